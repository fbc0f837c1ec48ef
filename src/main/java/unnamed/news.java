/*
 * Level-choice canvas: UP and DOWN move a selector over four entries, confirm keys set the
 * snakeCanvas static values for the chosen entry and start a game, and two other raw key codes
 * return to the menu.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class news extends Canvas
{
  public Image background,selector;
  public Snake snake;
  /**
   * Entry n sits at y 57 + 15n, so entries 0 to 3 span 57 to 102, the limits clamped below.
   */
  public int selectorY = 57 ,selected;

  public news(Snake midlet){
    snake = midlet;

    setFullScreenMode(true);

    try{
      background = Image.createImage("/new.png");
      selector = Image.createImage("/ml.png");
    }catch(Exception e){
      System.out.println("Error In news Constructor");
    }
  }

  public void paint(Graphics g){
      g.setColor(0,0,0);
      g.drawImage(background,0,0, Graphics.TOP | Graphics.LEFT );
      g.drawImage(selector, 25, selectorY, Graphics.TOP | Graphics.LEFT);
  }

  public void keyPressed(int keyCode){
      int theKey = this.getGameAction(keyCode);
      if (keyCode == -4 || keyCode == -12) {
            snake.showMenu();
        }
        // Higher entries set a larger foodPoints and a smaller frameDelay, from 2 and 100 at entry
        // 0 up to 10 and 50 at entry 3.
        if (keyCode == -11 || keyCode == -1 || keyCode == -26 ) {
            switch (selected){
                // Each entry assigns its own pair to the static fields snakeCanvas.foodPoints and
                // snakeCanvas.frameDelay; entry 0 does so after startGame(), the others before it.
                case 0: snake.startGame();snakeCanvas.foodPoints= 2;snakeCanvas.frameDelay= 100;
                        break;
                case 1: snakeCanvas.foodPoints= 4;snakeCanvas.frameDelay= 80;snake.startGame();
                        break;
                case 2: snakeCanvas.foodPoints= 7;snakeCanvas.frameDelay= 60;snake.startGame();
                        break;
                case 3: snakeCanvas.foodPoints= 10;snakeCanvas.frameDelay= 50;snake.startGame();
                        break;
            }
        } 
         // DOWN and UP are exclusive here; each step is clamped, so DOWN at entry 3 stays at 3 and
         // y 102.
         if (theKey == DOWN) {
            selectorY += 15;
            selected += 1;

            if (selected > 3) {
                selected = 3;
            }
            if (selectorY > 102) {
                selectorY = 102;
            }
            repaint();
        }else if (theKey == UP) {
            selectorY -= 15;
            selected -= 1;

            if (selected < 0) {
                selected = 0;
            }
            if (selectorY < 57) {
                selectorY = 57;
            }
            repaint();
        }
  }
}
