/*
 * Plays whole games on one MIDlet, with the stored best set to 0 before the first game. The tests
 * run in name order and each starts where the previous one left off: a starts mode 0, b steers
 * that game into the food, and c waits for it to hit the wall and store the new best. d and e play
 * further games through play(), and f quits with star. The tests read and write snakeCanvas's
 * static settings and the instance's coordinate arrays directly while the game runs.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// One game after another on one phone; the last quits.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayTest {

    static Snake snake;

    /** A phone whose stored best is 0. */
    @BeforeClass
    public static void startGame() throws Exception {
        snake = start();
        // Four zero bytes in record 1 read back through stored() as the int 0.
        RecordStore.openRecordStore("HIGH SCORE", false).setRecord(1, new byte[4], 0, 4);
        open(2);
        assertEquals(0, waitFor(HighScore.class).score);
        press(SOFT_RIGHT);
    }

    /**
     * Opens the first menu entry, mode select, and confirms it with soft left.
     */
    static snakeCanvas play() {
        open(0);
        waitFor(news.class);
        press(SOFT_LEFT);
        return waitFor(snakeCanvas.class);
    }

    @Test
    public void a_modeSelectStopsAtBothEndsAndStartsTheMode() {
        open(0);
        news modes = waitFor(news.class);
        press(UP);
        assertEquals(0, modes.selected);
        for (int n = 0; n < 4; n++)
            press(DOWN);
        assertEquals(3, modes.selected);
        // Entry 3 of mode select puts the selector at y 102, and extra presses past either end
        // change nothing.
        assertEquals(102, modes.selectorY);
        for (int n = 0; n < 3; n++)
            press(UP);
        press(SELECT);
        snakeCanvas canvas = waitFor(snakeCanvas.class);
        sleep(300);
        // Mode 0 gives 2 points per food and 100 ms between frames; the head starts at (61, 81)
        // and has not yet moved.
        assertEquals(2, snakeCanvas.foodPoints);
        assertEquals(100, snakeCanvas.frameDelay);
        assertFalse(canvas.moved);
        assertEquals(61, canvas.xs[0]);
        assertEquals(81, canvas.ys[0]);
    }

    @Test
    public void b_headMovesTenPixelsAFrameAndEatsTheFood() {
        snakeCanvas canvas = waitFor(snakeCanvas.class);
        // The element at lastSegment goes to (61, 51), three 10-pixel steps straight above the
        // head, so moving up reaches it after about three frames.
        canvas.xs[canvas.lastSegment] = 61;
        canvas.ys[canvas.lastSegment] = 51;
        press(UP);
        // DOWN straight after UP does not turn the snake round: moveUp stays set and moveDown
        // stays clear.
        press(DOWN);
        assertTrue(canvas.moveUp);
        assertFalse(canvas.moveDown);
        long end = System.currentTimeMillis() + 2000;
        while (canvas.score == 0 && System.currentTimeMillis() < end)
            sleep(5);
        // Eating adds the mode's 2 points, moves lastSegment to 3 and activates segment 2. The
        // head stays in column 61 and has moved only in whole 10-pixel steps.
        assertEquals(2, canvas.score);
        assertEquals(3, canvas.lastSegment);
        assertTrue(canvas.segmentActive[2]);
        assertEquals(61, canvas.xs[0]);
        assertEquals(0, (81 - canvas.ys[0]) % 10);
    }

    @Test
    public void c_wallWithANewBestStoresItAndShowsTheMenu() throws Exception {
        // No key is pressed here, so the snake keeps going up into the top wall. Its score of 2
        // beats the stored 0, so the score is saved and the menu is shown.
        waitFor(menuList.class, 6000);
        assertEquals(2, stored());
    }

    @Test
    public void d_lowerScoreGoesBackToModeSelect() throws Exception {
        snakeCanvas canvas = play();
        sleep(300);
        // Moving that element to y 21 takes it off the head's path leftwards along y 81.
        canvas.ys[canvas.lastSegment] = 21;
        press(LEFT);
        sleep(1500);
        // Heading left from x 61 at 10 pixels per 100 ms frame, the head is expected to crash
        // within 1.5 s, after which gameState is 3. The score of 0 does not beat the stored 2, so
        // the game goes back to mode select.
        assertEquals(3, canvas.gameState);
        waitFor(news.class, 5000);
        assertEquals(2, stored());
        press(SOFT_RIGHT);
    }

    @Test
    public void e_paintingWhileTheSnakeMovesKeepsItWhole() throws Exception {
        final snakeCanvas canvas = play();
        press(UP);
        int y = canvas.ys[0];
        // Waiting for the first frame means the arrays are rewritten just after one frame and
        // before the next.
        while (canvas.ys[0] == y)
            sleep(1);
        // Between two frames the head goes to the bottom with a body of 59 in a line below it; the
        // food is out of its way.
        canvas.ys[0] = 161;
        int length = 60;
        for (int n = 1; n < length; n++) {
            canvas.xs[n] = 61;
            canvas.ys[n] = canvas.ys[0] + 10 * n;
            canvas.segmentActive[n] = true;
        }
        // x 1 moves the element at lastSegment out of column 61, away from the head's path.
        canvas.xs[length] = 1;
        canvas.lastSegment = length;
        // Paints over and over, as the display thread does on each repaint, while the game moves.
        final Graphics g = Image.createImage(canvas.width, canvas.height).getGraphics();
        Thread painter = new Thread(new Runnable() {
            public void run() {
                // gameState 2 is the running game, so the loop stops once the crash changes it.
                while (canvas.gameState == 2)
                    canvas.paint(g);
            }
        });
        painter.start();
        painter.join(3000);
        assertEquals(3, canvas.gameState);
        // Segment 1 is skipped because it follows the head, which moved. From segment 2 on, each
        // segment must still sit exactly 10 pixels below the one before, so painting during the
        // moves did not break the line.
        for (int n = 2; n < length; n++)
            assertEquals("segment " + n, canvas.ys[n - 1] + 10, canvas.ys[n]);
        waitFor(news.class, 5000);
        press(SOFT_RIGHT);
    }

    @Test
    public void f_starWhilePlayingEnds() {
        play();
        press(STAR);
        // Star ends the MIDlet, so this test must stay last.
        assertTrue(ended());
    }
}
