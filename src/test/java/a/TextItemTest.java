/*
 * Checks how TextItem lays out and draws text in a headless emulator. read writes an item in its
 * stream form and has the item read it back. Each test then gives the item a width with
 * a(int,int,int) and runs a_3(). It compares the height c_3, the text x i_2 and the anchor k with
 * values worked out from the monospace font measured in startPhone. dark looks for drawn pixels in
 * a rendered image.
 */
package a;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

public class TextItemTest {

    static final String TEXT = "aaa bbb ccc ddd";
    static Font mono;

    @BeforeClass
    public static void startPhone() {
        // The emulator's launcher alone: fonts come from its device.
        Headless.main(new String[] {"--device", "org/microemu/device/default/snake.xml", "--rms", "memory"});
        // This is the small plain monospace font the stored style asks for, and its widths and
        // height set every expected value.
        mono = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }

    /** An item as the wrapper stores it: black text on white, centred, monospace with the given style bits. */
    static TextItem read(int style, int iconWidth) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The sixteen ints follow the order d.a reads them in: minimum height 0, four zero
        // margins, a white background, black text, frame colour and padding, frame width 0, the
        // four focused values, vertical alignment 0 and horizontal alignment 1.
        int[] common = {0, 0, 0, 0, 0, 0xffffff, 0, 0, 0, 0, 0xffffff, 0, 0, 0, 0, 1};
        for (int value : common)
            out.writeInt(value);
        out.writeUTF("");
        out.writeUTF(TEXT);
        out.writeByte(0x40 | style);
        out.writeShort(iconWidth);
        out.writeByte(1);
        out.writeUTF("9");
        TextItem item = new TextItem(new Object[0]);
        item.a(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return item;
    }

    /**
     * Only the low (blue) byte is tested: white background gives 0xff and black text gives 0, so
     * any value under 0x80 counts as drawn.
     */
    static boolean dark(int[] pixels, int width, int x0, int y0, int x1, int y1) {
        for (int y = y0; y < y1; y++)
            for (int x = x0; x < x1; x++)
                if ((pixels[y * width + x] & 0xff) < 0x80)
                    return true;
        return false;
    }

    @Test
    public void wrapsToTheWidthCentresAndDrawsLineByLine() throws Exception {
        int icon = 12, lineWidth = mono.stringWidth("aaa bbb");
        TextItem item = read(0x08, icon);
        // This width leaves room right of the icon for "aaa bbb" plus 2 pixels but not for "aaa
        // bbb ccc", so the text splits into "aaa bbb" and "ccc ddd".
        item.a(0, icon + lineWidth + 2, 0);
        item.a_3();
        assertEquals(2 * mono.getHeight(), item.c_3);
        // The text x is the middle of the area right of the icon; with a 42-pixel line it would be
        // 12 + 44 / 2 = 34.
        assertEquals(icon + (lineWidth + 2) / 2, item.i_2);
        assertEquals(Graphics.HCENTER | Graphics.TOP, item.k);

        Image image = Image.createImage(100, 60);
        item.a(image.getGraphics());
        int[] pixels = new int[100 * 60];
        image.getRGB(pixels, 0, 100, 0, 0, 100, 60);
        int h = mono.getHeight();
        assertTrue("extra value", dark(pixels, 100, 0, 0, icon, h));
        assertTrue("first line", dark(pixels, 100, icon, 0, item.a_5, h));
        assertTrue("second line", dark(pixels, 100, icon, h, item.a_5, 2 * h));
        // Rows under the two text lines stay white, so drawing keeps to the item's height.
        assertFalse("outside the box", dark(pixels, 100, 0, 2 * h, 100, 60));
    }

    @Test
    public void withoutWrapOnlyANewlineBreaks() throws Exception {
        // Without the 0x08 bit the first test sets, the four words stay on one line even at the
        // width of "aaa" alone.
        TextItem item = read(0, 0);
        item.a(0, mono.stringWidth("aaa"), 0);
        item.a_3();
        assertEquals(mono.getHeight(), item.c_3);

        // The string constructor measures with the default font, and at width 20 only the newline
        // splits the text, giving two lines.
        item = new TextItem("aaa bbb\nccc");
        item.a(0, 20, 0);
        item.a_3();
        assertEquals(2 * Font.getDefaultFont().getHeight(), item.c_3);
    }
}
