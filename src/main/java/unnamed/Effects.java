package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class Effects {

    public Player player;

    /**
     * Prepares the tune /name.mid to play in a loop.
     */
    public Effects(String name) {
        try {
            player = Manager.createPlayer(getClass().getResourceAsStream("/" + name + ".mid"), "audio/midi");
            player.setLoopCount(-1);
        } catch (Exception e) {
            System.out.println("Error In Effects Constructor");
        }
    }

    /** Starts the tune. */
    public void play() {
        try {
            player.start();
        } catch (Exception e) {
        }
    }

    /** Stops the tune. */
    public void stop() {
        try {
            player.stop();
        } catch (Exception e) {
        }
    }
}
