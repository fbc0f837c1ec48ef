/*
 * Full-screen canvas that draws instructions.png and goes back to the Snake menu when one of three
 * raw key codes is pressed.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Instruction extends Canvas {

  public Image image;
  public Snake snake;
  
  public Instruction(Snake midlet) {
    snake = midlet;
    setFullScreenMode(true);
    try {
      image = Image.createImage("/instructions.png");
    } catch (Exception e) {
      // On a load failure only a message is printed and image stays null.
      System.out.println("Error In Instruction Constructor");
    }
  }

  public void paint(Graphics g) {
      g.setColor(255, 255, 255);
      g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT);
  }

  public void keyPressed(int keyCode) {
    this.getGameAction(keyCode);

    if (keyCode == -4 || keyCode == -26 || keyCode == -12) {
      snake.showMenu();
    }

  }

}
