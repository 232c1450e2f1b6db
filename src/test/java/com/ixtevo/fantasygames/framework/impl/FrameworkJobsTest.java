/*
 * Drives the real game and inspects the framework objects it owns. These are the menu music's
 * MediaPlayer across pause and resume, and sound stream ids and the shared SoundPool across the
 * sound button. The tests also check that accelerometer values reach Input only while the activity
 * runs, and that settings saved to storage are read back on a fresh start.
 */
package com.ixtevo.fantasygames.framework.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ixtevo.fantasygames.framework.Input;
import com.ixtevo.fantasygames.spacesnake.Assets;
import com.ixtevo.fantasygames.spacesnake.GameDriver;
import com.ixtevo.fantasygames.spacesnake.MainMenuScreen;
import com.ixtevo.fantasygames.spacesnake.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The framework's jobs, through the launcher as the program joins it. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkJobsTest {
    /**
     * The cast to the framework's Android implementation exposes its MediaPlayer; any other Music
     * type would throw here.
     */
    static boolean playing(Object music) {
        return ((AndroidMusic) music).mediaPlayer.isPlaying();
    }

    @Test
    public void loadingStartsTheMenuMusicAndPauseAndResumeKeepIt() {
        GameDriver driver = GameDriver.start();
        assertTrue(driver.screen() instanceof MainMenuScreen);
        // Loading ends on the main menu with the menu track playing and the other track silent.
        assertTrue(playing(Assets.music));
        assertFalse(playing(Assets.music1));
        // The shadow player records the volume and looping that the game set.
        assertEquals(0.8f, shadowOf(((AndroidMusic) Assets.music).mediaPlayer).getLeftVolume(), 0);
        assertTrue(((AndroidMusic) Assets.music).mediaPlayer.isLooping());

        // Half a second of play moves the position past zero, so a track that restarted after
        // resume would fall below the saved position.
        driver.waitSeconds(0.5f);
        driver.pause();
        assertFalse(playing(Assets.music));
        int position = ((AndroidMusic) Assets.music).mediaPlayer.getCurrentPosition();
        // The device gives the resumed activity a new surface; the launcher reloads then.
        driver.resume();
        assertTrue(playing(Assets.music));
        assertTrue(((AndroidMusic) Assets.music).mediaPlayer.getCurrentPosition() >= position);
    }

    @Test
    public void soundsPlayAndComeBackInANewPoolAfterTheSoundButton() {
        GameDriver driver = GameDriver.start();
        Assets.playSound(Assets.clickSound, 1);
        // The sound keeps the stream id from its last play, which is 1 for this first play.
        assertEquals(1, ((AndroidSound) Assets.clickSound).streamId);

        // The old pool is kept so the test can prove the sound button creates a new one. The sound
        // must then point at the new pool, not the released one.
        Object released = AndroidAudio.soundPool;
        driver.game.onSoundButton();
        assertNotSame(released, AndroidAudio.soundPool);
        assertSame(AndroidAudio.soundPool, ((AndroidSound) Assets.clickSound).soundPool);
    }

    @Test
    public void tiltReachesTheGameWhileItRunsAndStopsWhenPaused() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is added before start so that it exists when the game looks up sensors.
        shadowOf(sensors).addSensor(accelerometer);
        GameDriver driver = GameDriver.start();
        Input input = driver.game.getInput();

        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] { 1.5f, -2f, 9.5f }).build());
        assertEquals(1.5f, input.getAccelX(), 0);
        assertEquals(-2f, input.getAccelY(), 0);
        assertEquals(9.5f, input.getAccelZ(), 0);

        // Once paused, the game no longer takes events, so the second event leaves the last values
        // in place.
        driver.controller.pause();
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] { 4f, 4f, 4f }).build());
        assertEquals(1.5f, input.getAccelX(), 0);
    }

    @Test
    public void settingsSurviveARestart() {
        GameDriver driver = GameDriver.start();
        Settings.soundEnabled = false;
        Settings.musicEnabled = false;
        Settings.highscores[0] = 4321;
        ((com.ixtevo.fantasygames.framework.BannerListener) driver.game).settingsSave();
        driver.frame();
        driver.controller.pause().stop().destroy();

        // The statics are reset before the second start, so the asserts can only pass if the
        // values come back from storage.
        Settings.soundEnabled = true;
        Settings.musicEnabled = true;
        Settings.highscores[0] = 0;
        GameDriver.start();
        assertFalse(Settings.soundEnabled);
        assertFalse(Settings.musicEnabled);
        assertEquals(4321, Settings.highscores[0]);
        // With music disabled in the loaded settings, the menu track stays silent.
        assertFalse(playing(Assets.music));
        // Settings is static and shared by later tests in the same JVM, so the defaults are put
        // back.
        Settings.soundEnabled = true;
        Settings.musicEnabled = true;
        Settings.highscores[0] = 0;
    }
}
