/*
 * Splash canvas whose own thread shows Logo.png for two seconds, then splash.png for two more,
 * then applies the sound setting and opens the menu.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Starting extends Canvas implements Runnable {

    public Image image;
    public Thread thread = new Thread(this);
    public Snake snake;

    public Starting(Snake midlet) {
        snake = midlet;


        setFullScreenMode(true);
        try {
            image = Image.createImage("/Logo.png");
            // Started only if Logo.png loaded; otherwise the exception skips this call and run
            // never executes.
            thread.start();


        } catch (Exception e) {
            System.out.println(" Error ");
        }
    }

    public void paint(Graphics g) {
        try {
            g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);

        } catch (Exception e) {
        }
    }

    public void run() {
        try {
            repaint();
            Thread.sleep(2000);
            image = Image.createImage("/splash.png");
            repaint();
            Thread.sleep(2000);

            // snake.menu exists here because showSplash runs init before building this canvas.
            snake.menu.applySound();



           snake.showMenu();
        } catch (Exception e) {
        }
    }
}
