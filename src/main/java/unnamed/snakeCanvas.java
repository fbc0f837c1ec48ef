/*
 * Runs a grid-based snake game on a full-screen canvas. The constructor loads the images and
 * starts a thread that executes run(). Each frame, run() checks whether the head has reached the
 * food, shifts the body, tests for self-collision and the walls, moves the head 10 pixels and
 * repaints. keyPressed sets the direction flags and head image that the loop reads, and paint
 * draws according to gameState. The food is the not-yet-active entry of xs/ys at lastSegment, so
 * eating it activates that entry as a new tail segment.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class snakeCanvas extends GameCanvas implements Runnable {
 //<editor-fold defaultstate="collapsed" desc="Variables Declared">
 public Random random = new Random();
 /**
  * Index 0 holds the current head image; indices 1 to 99 all share one body image loaded in the
  * constructor.
  */
 public Image[] segmentImages = new Image[300];
 public Image background;
 public boolean gameOver = false;
 public int[] xs = new int[300];
 public int[] ys = new int[300];
 public int randomValue = 1,gameState = 1;
 public static int frameDelay;
 /**
  * lastSegment is the highest used index in xs/ys, and it is always the food entry, which paint
  * draws along with the active segments.
  */
 public int index,lastSegment = 0,overTicks = 0,score = 0;//overTicks counts frames after game over
 public static int foodPoints;
 public int width,height;
 public boolean moved = false;

 public String message,text;
 public boolean[] segmentActive = new boolean[300];
 public boolean moveLeft = false, moveRight = false,moveUp=false,moveDown=false, scoreShown = false,snakeDrawn = false;
 //</editor-fold>
 public Snake game;
 public Thread gameThread;
 public snakeCanvas(Snake game) {
  super(false);
setFullScreenMode(true);
this.game = game;

  width = this.getWidth();
  height = this.getHeight();
  try {
   background = Image.createImage("/bg1.png");
   segmentImages[0] = Image.createImage("/snake_headRight.png");
   Image image = Image.createImage("/body.png");
   // Only indices 1 to 99 get an image, matching the 100-entry loops in run().
   for (index = 1; index < 100; index++) {
    segmentImages[index] = image;
   }
   gameThread = new Thread(this);
   gameThread.start();
  } catch (Exception e) {
  }
 }

 public void paint(Graphics g) {
  try {
   g.fillRect(0, 0, width, height);
   g.drawImage(background, 0, 0, Graphics.LEFT | Graphics.TOP);
   if (scoreShown) {
    text = "Score " + score;
    g.drawString(text, 52, 0, Graphics.LEFT | Graphics.TOP);

   }
   if (gameState == 1) {
    message = "Select Mode";
    g.drawString(message, 65, 30, Graphics.LEFT | Graphics.TOP);
   }
   if (gameState == 2 || gameState == 3 ) {
    if (!scoreShown) {
     text = "GO!";
     g.drawString(text, 55, 90, Graphics.LEFT | Graphics.TOP);
    }
    // Before the first key press only the head is drawn; afterwards every entry up to lastSegment
    // is drawn, including the food.
    if (!moved){
     g.drawImage(segmentImages[0], xs[0], ys[0], Graphics.LEFT | Graphics.TOP);
    }
   else {
    for (int index = 0; index <= lastSegment; index++) {
     g.drawImage(segmentImages[index], xs[index], ys[index], Graphics.LEFT | Graphics.TOP);
    }

    snakeDrawn = true;
   }
   }
   if (gameState == 3) {
    message = "Game Over!Try Again";
   g.drawString(message, 0, 95, Graphics.LEFT | Graphics.TOP);
   System.gc();
   }
  } catch (Exception e) {
  }
 }

 public void run() {
  int xOffset = 0;
  for (index = 2; index < 100; index++) {
   segmentActive[index] = false;
  }
  // The head starts at (61, 81) and segment 1 at (51, 81). Every coordinate ends in 1, so the head
  // stays on the same 10-pixel grid as the food.
  for (index = 0; index < 2; index++) {
   segmentActive[index] = true;
   xs[index] = 61-xOffset;
   ys[index] = 81;
   xOffset += 10;
  }
  lastSegment = 1;
  gameState = 2;
  score = 0;
  moveLeft = false;
  moveRight = false;
  moveUp=false;
  moveDown=false;
  // Puts the first food at index 2 and raises lastSegment to 2.
  placeSegment(2);
  while (!gameOver) {
   if (gameState == 2) {
    // An exact position match is enough to eat, because the head and the food share the grid.
    if (xs[0] == xs[lastSegment] && ys[0] == ys[lastSegment]) {
     game.vibrate(200);
     segmentActive[lastSegment] = true;
     placeSegment(lastSegment + 1);
     score += foodPoints;
    }
    // Walking from the tail toward the head lets each active segment copy its predecessor's old
    // position before that position is overwritten.
    for (index = 99; index > 0; index--) {
     if (segmentActive[index]) {
      xs[index] = xs[index - 1];
      ys[index] = ys[index - 1];

      // The head has not moved yet this frame, so segment 1 always equals the head right after the
      // shift. Comparisons therefore start past index 4.
      if(index > 4){
          if(xs[0] == xs[index] && ys[0] == ys[index]){
              try{
                   gameState=3;
                   game.vibrate(200);
                   gameOver = true;
                   repaint();
                   serviceRepaints();
                   // The 3-second sleep keeps the "Game Over" screen visible on this thread before
                   // control passes to the menu or news screen. gameOver ends the loop after this
                   // frame.
                   Thread.sleep(3000);
                if(score >= game.highScore)
                {
                    game.saveHighScore(score);
                    game.showMenu();
                }
                else
                {
                    game.showNews();
                }
              }catch(Exception e){
                  e.printStackTrace();
              }
          }
      }
     }
    }
   }

   // The bounds are checked before the head moves this frame, so they test the position reached by
   // the previous move. Each wall clamps the head, then follows the same game-over path.
   if (ys[0] > 165)
    {
       ys[0] = 165;
       gameState=3;
      try
      {
         game.vibrate(200);
         gameState = 3;
         gameOver = true;
         gameThread = null;
         repaint();
         serviceRepaints();
         Thread.sleep(3000);
         if(score >= game.highScore)
         {
          game.saveHighScore(score);
          game.showMenu();
         }
         else
         {
          game.showNews();
         }
      }catch(Exception e){
          e.printStackTrace();
      }
     }

   if (ys[0] < 15)
     {
     ys[0] = 15;
     gameState=3;
       try
       {
          game.vibrate(200);
          gameState = 3;
          gameOver = true;
          gameThread = null;
          repaint();
          serviceRepaints();
          Thread.sleep(3000);
     if(score >= game.highScore)
     {
     game.saveHighScore(score);
          game.showMenu();
         }
        else
         {
          game.showNews();
         }
         }catch(Exception e){
       e.printStackTrace();
       }
     }


     if (xs[0] > 126)
      {
           xs[0] = 120;
           gameState=3;
    try
    {
         game.vibrate(200);
       gameState = 3;
         gameOver = true;
         gameThread = null;
         repaint();
         serviceRepaints();
         Thread.sleep(3000);
         if(score >= game.highScore)
         {
          game.saveHighScore(score);
          game.showMenu();
         }
         else
         {
          game.showNews();
         }
     }catch(Exception e){
        e.printStackTrace();
     }
      }


      if (xs[0] < 1)
       {
           xs[0] = 1;
           gameState=3;

     try
        {
            game.vibrate(200);
              gameState = 3;
        gameOver = true;
              gameThread = null;
              repaint();
              serviceRepaints();
              Thread.sleep(3000);

       if(score >= game.highScore)
           {
              game.saveHighScore(score);
              game.showMenu();
              }
       else
            {
              game.showNews();
            }
       }catch(Exception e){
           e.printStackTrace();
        }
       }


   if(moveLeft)
    xs[0] = xs[0] - 10;
   if(moveRight)
    xs[0] = xs[0] + 10;
   if(moveUp)
    ys[0] = ys[0] - 10;
   if(moveDown)
    ys[0] = ys[0] + 10;


   if (gameState == 3) {
    // Holds state 3 for 1500 ms worth of frames; for example, a frameDelay of 100 gives 15 ticks
    // before returning to state 1.
    if (overTicks < 1500 / frameDelay) {
     overTicks++;
    }
    else {
     overTicks = 0;
     gameState = 1;
     repaint();
    }
   }
   repaint();
   try {
    Thread.sleep(frameDelay);
   } catch (InterruptedException ie) {
   }
  }
 }


 public void placeSegment(int newSegment) {
  // The remainder ranges from -11 to 11, so the absolute value gives 0 to 11 and x becomes 1, 11,
  // …, 111.
  randomValue = Math.abs(random.nextInt() % 12);
  xs[newSegment] = randomValue * 10 + 1;
  randomValue = Math.abs(random.nextInt() % 12);
  // Rows 0 and 1 are moved to 5 and 6 (y 51 or 61), so food never lands above y 21.
  if (randomValue < 2) {
   randomValue += 5;
  }
  ys[newSegment] = randomValue * 10 + 1;
  // Placing the food always extends lastSegment by one, which keeps it pointing at the food entry.
  lastSegment++;
 }

 public void keyPressed(int keyCode) {

  // Key code -11 closes the game before any direction handling.
  if (keyCode == -11)
  {
   game.exit();
  }
  try {
   int gameAction = getGameAction(keyCode);

   // A turn straight back is ignored: LEFT does nothing while moving right. The perpendicular
   // flags are cleared so only one axis moves.
   if (gameAction == Canvas.LEFT && !moveRight) {
    if (!moved) {
     // The first accepted direction makes paint draw the whole snake and replace "GO!" with the
     // score.
     moved = true;
    }
    segmentImages[0] = Image.createImage("/snake_headLeft.png");
    moveLeft = true;
    moveUp=false;
    moveDown=false;
    if (!scoreShown) {
     scoreShown = true;
    }
   }

   if (gameAction == Canvas.RIGHT && !moveLeft) {
    if (!moved) {
     moved = true;
    }
    segmentImages[0] = Image.createImage("/snake_headRight.png");
    moveRight = true;
    moveUp=false;
    moveDown=false;
    if (!scoreShown) {
     scoreShown = true;
    }
   }
   if (gameAction == Canvas.UP && !moveDown) {
    if (!moved) {
     moved = true;
    }
    segmentImages[0] = Image.createImage("/snake_headUp.png");
    moveUp = true;
    moveRight=false;
    moveLeft=false;
    if (!scoreShown) {
     scoreShown = true;
    }
   }
   if (gameAction == Canvas.DOWN && !moveUp) {
    if (!moved) {
     moved = true;
    }
    segmentImages[0] = Image.createImage("/snake_headDown.png");
    moveDown = true;
    moveRight=false;
    moveLeft=false;
    if (!scoreShown) {
     scoreShown = true;
    }
   }
  }
  catch (Exception e) {
  }
 }
}
