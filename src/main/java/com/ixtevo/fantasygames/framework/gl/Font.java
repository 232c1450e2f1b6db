package com.ixtevo.fantasygames.framework.gl;

/**
 * A grid of glyphs in a texture: cell c lies at (offsetX + (c % glyphsPerRow) * glyphWidth,
 * offsetY + (c / glyphsPerRow) * glyphHeight) in texture pixels from the top-left. Text fonts
 * hold the 96 characters from ' ' (cell 0) on; digit fonts hold '0' to '9' (and ':' in an
 * eleventh cell) in their first row.
 * <p>
 * The AFB functions space text proportionally, by one advance table that all text fonts share
 * (DejaVu Sans at 34.6 px, in which a digit is 22 wide). Each glyph is drawn centred in its
 * advance, so glyph art is centred in its cell. x, y is the centre of the first glyph; the
 * length functions return {width, half the first glyph's advance}, so text is centred on cx at
 * x = cx - width / 2 + [1].
 */
public class Font {
    static final int[] ADVANCE = {
            11, 14, 16, 29, 22, 33, 27, 10, 13, 13, 17, 29, 11, 12, 11, 12,
            22, 22, 22, 22, 22, 22, 22, 22, 22, 22, 12, 12, 29, 29, 29, 18,
            35, 24, 24, 24, 27, 22, 20, 27, 26, 10, 10, 23, 19, 30, 26, 27,
            21, 27, 24, 22, 21, 25, 24, 34, 24, 21, 24, 13, 12, 13, 29, 17,
            17, 21, 22, 19, 22, 21, 12, 22, 22, 10, 10, 20, 10, 34, 22, 21,
            22, 22, 14, 18, 14, 22, 20, 28, 20, 20, 18, 22, 12, 22, 29, 21 };
    /** The 32-px fonts space by 0.8 of the table, as 32 is 0.8 of 40. */
    static final float SMALL = 0.8f;
    /** drawTextAFB2's mode 0 sets labels 10% tighter than mode 1, the regular spacing. */
    static final float TIGHT = 0.9f;

    public final Texture texture;
    public final int glyphWidth;
    public final int glyphHeight;
    final int glyphsPerRow;
    final TextureRegion[] glyphs = new TextureRegion[96];

    public Font(Texture texture, int offsetX, int offsetY, int glyphsPerRow, int glyphWidth, int glyphHeight) {
        this.texture = texture;
        this.glyphWidth = glyphWidth;
        this.glyphHeight = glyphHeight;
        this.glyphsPerRow = glyphsPerRow;
        for (int i = 0; i < glyphs.length; i++) {
            glyphs[i] = new TextureRegion(texture, offsetX + (i % glyphsPerRow) * glyphWidth,
                    offsetY + (i / glyphsPerRow) * glyphHeight, glyphWidth, glyphHeight);
        }
    }

    public static int[] lengthAFB(String text) {
        return length(text, 1);
    }

    public static int[] lengthSmallAFB(String text) {
        return length(text, SMALL);
    }

    public static int[] lengthAFB2(String text, int mode) {
        return length(text, mode == 0 ? TIGHT : 1);
    }

    public void drawTextAFB(SpriteBatcher batcher, String text, float x, float y, float scaleX, float scaleY) {
        drawText(batcher, text, x, y, scaleX, scaleY, 1);
    }

    public void drawTextSmallAFB(SpriteBatcher batcher, String text, float x, float y, float scaleX, float scaleY) {
        drawText(batcher, text, x, y, scaleX, scaleY, SMALL);
    }

    public void drawTextAFB2(SpriteBatcher batcher, String text, float x, float y, int mode, float scale) {
        drawText(batcher, text, x, y, scale, scale, mode == 0 ? TIGHT : 1);
    }

    /**
     * Text with a fixed advance per character, in world units.
     */
    public void drawTextMagMin(SpriteBatcher batcher, String text, float x, float y, float scaleX, float scaleY, int advance) {
        for (int i = 0; i < text.length(); i++, x += advance) {
            int c = text.charAt(i) - ' ';
            if (c < 0 || c >= glyphs.length)
                continue;
            batcher.drawSprite(x, y, glyphWidth * scaleX, glyphHeight * scaleY, glyphs[c]);
        }
    }

    public void drawCountDownDigits(SpriteBatcher batcher, String text, float x, float y, int advance) {
        drawDigits(batcher, text, x, y, advance);
    }

    public void drawRedDigits(SpriteBatcher batcher, String text, float x, float y, int advance) {
        drawDigits(batcher, text, x, y, advance);
    }

    /**
     * Each character takes one advance; those that the font's first row lacks are skipped.
     */
    private void drawDigits(SpriteBatcher batcher, String text, float x, float y, int advance) {
        for (int i = 0; i < text.length(); i++, x += advance) {
            int c = text.charAt(i) - '0';
            if (c < 0 || c >= glyphsPerRow)
                continue;
            batcher.drawSprite(x, y, glyphWidth, glyphHeight, glyphs[c]);
        }
    }

    private void drawText(SpriteBatcher batcher, String text, float x, float y, float scaleX, float scaleY, float spacing) {
        float lastAdvance = -1;
        for (int i = 0; i < text.length(); i++) {
            int c = text.charAt(i) - ' ';
            if (c < 0 || c >= glyphs.length)
                continue;
            float advance = ADVANCE[c] * spacing * scaleX;
            if (lastAdvance >= 0)
                x += (lastAdvance + advance) / 2;
            batcher.drawSprite(x, y, glyphWidth * scaleX, glyphHeight * scaleY, glyphs[c]);
            lastAdvance = advance;
        }
    }

    private static int[] length(String text, float spacing) {
        float width = 0;
        float first = -1;
        for (int i = 0; i < text.length(); i++) {
            int c = text.charAt(i) - ' ';
            if (c < 0 || c >= ADVANCE.length)
                continue;
            float advance = ADVANCE[c] * spacing;
            if (first < 0)
                first = advance;
            width += advance;
        }
        return new int[] { Math.round(width), Math.round(Math.max(first, 0) / 2) };
    }
}
