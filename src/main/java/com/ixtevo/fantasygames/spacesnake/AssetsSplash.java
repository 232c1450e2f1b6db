/*
 * Loads the splash atlas texture and cuts regions and a font from it into static fields that other
 * code reads. loadLoad must run before those fields are used. If the atlas load throws
 * NullPointerException, it sets loadingErrorAppSplash on the game and returns without setting
 * preloadedGM3. Below API 31 every splash region is created. From API 31 on, only bgrAppCompat,
 * blurSplash, loadingErrConstructor and fontSplash are created, so the other regions stay null.
 */
package com.ixtevo.fantasygames.spacesnake;

import android.os.Build;

import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.Texture;
import com.ixtevo.fantasygames.framework.gl.TextureRegion;
import com.ixtevo.fantasygames.framework.impl.GLGame;

public class AssetsSplash  {

    public static Texture splashItems;
    public static TextureRegion flame1, splashIxtevo, spaceSnakeSplash, fantasyGames, bgrRed, blurSplash,
    loadingErrConstructor, splashTorch, bgrAppCompat;
    public static Font fontSplash;


    public static void loadLoad(GLGame glGame) {

        if (Build.VERSION.SDK_INT < 31) {

            try {

                splashItems = new Texture(glGame, "atlassplashscreen.png");
            } catch (NullPointerException npe){
                glGame.loadingErrorAppSplash = true;
                return;
            }
            splashTorch = new TextureRegion(splashItems, 5, 245, 250, 425);
            flame1 = new TextureRegion(splashItems, 5, 5, 250, 240);
            spaceSnakeSplash = new TextureRegion(splashItems, 5, 675, 680, 100);
            splashIxtevo = new TextureRegion(splashItems, 5, 920, 560, 100);
            fantasyGames = new TextureRegion(splashItems, 5, 865, 405, 50);
            bgrRed = new TextureRegion(splashItems, 970, 970, 50, 50);
            blurSplash = new TextureRegion(splashItems, 915, 970, 50, 50);// bgr for blur mask
            loadingErrConstructor = new TextureRegion(splashItems, 640, 780, 380, 90);

            fontSplash = new Font(splashItems, 540, 5, 12, 40, 60);

        } else {


            try {

                splashItems = new Texture(glGame, "atlassplashscreen.png");
            } catch (NullPointerException npe){
                glGame.loadingErrorAppSplash = true;
                return;
            }
            bgrAppCompat= new TextureRegion(splashItems, 860, 970, 50, 50);
            blurSplash = new TextureRegion(splashItems, 915, 970, 50, 50);// bgr for blur mask
            loadingErrConstructor = new TextureRegion(splashItems, 640, 780, 380, 90);

            fontSplash = new Font(splashItems, 540, 5, 12, 40, 60);

        }

        // This is reached only when the atlas loaded without the caught exception, so the flag
        // tells callers the splash assets are ready.
        glGame.preloadedGM3 = true;

    }

}
