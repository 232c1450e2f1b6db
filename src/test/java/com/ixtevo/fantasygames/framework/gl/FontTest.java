/*
 * Replays the text draw calls the screens make through a batcher that records each sprite's x
 * centre instead of drawing. The printed span is rebuilt from the first and last centres and the
 * measured widths of those characters. From that span it checks centring for the normal, small and
 * two-mode routines, the step between digits, and right alignment.
 */
package com.ixtevo.fantasygames.framework.gl;

import static org.junit.Assert.assertEquals;

import com.ixtevo.fantasygames.spacesnake.Assets;
import com.ixtevo.fantasygames.spacesnake.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FontTest {
    /**
     * Filled by the recording batcher and emptied after each draw, so each check sees only its own
     * glyphs.
     */
    final List<Float> centres = new ArrayList<>();

    SpriteBatcher recorder(GameDriver driver) {
        // Only drawSprite is replaced; the other batcher methods keep their real behaviour.
        return new SpriteBatcher(driver.game.getGLGraphics(), 100) {
            @Override
            public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
                centres.add(x);
            }
        };
    }

    /** Left edge of the first glyph and right edge of the last, as the length functions measure them. */
    float[] extent(String text, float space) {
        // Half the character's measured width times the scale, taken from its centre, gives its
        // left edge. For example, a 22-wide glyph centred at 111 at scale 1 starts at 100.
        float first = centres.get(0) - Font.lengthAFB(text.substring(0, 1))[0] * space / 2;
        float last = centres.get(centres.size() - 1) + Font.lengthAFB(text.substring(text.length() - 1))[0] * space / 2;
        centres.clear();
        return new float[] { first, last };
    }

    @Test
    public void textPlacedAsTheScreensPlaceItIsCentredOrAligned() {
        GameDriver driver = GameDriver.start();
        SpriteBatcher batcher = recorder(driver);
        String text = "Music by Jordan Sample";

        int[] len = Font.lengthAFB(text);
        // The length functions return the width in [0] and a correction in [1]. Starting at 400 -
        // width / 2 + [1] is how screens centre text on x 400.
        Assets.font.drawTextAFB(batcher, text, 400 - len[0] / 2 + len[1], 70, 1, 1);
        float[] e = extent(text, 1);
        // Centred means reaching equally far on each side of 400, within 2 units.
        assertEquals(400 - e[0], e[1] - 400, 2);
        assertEquals(len[0], e[1] - e[0], 2);

        len = Font.lengthSmallAFB(text);
        Assets.fontGlossyRed.drawTextSmallAFB(batcher, text, 400 - len[0] / 2 + len[1], 70, 1, 1);
        // The small routine spaces glyphs at 0.8, so the edges are rebuilt with that scale.
        e = extent(text, 0.8f);
        assertEquals(400 - e[0], e[1] - 400, 2);

        for (int mode = 0; mode <= 1; mode++) {
            len = Font.lengthAFB2(text, mode);
            Assets.font.drawTextAFB2(batcher, text, 200 - len[0] / 2 + len[1], 70, mode, 1);
            // The second routine spaces glyphs at 0.9 in mode 0 and at full width in mode 1.
            e = extent(text, mode == 0 ? 0.9f : 1);
            assertEquals(200 - e[0], e[1] - 200, 2);
        }

        // Left-aligned numbers start at left + fontWidth / 2 and step by fontWidth (22).
        Assets.font.drawTextAFB(batcher, "1250", 100 + driver.game.fontWidth / 2, 70, 1, 1);
        // The fourth digit's centre is 100 + 11 + 3 × 22 = 177.
        assertEquals(100 + 11 + 3 * 22, centres.get(3), 0.01f);
        centres.clear();

        // Right-aligned (Tournament): x = right - width + [1] puts the last glyph's edge at right.
        len = Font.lengthAFB("800:000");
        Assets.font.drawTextAFB(batcher, "800:000", 700 - len[0] + len[1], 70, 1, 1);
        // The seventh glyph's centre plus half a glyph (11) must reach the right edge, 700.
        assertEquals(700, centres.get(6) + 11, 2);
    }
}
