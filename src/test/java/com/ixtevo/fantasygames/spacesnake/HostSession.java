package com.ixtevo.fantasygames.spacesnake;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * One session of the game for the start command: starts the launcher and carries out
 * `tap X Y` (screen pixels), `back`, `wait SECONDS` and `quit`, printing the current screen and its
 * state after each. Run through Host, not as a test.
 */
@RunWith(RobolectricTestRunner.class)
public class HostSession {
    @Test
    public void play() throws Exception {
        String file = System.getProperty("host.input");
        Reader in = file == null ? new InputStreamReader(System.in) : new FileReader(file);
        GameDriver driver = new GameDriver();
        driver.frame();
        System.out.println("started: " + driver.describe()
                + " (screen " + driver.view.getWidth() + "x" + driver.view.getHeight() + " pixels)");
        BufferedReader lines = new BufferedReader(in);
        for (String line; (line = lines.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+");
            switch (word[0]) {
                case "tap":
                    driver.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
                    break;
                case "back":
                    driver.back();
                    break;
                case "wait":
                    driver.waitSeconds(Float.parseFloat(word[1]));
                    break;
                case "quit":
                    driver.controller.pause().stop().destroy();
                    System.out.println("quit");
                    return;
                case "":
                    continue;
                default:
                    System.out.println("unknown command: " + line + " (tap X Y, back, wait SECONDS, quit)");
                    continue;
            }
            // The device opens the screens the game starts (the store's purchase screen).
            for (Intent started; (started = shadowOf(driver.game).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null) {
                    Robolectric.buildActivity(
                            Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class),
                            started).setup();
                    driver.frame();
                }
            }
            System.out.println(line.trim() + " -> " + driver.describe());
        }
    }
}
