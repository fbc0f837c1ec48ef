package unnamed;

import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import a.i;

/**
 * Starts the game in MicroEmulator without a window, on the phone profile, and presses its keys.
 */
public class Phone {

    public static final int SOFT_LEFT = -1, SOFT_RIGHT = -4, SELECT = -26, STAR = -11, POUND = -12;
    public static final int UP = -59, DOWN = -60, LEFT = -61, RIGHT = -62;

    /** Starts the MIDlet as the phone does and waits for the menu. */
    public static Snake start() {
        new Thread(new Runnable() {
            public void run() {
                Headless.main(new String[] {"--device", "org/microemu/device/default/snake.xml",
                        "--rms", "memory", "--appclassloader", "system", "unnamed.Snake"});
            }
        }).start();
        waitFor(menuList.class, 15000);
        return (Snake) i.a_5;
    }

    /** The current screen, or null while the MIDlet is still starting. */
    public static Displayable current() {
        if (i.a_5 == null || MIDletBridge.getMIDletContext(i.a_5) == null)
            return null;
        return Display.getDisplay(i.a_5).getCurrent();
    }

    /** Calls the current screen's keyPressed, as the phone does for a key. */
    public static void press(int keyCode) {
        Displayable screen = current();
        try {
            screen.getClass().getMethod("keyPressed", int.class).invoke(screen, keyCode);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Moves the menu's selector from the top to the entry and opens it. */
    public static void open(int entry) {
        waitFor(menuList.class);
        for (int n = 0; n < 5; n++)
            press(UP);
        for (int n = 0; n < entry; n++)
            press(DOWN);
        press(SELECT);
    }

    /** Waits until a screen of the given class is current, and returns it. */
    public static <T> T waitFor(Class<T> screen, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Displayable now = current();
            if (screen.isInstance(now))
                return screen.cast(now);
            sleep(20);
        }
        fail("expected " + screen.getSimpleName() + ", showing " + current());
        return null;
    }

    public static <T> T waitFor(Class<T> screen) {
        return waitFor(screen, 2000);
    }

    /** The best score in the game's record store, record 1. */
    public static int stored() throws Exception {
        byte[] record = RecordStore.openRecordStore("HIGH SCORE", false).getRecord(1);
        return new DataInputStream(new ByteArrayInputStream(record)).readInt();
    }

    /** True once the game's MIDlet has ended and the emulator's launcher runs instead. */
    public static boolean ended() {
        return MIDletBridge.getCurrentMIDlet() != i.a_5;
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
        }
    }
}
