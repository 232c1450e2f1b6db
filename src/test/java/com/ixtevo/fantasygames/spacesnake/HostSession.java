package com.ixtevo.fantasygames.spacesnake;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One session of the game for the start command: starts the launcher and carries out
 * `tap X Y` and `swipe X1 Y1 X2 Y2` (screen pixels), `tilt X Y Z`, `type TEXT`, `back`,
 * `wait SECONDS`, `player [ID]` (another phone, signed in as that Play Games player) and `quit`,
 * printing the current screen, its state and the activities the game started after each. Run
 * through Host, not as a test.
 */
@RunWith(RobolectricTestRunner.class)
public class HostSession {
    @Test
    public void play() throws Exception {
        String file = System.getProperty("host.input");
        Reader in = file == null ? new InputStreamReader(System.in) : new FileReader(file);
        // The device has an accelerometer and an app that takes shared pictures.
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        GameDriver driver = new GameDriver();
        SharingTest.addShareTarget(driver);
        // The phones by Play Games player, each drawing in every frame; the first is the device's player.
        Map<String, GameDriver> phones = new LinkedHashMap<>();
        String first = System.getProperty("playgames.player.id", "g00000000000000000001");
        phones.put(first, driver);
        driver.phones = phones.values();
        String at = first;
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
                case "swipe":
                    driver.swipe(Float.parseFloat(word[1]), Float.parseFloat(word[2]),
                            Float.parseFloat(word[3]), Float.parseFloat(word[4]));
                    break;
                case "tilt":
                    driver.tilt(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3]));
                    break;
                case "type":
                    driver.type(line.trim().substring(4).trim());
                    break;
                case "player":
                    at = word.length > 1 ? word[1] : first;
                    // The phone's Play Games player, which its sign-in reads.
                    System.setProperty("playgames.player.id", at);
                    if (!phones.containsKey(at)) {
                        GameDriver added = new GameDriver();
                        added.phones = phones.values();
                        phones.put(at, added);
                    }
                    driver = phones.get(at);
                    driver.frame();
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
                    System.out.println("unknown command: " + line
                            + " (tap X Y, swipe X1 Y1 X2 Y2, tilt X Y Z, type TEXT, back, wait SECONDS, player [ID], quit)");
                    continue;
            }
            String phone = phones.size() > 1 ? at + ": " : "";
            // The device opens the screens the game starts (the store's purchase screen); the others are named.
            for (Intent started; (started = shadowOf(driver.game).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null) {
                    Robolectric.buildActivity(
                            Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class),
                            started).setup();
                    driver.frame();
                } else {
                    Intent offered = started.getParcelableExtra(Intent.EXTRA_INTENT);
                    String what = offered != null ? offered.getAction() + " " + offered.getType()
                            : started.getData() != null ? started.getDataString() : started.getType();
                    System.out.println(phone + "started " + started.getAction() + (what != null ? " " + what : ""));
                }
            }
            System.out.println(phone + line.trim() + " -> " + driver.describe());
        }
    }
}
