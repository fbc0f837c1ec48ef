package a;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.Snake;

/**
 * Stand-in for the ad/display wrapper's entry class, which is not here: no ads are shown, the
 * calls go straight to the phone's display and the game.
 */
public class i {

    /** The running MIDlet; the game's constructor sets it. */
    public static MIDlet a_5;

    /** The start that startApp() calls. */
    public static i a_7 = new i();

    /** The text resolver TextItem hands its texts to. */
    public static Object a_4 = new c();

    /** Hands on to the game's own start. */
    public void f() {
        ((Snake) a_5).showSplash();
    }

    /** Makes the screen current. */
    public static void a(Display display, Displayable screen) {
        display.setCurrent(screen);
    }

    /** Ends the MIDlet. */
    public static void c() {
        a_5.notifyDestroyed();
    }
}
