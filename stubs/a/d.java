package a;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the wrapper's item base class, which is not here: the common fields of an item,
 * read from a stream, and its background and frame.
 */
public class d {

    /** Minimum height. */
    public int b;
    /** Margins: top, left, bottom, right. */
    public int[] a_3 = new int[4];
    /** Background, text and frame colours, padding and frame width. */
    public int m, l, f, d_3, e;
    /** The same four when focused. */
    public int o, n, p, q;
    /** Vertical and horizontal alignment, 0..2. */
    public int g, h;
    public String a_4;
    /** Width and height. */
    public int a_5, c_3;
    /** Position. */
    public int s, t;
    /** Text x, y and anchor. */
    public int i_2, j, k;
    /** Parameters. */
    public Object[] a_6;
    /** Focused. */
    public boolean a_7;

    public d(Object[] items) {
        a_6 = items;
    }

    /** Reads the common fields. */
    public void a(DataInputStream in) throws IOException {
        b = in.readInt();
        for (int i = 0; i < 4; i++)
            a_3[i] = in.readInt();
        m = in.readInt();
        l = in.readInt();
        f = in.readInt();
        d_3 = in.readInt();
        e = in.readInt();
        o = in.readInt();
        n = in.readInt();
        p = in.readInt();
        q = in.readInt();
        g = in.readInt();
        h = in.readInt();
        a_4 = in.readUTF();
    }

    /** A negative value is that percentage of total; others stay. */
    public static int a_6(int value, int total) {
        return value < 0 ? total * -value / 100 : value;
    }

    /** Fills the item's box with its background. */
    public void c(Graphics g) {
        g.setColor(a_7 ? o : m);
        g.fillRect(s, t, a_5, c_3);
    }

    /** Draws the frame where its width is above 0. */
    public void b(Graphics g) {
        int width = a_7 ? q : e;
        g.setColor(a_7 ? p : f);
        for (int i = 0; i < width; i++)
            g.drawRect(s + i, t + i, a_5 - 1 - 2 * i, c_3 - 1 - 2 * i);
    }
}
