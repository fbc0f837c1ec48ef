/*
 * Main menu canvas: UP and DOWN move a selector image over six entries, confirm keys open the
 * chosen Snake screen, and two other raw key codes exit. It also owns the Effects object that
 * applySound plays or stops.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class menuList extends Canvas {

    public Image background, selector;
    /**
     * selectorY and selected move together in 15-pixel steps: entry n sits at y 57 + 15n, so
     * entries 0 to 5 span 57 to 132.
     */
    public int selectorY = 57, backgroundX = 0, selected;
    public Snake snake;
    public Effects effects=new Effects("menus");

    public menuList(Snake midlet) {

        snake = midlet;

        setFullScreenMode(true);

        try {
            repaint();
            background = Image.createImage("/menu.png");
            selector = Image.createImage("/ml.png");
        } catch (Exception e) {
            System.out.println(" Error ");
        }
    }

    public void paint(Graphics g) {
        g.setColor(0, 0, 0);
        g.drawImage(background, backgroundX, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(selector, 25, selectorY, Graphics.TOP | Graphics.LEFT);
    }

    public void keyPressed(int keyCode) {
        int theKey = this.getGameAction(keyCode);

        // The exit codes and the confirm codes below are disjoint sets, so at most one of these
        // two branches runs per key.
        if (keyCode == -4 || keyCode == -12) {
            snake.exit();
        }




        if (keyCode == -1 || keyCode == -11 || keyCode == -26) {
            switch (selected) {
                case 0:
                    snake.showNews();
                    break;
                case 1:
                    snake.showInstructions();
                    break;
                case 2:
                    snake.showHighScore();
                    break;
                case 3:
                    snake.showSettings();
                    break;
                case 4:
                    snake.showAbout();
                    break;
                case 5:
                    snake.exit();
                    break;
            }
        }

        if (theKey == DOWN) {
            selectorY += 15;
            selected += 1;

            // Both values are clamped separately; from entry 5 at y 132, DOWN gives 6 and 147,
            // which clamp back to 5 and 132 together.
            if (selected > 5) {
                selected = 5;
            }
            if (selectorY > 132) {
                selectorY = 132;
            }
            repaint();
        }
        if (theKey == UP) {
            selectorY -= 15;
            selected -= 1;

            if (selected < 0) {
                selected = 0;
            }
            // From entry 0 at y 57, UP gives -1 and 42, clamped back to 0 and 57.
            if (selectorY < 57) {
                selectorY = 57;
            }
            repaint();
        }
    }
    /**
     * Applies the sound setting: effects.play() when snake.soundOn is set, else effects.stop(). Call it
     * after soundOn changes.
     */
    public void applySound() {
        if (snake.soundOn) {
            effects.play();
        } else {
            effects.stop();
        }
    }
}
