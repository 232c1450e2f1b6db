/*
 * Starts the game, then uses reflection to walk every public field of Assets and AssetsSplash.
 * Each texture region and animation frame must lie within 0..1 texture coordinates, and each font
 * glyph cell must hold at least one non-transparent pixel in its decoded atlas image. More than
 * 750 regions and animations must be found, so a load that assigns few fields fails.
 */
package com.ixtevo.fantasygames.framework.gl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixtevo.fantasygames.spacesnake.Assets;
import com.ixtevo.fantasygames.spacesnake.AssetsSplash;
import com.ixtevo.fantasygames.spacesnake.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;

/** The art the launcher loads: every region inside its atlas, every font cell holding its glyph. */
@RunWith(RobolectricTestRunner.class)
public class AssetsArtTest {

    /**
     * Texture coordinates are normalised, so a corner below 0 or above 1 would sample outside the
     * atlas. The name passed in labels the failing field.
     */
    static void inside(String name, TextureRegion r) {
        assertTrue(name, r.u1 >= 0 && r.v1 >= 0 && r.u2 <= 1 && r.v2 <= 1);
    }

    @Test
    public void everyRegionAndGlyphLiesInItsAtlas() throws Exception {
        GameDriver driver = GameDriver.start();
        // Either flag being set means an asset failed to load.
        assertFalse(driver.game.loadingErrorApp || driver.game.loadingErrorAppSplash);
        int regions = 0;
        for (Class<?> owner : new Class<?>[] {Assets.class, AssetsSplash.class}) {
            for (Field field : owner.getFields()) {
                // get(null) reads each field as a static, filled in by the load calls.
                Object value = field.get(null);
                if (value instanceof TextureRegion) {
                    inside(field.getName(), (TextureRegion) value);
                    regions++;
                } else if (value instanceof Animation) {
                    for (TextureRegion frame : ((Animation) value).keyFrames) inside(field.getName(), frame);
                    // An animation counts once, however many frames it has.
                    regions++;
                } else if (value instanceof Font) {
                    Font font = (Font) value;
                    Bitmap atlas;
                    // The same asset file that the font texture was loaded from is decoded here,
                    // so glyph coordinates can be turned back into pixels.
                    try (InputStream in = driver.game.getAssets().open(font.texture.fileName)) {
                        atlas = BitmapFactory.decodeStream(in);
                    }
                    // Text fonts map ' '..'~' to their cells, digit fonts '0'.. to their first row.
                    char first = font.glyphsPerRow == 12 ? ' ' : '0';
                    // A digit font covers glyphsPerRow characters; for example, 10 per row gives
                    // '0'..'9'.
                    char last = font.glyphsPerRow == 12 ? '~' : (char) ('0' + font.glyphsPerRow - 1);
                    // The space glyph of a text font is skipped, since a blank cell would fail the
                    // ink check.
                    for (char c = first == ' ' ? '!' : '0'; c <= last; c++) {
                        // Glyphs are indexed from the font's first character, so '!' in a text
                        // font is index 1.
                        TextureRegion glyph = font.glyphs[c - first];
                        inside(field.getName() + " '" + c + "'", glyph);
                        // Normalised u1 and v1 scaled by the bitmap size give the cell's top-left
                        // pixel; for example, u1 0.25 on a 512-wide atlas is x 128.
                        int x = Math.round(glyph.u1 * atlas.getWidth()), y = Math.round(glyph.v1 * atlas.getHeight());
                        int[] px = new int[font.glyphWidth * font.glyphHeight];
                        atlas.getPixels(px, 0, font.glyphWidth, x, y, font.glyphWidth, font.glyphHeight);
                        boolean ink = false;
                        // The top byte of an ARGB pixel is alpha, and any nonzero alpha counts as
                        // ink.
                        for (int p : px) ink |= (p >>> 24) != 0;
                        assertTrue(field.getName() + " '" + c + "'", ink);
                    }
                }
            }
        }
        // Assets.load and AssetsSplash.loadLoad assign about 800 regions and animations.
        assertTrue(regions > 750);
    }
}
