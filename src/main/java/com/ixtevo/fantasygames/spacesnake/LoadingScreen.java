/*
 * Shows a splash screen while the game's assets load, then hands control to the main menu or
 * straight to the game. update drives loading as a chain of flags on glGame, one step per frame:
 * preloadedGM3 turns into preloadedGM4 and loadedGM5, loadedGM5 runs Assets.load and
 * Assets.loadDevice, and loadedGM or assets1stLoaded sets loadingIsFinished. The screen switch
 * happens on the following update, because the finished check runs before the chain. present draws
 * only once preloadedGM4 is set. A loading error overlays a message and closes the app after Back
 * or three seconds.
 */
package com.ixtevo.fantasygames.spacesnake;

import android.os.Build;

import com.ixtevo.fantasygames.framework.Game;
import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.framework.gl.Camera2D;
import com.ixtevo.fantasygames.framework.gl.FPSCounter;
import com.ixtevo.fantasygames.framework.gl.Font;
import com.ixtevo.fantasygames.framework.gl.SpriteBatcher;
import com.ixtevo.fantasygames.framework.impl.GLScreen;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * The camera is always 800 units wide, and screenHeight holds its height, which every splash y
 * position below is scaled against.
 */
public class LoadingScreen extends GLScreen {
    final String TAG = "SpaceSnake";
    Camera2D guiCam;
    FPSCounter fpsCounter;
    SpriteBatcher	batcher ;
    float	screenHeight;
    boolean loadingIsFinished = false;
    boolean	updateScreenHeight = true;
    List<Input.TouchEvent> touchEvents;
    String	 errLoading1	=	"LOADING ERROR";
    String	 errLoading2	=	"PLEASE TRY AGAIN";
    float	tickTimeErrLoadApp	=	0;

    public LoadingScreen(Game game) {
        super(game);

        // Tall screens stretch the height to keep the 800 width in proportion. Aspect 2.0 gives
        // 1600, and anything up to 1.6 uses 1280.
        if (this.glGame.aspectRatio > 1.6)
            this.screenHeight = 800f *  this.glGame.aspectRatio;
        else
            this.screenHeight = 1280f;

        this.guiCam = new Camera2D(this.glGraphics, 800f, this.screenHeight);
        this.batcher = new SpriteBatcher(this.glGraphics, 80);
        this.fpsCounter = new FPSCounter();
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Empties the list that the input's touch-event query returns, before this screen goes
        // away.
        this.touchEvents = this.game.getInput().getTouchEvents();
        this.touchEvents.clear();
    }

    @Override
    public void pause() {
    }

    @Override
    public void present(float deltaTime) {
        GL10 gl = this.glGraphics.getGL();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glEnable(GL10.GL_TEXTURE_2D);

        this.fpsCounter.logFrame();

        // Sets the projection to the 800 by screenHeight camera so that the sprite sizes below are
        // in those units.
        this.guiCam.setViewportAndMatrices();

        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // Before Android 12 (API S) the full splash art is drawn; from S onward only a background
        // is drawn. Nothing is drawn until preloadedGM4 is set.
        if	( this.glGame.preloadedGM4 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) ) {
            this.batcher.beginBatch(AssetsSplash.splashItems);
            // The y values are authored for a 1280 height and scaled by screenHeight / 1280. With
            // a height of 1600, 640 becomes 800, still the vertical centre.
            this.batcher.drawSprite(this.guiCam.position.x, 640f * this.screenHeight / 1280f, 800f, this.screenHeight, AssetsSplash.bgrRed);
            this.batcher.drawSprite(this.guiCam.position.x, 1160f * this.screenHeight / 1280f, 680, 100, AssetsSplash.spaceSnakeSplash);
            this.batcher.drawSprite(this.guiCam.position.x, 615f * this.screenHeight / 1280f, 250f, 425f, AssetsSplash.splashTorch);
            // The flame sits 330 units below the torch centre, and this offset is not scaled,
            // unlike the base position.
            this.batcher.drawSprite(this.guiCam.position.x, 615f * this.screenHeight / 1280f - 330, 250, 240f, AssetsSplash.flame1);
            this.batcher.drawSprite(this.guiCam.position.x, 310f * this.screenHeight / 1280f, 560f, 120f, AssetsSplash.splashIxtevo);
            this.batcher.drawSprite(this.guiCam.position.x, 310f * this.screenHeight / 1280f - 90, 405, 50, AssetsSplash.fantasyGames);

            // music credits
            int[] lengthXY = Font.lengthAFB( "Music by Jordan Sample" );
            // Centres the text on x 400 using the first value from lengthAFB as the width, then
            // adds its second value.
            AssetsSplash.fontSplash.drawTextAFB(this.batcher, "Music by Jordan Sample", 400 - lengthXY[0] / 2 + lengthXY[1], 70f * this.screenHeight / 1280f, 1, 1);
            int[] lengthXY2 = Font.lengthAFB( "www.music.example" );
            AssetsSplash.fontSplash.drawTextAFB(this.batcher, "www.music.example", 400 - lengthXY2[0] / 2 + lengthXY2[1], 70f * this.screenHeight / 1280f - 40, 1, 1);

            if (this.glGame.loadingErrorApp){
                // The error overlay uses fixed coordinates. The blur is three screen heights tall,
                // so it covers the view whatever the aspect.
                this.batcher.drawSprite(400, 640, 800, 3f * this.screenHeight, AssetsSplash.blurSplash);
                this.batcher.drawSprite(400, 640, 760, 180, AssetsSplash.loadingErrConstructor);
                lengthXY = Font.lengthAFB( errLoading1 );
                AssetsSplash.fontSplash.drawTextAFB(this.batcher, errLoading1, 400 - lengthXY[0] / 2 + lengthXY[1], 665, 1, 1);
                lengthXY2 = Font.lengthAFB( errLoading2 );
                AssetsSplash.fontSplash.drawTextAFB(this.batcher, errLoading2, 400 - lengthXY2[0] / 2 + lengthXY2[1], 615, 1, 1);
            }

            this.batcher.endBatch();
        }  else if	( this.glGame.preloadedGM4) {
            this.batcher.beginBatch(AssetsSplash.splashItems);
            this.batcher.drawSprite(this.guiCam.position.x, 640f * this.screenHeight / 1280f, 800f, this.screenHeight, AssetsSplash.bgrAppCompat);

            if (this.glGame.loadingErrorApp){
                this.batcher.drawSprite(400, 640, 800, 3f * this.screenHeight, AssetsSplash.blurSplash);
                this.batcher.drawSprite(400, 640, 760, 180, AssetsSplash.loadingErrConstructor);
                int[] lengthXY = Font.lengthAFB( errLoading1 );
                AssetsSplash.fontSplash.drawTextAFB(this.batcher, errLoading1, 400 - lengthXY[0] / 2 + lengthXY[1], 665, 1, 1);
                int[] lengthXY2 = Font.lengthAFB( errLoading2 );
                AssetsSplash.fontSplash.drawTextAFB(this.batcher, errLoading2, 400 - lengthXY2[0] / 2 + lengthXY2[1], 615, 1, 1);
            }

            this.batcher.endBatch();
        }

        gl.glDisable(GL10.GL_BLEND);
    }

    @Override
    public void update(float deltaTime) {
        if (updateScreenHeight) {
            updateScreenHeight = false;
            if (this.glGame.aspectRatio > 1.6)
                this.screenHeight = 800f *  this.glGame.aspectRatio;
            else
                this.screenHeight = 1280f;

            this.guiCam = new Camera2D(this.glGraphics, 800f, this.screenHeight);
        }

        //inputs
        List<Input.KeyEvent> events = this.game.getInput().getKeyEvents();
        int len = events.size();
        for (int i = 0; i < len; i++) {
            Input.KeyEvent event = events.get(i);
            if (event.type == Input.KeyEvent.KEY_UP) {
                if (event.keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                    if(this.glGame.loadingErrorApp)
                        this.glGame.finish();
                    else
                        return;
                }
            }
        }
        // A splash-stage error closes the app at once. An app-stage error shows its message for
        // just over three seconds, counted in frame deltas.
        if (this.glGame.loadingErrorAppSplash)
            this.glGame.finish();
        if (this.glGame.loadingErrorApp) {
            tickTimeErrLoadApp += deltaTime;
            if (tickTimeErrLoadApp > 3f)
                this.glGame.finish();
        }
        // This runs before the flag chain below, so a loadingIsFinished set there is acted on in
        // the next update, and only when no error flag is up.
        if ( (this.loadingIsFinished) && (! this.glGame.loadingErrorApp) && (! this.glGame.loadingErrorAppSplash) ) {
            this.loadingIsFinished = false;
            // loading done: go to the main menu, or to the game for an agreed rematch or a friend's room
            if (this.gamesServices.startMultiplayer && (this.gamesServices.multiRRR || this.gamesServices.friendsMultiMode) || this.gamesServices.joinInv)
                this.game.setScreen(new GameScreen(this.game));
            else
                this.game.setScreen( new MainMenuScreen(this.game));
        }

        // The else-if chain advances at most one step per frame. The asset load in the loadedGM5
        // branch therefore happens one frame after preloadedGM4 lets present draw the splash.
        if	( this.glGame.preloadedGM3) {
            this.glGame.preloadedGM3 = false;
            this.glGame.preloadedGM4 = true;
            this.glGame.loadedGM5 = true;
        } else if	( this.glGame.loadedGM5) {
            this.glGame.loadedGM5 = false;
            Assets.load(this.glGame);
            Assets.loadDevice(this.glGame);
        } else if	( this.glGame.loadedGM) {
            this.glGame.loadedGM = false;
            this.loadingIsFinished = true;
        } else if	( this.glGame.assets1stLoaded) {
            // A later loading screen, the game screen's way out, finds everything loaded.
            this.loadingIsFinished = true;
        }
    }
}
