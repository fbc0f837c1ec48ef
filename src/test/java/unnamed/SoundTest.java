/*
 * Checks that the sound choice on the Settings screen reaches the menu's tune. Each test reads the
 * state of the Player in snake.menu.effects, which is started while sound is on. The tests run in
 * name order on one MIDlet and end on the menu until c quits from it.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The last test exits, which ends the MIDlet.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SoundTest {

    static Snake snake;

    @BeforeClass
    public static void startGame() {
        snake = start();
    }

    static Settings openSettings() {
        open(3);
        return waitFor(Settings.class);
    }

    @Test
    public void a_confirmAppliesTheChosenSetting() {
        assertEquals(Player.STARTED, snake.menu.effects.player.getState());
        Settings settings = openSettings();
        // DOWN picks sound off on the Settings screen, but only confirming with soft left or
        // select applies the choice to the game.
        press(DOWN);
        assertFalse(settings.soundOn);
        press(SOFT_LEFT);
        waitFor(menuList.class);
        assertFalse(snake.soundOn);
        assertNotEquals(Player.STARTED, snake.menu.effects.player.getState());

        openSettings();
        press(UP);
        press(SELECT);
        waitFor(menuList.class);
        assertTrue(snake.soundOn);
        assertEquals(Player.STARTED, snake.menu.effects.player.getState());
    }

    @Test
    public void b_backDropsTheChange() {
        openSettings();
        press(DOWN);
        // Pound leaves without applying the change, so both the game's flag and the screen opened
        // again later still say sound is on.
        press(POUND);
        waitFor(menuList.class);
        assertTrue(snake.soundOn);
        assertEquals(Player.STARTED, snake.menu.effects.player.getState());
        assertTrue(openSettings().soundOn);
        press(SOFT_RIGHT);
    }

    @Test
    public void c_backOnTheMenuStopsTheTuneAndEnds() {
        waitFor(menuList.class);
        // Soft right on the menu stops the tune and ends the MIDlet, so this test must stay last.
        press(SOFT_RIGHT);
        assertNotEquals(Player.STARTED, snake.menu.effects.player.getState());
        assertTrue(ended());
    }
}
