package com.ixtevo.fantasygames.spacesnake;

import static com.ixtevo.fantasygames.spacesnake.GameServicesTest.mainMenu;
import static com.ixtevo.fantasygames.spacesnake.GameServicesTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing offers a picture of the game and the store link to a share target. */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    static void addShareTarget(GameDriver d) throws Exception {
        // With no activity registered that accepts ACTION_SEND for images, the game starts
        // nothing, as the first test checks.
        ComponentName target = new ComponentName("org.example.share", "org.example.share.Share");
        shadowOf(d.game.getPackageManager()).addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(d.game.getPackageManager()).addIntentFilterForActivity(target, filter);
    }

    /** The picture the share target was offered, read back through its content Uri. */
    static Bitmap shared(GameDriver d) throws Exception {
        // The started activity is the chooser, and the real send intent travels in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(d.game).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.ixtevo.fantasygames.spacesnake"));
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // left open: closing a ParcelFileDescriptor needs java.io opened to Robolectric on Java 17
        return BitmapFactory.decodeStream(d.game.getContentResolver().openInputStream(uri));
    }

    @Test
    public void mainMenuSharesTheIconAndTheStoreLink() throws Exception {
        GameDriver d = GameServicesTest.approvedMainMenu();
        MainMenuScreen mm = mainMenu(d);
        tap(d, mm.shareBounds);
        // no share target: nothing is started
        assertNull(shadowOf(d.game).getNextStartedActivity());
        // Without a share target, the tap also leaves the main menu in place.
        assertTrue(d.screen() instanceof MainMenuScreen);

        addShareTarget(d);
        tap(d, mm.shareBounds);
        Bitmap icon = shared(d);
        assertTrue(icon.getWidth() > 0);
        // An alpha of 0xff at the centre shows that a drawn icon was shared and not a transparent
        // bitmap.
        assertEquals(0xff, icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2) >>> 24);
    }

    @Test
    public void highscoreScreenSharesAScreenCapture() throws Exception {
        GameDriver d = GameServicesTest.approvedMainMenu();
        MainMenuScreen mm = mainMenu(d);
        addShareTarget(d);
        tap(d, mm.settingsBounds);
        tap(d, mm.highscoresBounds);
        assertTrue(d.screen() instanceof HighscoreScreen);
        tap(d, ((HighscoreScreen) d.screen()).shareBounds);
        // Frames are run after the tap, before the chooser is read, so the capture can be made.
        d.frames(3);
        Bitmap capture = shared(d);
        assertEquals(d.view.getWidth(), capture.getWidth());
        assertEquals(d.view.getHeight(), capture.getHeight());
    }

    @Test
    public void gameOverScreenSharesAScreenCapture() throws Exception {
        GameDriver d = GameServicesTest.approvedMainMenu();
        addShareTarget(d);
        GameScreen screen = SinglePlayerTest.gameScreen(d);
        SinglePlayerTest.startLevel(d, screen);
        // A forced collision ends the run, and state 4 with the three-second wait is when the
        // share button is tapped.
        screen.world.head.hitHimshelf();
        assertTrue(d.runUntil(() -> screen.state == 4, 120));
        d.waitSeconds(3);
        tap(d, screen.shareBounds);
        d.frames(3);
        Bitmap capture = shared(d);
        assertEquals(d.view.getWidth(), capture.getWidth());
        assertEquals(d.view.getHeight(), capture.getHeight());
    }
}
