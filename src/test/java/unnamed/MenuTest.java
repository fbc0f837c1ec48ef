/*
 * Drives the main menu with Phone's simulated key presses on one running MIDlet. The tests run in
 * name order and share the game started in startGame. Each one ends back on the menu so the next
 * can open an entry, and e leaves through the exit entry, so it must stay last.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// Exit ends the MIDlet, so it runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

    static Snake snake;
    static int firstRecord;

    @BeforeClass
    public static void startGame() throws Exception {
        snake = start();
        // The value is read before any test saves a score, so it is the best the game stores on a
        // fresh in-memory record store.
        firstRecord = stored();
    }

    @Test
    public void a_startEndsOnMenuWithTenStored() {
        assertEquals(10, firstRecord);
        menuList menu = snake.menu;
        // Calling startApp again shows the Starting screen and then comes back to the same menu
        // object, not a new one.
        snake.startApp();
        waitFor(Starting.class);
        waitFor(menuList.class, 6000);
        assertSame(menu, snake.menu);
    }

    @Test
    public void b_menuStopsAtBothEndsAndOpensEachEntry() {
        menuList menu = waitFor(menuList.class);
        press(UP);
        assertEquals(0, menu.selected);
        for (int n = 0; n < 7; n++)
            press(DOWN);
        assertEquals(5, menu.selected);
        // The selector moves 15 pixels per entry: it sits at 57 on entry 0 and at 57 + 5 × 15 =
        // 132 on entry 5, and extra presses past either end change nothing.
        assertEquals(132, menu.selectorY);
        for (int n = 0; n < 7; n++)
            press(UP);
        assertEquals(57, menu.selectorY);

        Class<?>[] entries = {news.class, Instruction.class, HighScore.class, Settings.class, About.class};
        // Each entry is confirmed with a different key, so soft left, star and select are all
        // checked as ways to open an entry. Soft right comes back, and DOWN then moves to the next
        // entry.
        int[] confirm = {SOFT_LEFT, STAR, SELECT, SOFT_LEFT, SELECT};
        for (int n = 0; n < entries.length; n++) {
            waitFor(menuList.class);
            press(confirm[n]);
            waitFor(entries[n]);
            press(SOFT_RIGHT);
            waitFor(menuList.class);
            press(DOWN);
        }
    }

    @Test
    public void c_highScoreShowsTheStoredBest() {
        snake.saveHighScore(37);
        open(2);
        assertEquals(37, waitFor(HighScore.class).score);
        press(POUND);
        waitFor(menuList.class);
    }

    @Test
    public void d_onlyABackKeyLeavesInstructionsAndAbout() {
        Class<?>[] screens = {Instruction.class, About.class};
        int[] entries = {1, 4};
        for (int n = 0; n < 2; n++) {
            open(entries[n]);
            waitFor(screens[n]);
            press(UP);
            press(SOFT_LEFT);
            // The pause gives a wrongly handled UP or soft left time to switch screens before the
            // check.
            sleep(200);
            assertTrue(screens[n].isInstance(current()));
            press(POUND);
            waitFor(menuList.class);
        }
    }

    @Test
    public void e_exitEntryEndsTheMidlet() {
        // Entry 5 is the one after About, and opening it ends the MIDlet.
        open(5);
        assertTrue(ended());
    }
}
