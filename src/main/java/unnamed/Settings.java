/*
 * Full-screen sound settings screen: UP and DOWN change a local choice and move the highlight, one
 * set of raw key codes commits the choice to Snake and reapplies sound before returning to the
 * menu, and another set returns without committing.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Settings extends Canvas {

    public Image onImage, background, offImage;
    public Snake snake;
    /**
     * Pending choice, copied from snake.soundOn; it reaches Snake only on the commit keys.
     */
    public boolean soundOn;

    public Settings(Snake midlet) {
        snake = midlet;
        soundOn = snake.soundOn;
        setFullScreenMode(true);
        try {
            background = Image.createImage("/setting.png");

            // dd1.png is drawn in the row of the current choice, the on row at y 95 when sound is
            // on and the off row at y 113 otherwise; UP and DOWN keep the same pairing.
            if (midlet.soundOn) {
                onImage = Image.createImage("/dd1.png");
                offImage = Image.createImage("/dd2.png");
            } else {
                onImage = Image.createImage("/dd2.png");
                offImage = Image.createImage("/dd1.png");
            }

        } catch (Exception e) {
        }
    }

    public void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.drawImage(background, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(onImage, 44, 95, Graphics.TOP | Graphics.LEFT);
        g.drawImage(offImage, 44, 113, Graphics.TOP | Graphics.LEFT);
    }

    public void keyPressed(int keyCode) {
        try {
            // Leaves without copying soundOn back, so any UP or DOWN change made on this screen is
            // dropped.
            if ((keyCode == -4) || (keyCode == -12)) {
                System.gc();
                snake.showMenu();
            }

            if ((keyCode == -1) || (keyCode == -26) || (keyCode == -11)) {
                snake.soundOn = soundOn;
                // menu.applySound() reads snake.soundOn, so the assignment above must come first.
                snake.menu.applySound();
                System.gc();
                snake.showMenu();
            }

            int theKey = this.getGameAction(keyCode);

            if (theKey == UP) {
                soundOn = true;
                onImage = Image.createImage("/dd1.png");
                offImage = Image.createImage("/dd2.png");
                this.repaint();
            } else if (theKey == DOWN) {
                soundOn = false;
                onImage = Image.createImage("/dd2.png");
                offImage = Image.createImage("/dd1.png");
                this.repaint();
            }
        } catch (Exception e) {
        }
    }
}
