/*
 * Full-screen canvas that draws the about.png resource at the top-left corner and returns to the
 * Snake menu when one of three raw key codes is pressed.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class About extends Canvas {

  public Image image;
  public Snake snake;

  public About(Snake midlet) {
    snake = midlet;
    setFullScreenMode(true);
    try {
      image = Image.createImage("/about.png");
    } catch (Exception e) {
      System.out.println("Error In About Constructor");
    }
  }

  public void paint(Graphics g) {
      g.setColor(0,0,0);
      g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);
  }

  public void keyPressed(int keyCode) {
    // The game action is computed but discarded; only the raw key codes below are acted on.
    this.getGameAction(keyCode);

    if (keyCode == -4 || keyCode == -26 || keyCode == -12) {
       snake.showMenu();
    }

  }

}
