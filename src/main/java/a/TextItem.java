package a;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Label item.
 */
public class TextItem extends d {
    /**
     * Text of label
     */
    private String text;

    /**
     * Font to draw text in
     */
    private Font font;

    /**
     * Number of lines needed to display the text
     */
    private int lineCount;

    /**
     * Array describing end of each line (except last)
     */
    private int[] lineEnds;

    /**
     * Should lines of text be wrapped? Default: false.
     */
    private boolean wordWrap;

    private int textWidth;

    private int extraType;

    private Object extraValue;

    private int iconWidth;

    private int extraX, extraY;


    /**
     * Creates item from the given parameters
     *
     * @param items parameters
     */
    public TextItem(Object[] items) {
        super(items);
    }

    /**
     * Creates item with default text and style.
     *
     * @param text text of label
     */
    public TextItem(String text) {
        // set defaults
        super(new String[0]);

        super.b = -100;
        this.a_3[0] = 0;
        this.a_3[1] = 0;
        this.a_3[2] = 0;
        this.a_3[3] = 0;
        this.m = 0;
        this.l = 0xffffff;
        // These copies read m, l, f and e, so they must stay after those assignments.
        this.f = this.m;
        this.d_3 = 0;
        this.e = 0;
        this.o = this.m;
        this.n = this.l;
        this.p = this.f;
        this.q = this.e;
        this.g = 1;
        this.h = 1;
        this.a_4 = "";

        this.text = text;

        // get default font for text
        font = Font.getDefaultFont();

        // With zero icon width no icon space is reserved and drawExtra is never reached; extra
        // type 0 draws nothing anyway.
        iconWidth = 0;
        extraType = 0;
    }

    /**
     * Builds this item from the given input stream
     *
     * @param in input stream for item data
     * @throws IOException if I/O error occurs
     */
    public void a(DataInputStream in) throws IOException {
        // items common parameters
        super.a(in);

        // set text
        setText(in.readUTF());

        // get style
        b(in.readByte());

        // Reads must follow the stream layout: base fields, UTF text, style byte, short icon
        // width, byte extra type, then a UTF value only for type 1.
        iconWidth = in.readShort();

        extraType = in.readByte();

        // Other types read nothing more and leave extraValue as it was.
        if (extraType == 1)
            extraValue = in.readUTF();
    }

    /**
     * Prepares the item prior to rendering: adjusts height and icon width
     * and calculates the width of the item.
     *
     * @param height minimum height
     * @param width  containers width
     * @param aWidth fixed width, or less than 1 to fit the text
     */
    public void a(int height, int width, int aWidth) {
        // adjust dimensions
        super.b = d.a_6(super.b, height);
        iconWidth = d.a_6(iconWidth, width);

        // calculate actual size
        if (aWidth < 1) {
            // Width to fit the text. For example, d_3 = 2, a_3[1] = 3, iconWidth = 10, text 50 px
            // wide and a_3[3] = 3 give 4 + 3 + 10 + 50 + 3 = 70.
            a_5 = (d_3 * 2) + a_3[1] + iconWidth + font.stringWidth(text) + a_3[3];

            // Never wider than the container; a() then counts lines against this reduced width.
            if (a_5 > width)
                a_5 = width;
        } else
            a_5 = aWidth;

        // reset cached height so it is recalculated
        c_3 = 0;
    }

    /**
     * Calculates the coordinates and anchor of the text and of the extra value
     * according to the alignment.
     */
    public void a_3() {
        // calculate actual height
        c_3 = a();

        // calculate extra X (centered over icon)
        this.extraX = s + d_3 + iconWidth / 2;

        // calculate coordinates and anchor
        switch (h) {
            // Values of h other than 0 to 2 leave i_2 and k as they were.
            case 0:
                i_2 = s + d_3 + iconWidth + a_3[1];
                k = Graphics.LEFT | Graphics.TOP;
                break;
            case 1:
                // Centres in the space between the left and right offsets: with s = 0, a_5 = 100
                // and the numbers above, x = 15 + (100 - 4 - 10 - 3 - 3) / 2 = 55.
                i_2 = s + d_3 + iconWidth + a_3[1] + ((a_5 - (d_3 * 2) - iconWidth - a_3[1]) -
                        a_3[3]) / 2;
                k = Graphics.HCENTER | Graphics.TOP;
                break;
            case 2:
                i_2 = s + a_5 - d_3 - a_3[3];
                k = Graphics.RIGHT | Graphics.TOP;
                break;
        }

        // lineCount comes from the a() call above, which returns early on a cached height and then
        // keeps the previous count.
        int tempHeight = lineCount * font.getHeight();

        switch (g) {
            case 0:
                j = t + d_3 + a_3[0];
                break;
            case 1:
                // Example: t = 0, d_3 = 2, a_3[0] = a_3[2] = 0, c_3 = 60 and two 12 px lines give
                // j = 2 + (56 - 24) / 2 = 18.
                j = (t + d_3 + a_3[0]) + ((c_3 - (d_3 * 2) - a_3[0] - a_3[2]) - tempHeight) / 2;
                break;
            case 2:
                j = t + c_3 - d_3 - a_3[2] - tempHeight;
                break;
        }

        // The extra value is drawn level with the first text line, whatever the vertical
        // alignment.
        this.extraY = j;
    }

    /**
     * Returns height of wrapped text. Calculates number of lines
     * needed to display the text
     *
     * @return height of wrapped text
     */
    public int a() {
        // if already calculated then return
        if (c_3 > 0)
            return c_3;

        // else calculate
        // calculate maximum line width (take out paddings and icon width)
        textWidth = (a_5 - d_3 * 2) - iconWidth - a_3[1] - a_3[3];
        // count lines
        int i, lastNewline, lastWordEnd;
        // Nothing here stores the result in c_3, so the cache check above only hits after a caller
        // such as a_3() assigns it.
        int strLen = text.length();
        lastNewline = -1;
        lastWordEnd = 0;
        // Holds the index of the space or newline that ends each line but the last; starts with
        // room for 5 and grows by 5 in addLineEnd.
        int[] lineEnds = new int[5];
        int lineEndPointer = 0;
        // Starts at one, so empty text or text without any break still counts as one line.
        int lineCount = 1;
        for (i = 0; i < strLen; i++) {
            switch (text.charAt(i)) {
                // Spaces are break candidates only with wordWrap on; the width is measured from
                // just after the last break up to, not including, this space.
                case ' ':
                    // if wordwrap=false then continue
                    if (wordWrap == false)
                        break;

                    // else check for current words width
                    int lineWidth = font.substringWidth(text, lastNewline + 1, i - lastNewline - 1);

                    // add new line if needed
                    if (lineWidth == textWidth || (lineWidth > textWidth && lastWordEnd == 0)) {
                        // end of line
                        lastNewline = i;

                        // end of word
                        lastWordEnd = 0;

                        // next line
                        lineCount++;

                        // The break sits on this space; a single word wider than textWidth with no
                        // earlier space on its line still breaks here and overflows.
                        lineEnds = addLineEnd(lastNewline, lineEndPointer, lineEnds);
                        lineEndPointer++;
                    }
                    // if larger then last word should be move to next line
                    else if (lineWidth > textWidth) {
                        // move last word to next line
                        lastNewline = lastWordEnd;
                        // The current space becomes the break candidate for the new line, which
                        // already holds the moved word.
                        lastWordEnd = i;

                        // next line
                        lineCount++;

                        lineEnds = addLineEnd(lastNewline, lineEndPointer, lineEnds);
                        lineEndPointer++;
                    } else lastWordEnd = i;
                    break;
                // A newline always ends a line, wrap or not; with wrap on, an overlong line first
                // breaks at its last space, so two line ends are added.
                case '\n':
                    // check for current words width
                    lineWidth = (wordWrap ? font.substringWidth(text, lastNewline + 1, i - lastNewline - 1) : 0);

                    // if too long line then choose last word end
                    if (lineWidth > textWidth && lastWordEnd != 0) {
                        lineCount++;
                        lineEnds = addLineEnd(lastWordEnd, lineEndPointer, lineEnds);
                        lineEndPointer++;
                    }

                    // end of line
                    lastNewline = i;

                    // end of word
                    lastWordEnd = 0;

                    // next line
                    lineCount++;

                    lineEnds = addLineEnd(lastNewline, lineEndPointer, lineEnds);
                    lineEndPointer++;

                    break;
            }
        }

        // check for last line
        if (lastWordEnd != 0 && lastWordEnd > lastNewline) {
            // Only the text after the last break is measured; when it overflows, the break goes on
            // the last space, since no later space exists.
            if (font.substringWidth(text, lastNewline + 1, strLen - lastNewline - 1) > textWidth) {
                lineCount++;
                lineEnds = addLineEnd(lastWordEnd, lineEndPointer, lineEnds);
            }
        }

        // save line count
        this.lineCount = lineCount;
        // Only the first lineCount - 1 entries are valid; the array can be longer.
        this.lineEnds = lineEnds;

        // return with paddings and margins
        return Math.max(font.getHeight() * lineCount + (d_3 * 2) + a_3[0] + a_3[2], super.b);
    }

    /**
     * Draws text in current font inside specified rectangle
     *
     * @param g graphics to draw on
     */
    public void a(Graphics g) {
        // draw margin and padding
        c(g);
        b(g);

        // draw actual text
        g.setColor(a_7 ? n : l);
        g.setFont(font);
        // Drawn with the text colour and font set just above; extra type 1 with zero icon width
        // shows nothing.
        if (iconWidth > 0)
            this.drawExtra(g);

        // draw each line of text separately
        if (lineCount == 1)
            g.drawString(text, i_2, j, k);
        else {
            // Starting at -1 makes the first line begin at index 0; each later line begins after
            // its break character, which is never drawn.
            int lastLineEnd = -1;
            int lineHeight = font.getHeight();
            for (int i = 0; i < lineCount - 1; i++) {
                g.drawSubstring(text, lastLineEnd + 1, lineEnds[i] - lastLineEnd - 1, i_2, j + i *
                        lineHeight, k);
                lastLineEnd = lineEnds[i];
            }

            // last line
            if (lastLineEnd + 1 == text.length())
                return;
            // Reached only when characters follow the last break; text ending in a newline leaves
            // the last counted line empty.
            g.drawSubstring(text, lastLineEnd + 1, text.length() - lastLineEnd - 1, i_2, j + (lineCount - 1) * lineHeight, k);
        }
    }

    /**
     * Adds new end of line position to array. If needed array is resized.
     *
     * @param lastNewline last end of a line
     * @param index       current index
     * @param lineEnds    array with line ends
     * @return the array holding the line ends
     */
    private int[] addLineEnd(int lastNewline, int index, int[] lineEnds) {
        // Callers pass the count stored so far as index, so it never exceeds the length; the sixth
        // entry, for example, moves to a new array of 10.
        if (index == lineEnds.length) {
            int[] newLineEnds = new int[lineEnds.length + 5];

            // copy and add
            System.arraycopy(lineEnds, 0, newLineEnds, 0, lineEnds.length);
            newLineEnds[index] = lastNewline;

            return newLineEnds;
        } else {
            lineEnds[index] = lastNewline;
            return lineEnds;
        }
    }

    /**
     * Draws the extra value in the icon area (only for extra type 1).
     *
     * @param gfx graphics to draw on
     */
    private void drawExtra(Graphics gfx) {
        switch (extraType) {
            case 0:
                return;
            case 1:
                gfx.drawString(extraValue.toString(), this.extraX, this.extraY, Graphics.HCENTER | Graphics.TOP);
                break;
        }
    }

    /**
     * Decodes byte style form to real style.
     * <pre>
     * Interpretation of flags:
     * 10xxxxxx  proportional font
     * 01xxxxxx  monospace font
     * 00xxxxxx  system font (also 11xxxxxx)
     * xx01xxxx  medium size
     * xx10xxxx  large size
     * xx00xxxx  small size (also xx11xxxx)
     * xxxx1xxx  word wrap on
     * xxxxx1xx  bold
     * xxxxxx1x  italic
     * xxxxxxx1  underlined
     * </pre>
     *
     * @param flags style as byte
     */
    private void b(byte flags) {
        // decode flags
        this.wordWrap = ((flags & 1 << 3) == 1 << 3);

        // get font
        int face = (flags & 3 << 6) == 2 << 6 ? Font.FACE_PROPORTIONAL : (flags & 3 << 6) == 1 << 6 ? Font.FACE_MONOSPACE : Font.FACE_SYSTEM;
        // Size bits 11, like face bits 11, fall through to the default: small size and system
        // face.
        int size = (flags & 3 << 4) == 1 << 4 ? Font.SIZE_MEDIUM : (flags & 3 << 4) == 2 << 4 ?
                Font.SIZE_LARGE : Font.SIZE_SMALL;

        int style = 0;
        if ((flags & 1 << 2) == 1 << 2)
            style |= Font.STYLE_BOLD;
        if ((flags & 1 << 1) == 1 << 1)
            style |= Font.STYLE_ITALIC;
        if ((flags & 1) == 1)
            style |= Font.STYLE_UNDERLINED;

        // Example: flags 0x58 (01011000) give a plain monospace medium font with word wrap on.
        font = Font.getFont(face, style, size);
    }

    public TextItem setText(String text) {
        // The stored text is what this call returns, not the argument; widths and breaks are
        // measured on it. The cached height is not reset here.
        this.text = ((c) i.a_4).a(text, a_6, null);
        return this;
    }
}
