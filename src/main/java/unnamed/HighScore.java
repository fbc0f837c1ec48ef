/*
 * Full-screen canvas that shows the stored best score in bold over the highscore.png image and
 * returns to the menu when one of three raw key codes is pressed.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class HighScore extends Canvas {

    public Image image;
    public Snake snake;
    public int score;

    public HighScore(Snake midlet) {
        snake = midlet;
        setFullScreenMode(true);
        // Read once here, but Snake builds a new HighScore on each showHighScore call, so each
        // visit shows the value stored at that moment.
        score = midlet.loadHighScore();
        try {
            image = Image.createImage("/highscore.png");
        } catch (Exception e) {
            System.out.println("Error In highscore Constructor");
        }
    }

    public void paint(Graphics g) {
        g.setColor(96, 226, 9);
        g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.drawString(score + "", 77, 74, Graphics.TOP | Graphics.LEFT);
    }

    public void keyPressed(int keyCode) {
        this.getGameAction(keyCode);

        if (keyCode == -4 || keyCode == -26 || keyCode == -12) {
            snake.showMenu();
        }

    }

}
