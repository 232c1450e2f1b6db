/*
 * Keeps sound and music switches and a ten-entry high-score table in static fields, stored in a
 * small text file. The file holds one value per line: sound, music, then the ten scores in order.
 * load and save must keep that order in step. saveImage separately writes a bitmap as a PNG, and
 * addScore keeps the table sorted from highest down.
 */
package com.ixtevo.fantasygames.spacesnake;

import android.graphics.Bitmap;

import com.ixtevo.fantasygames.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
    public static boolean soundEnabled = true;
    public static boolean musicEnabled = true;
    public final static int[] highscores = new int[] { 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0 };
    public final static String file = ".spacesnake";
    public final static String fileImage = ".spacesnakeImage";

    /**
     * Values are overwritten as they are read. If the file ends early, readLine gives null,
     * parseBoolean(null) yields false, and parseInt(null) throws NumberFormatException. Scores
     * read before that point stay, and the rest keep their previous values.
     */
    public static void load(FileIO files) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(
                    files.readFile(file)));
            soundEnabled = Boolean.parseBoolean(in.readLine());
            musicEnabled = Boolean.parseBoolean(in.readLine());
            for (int i = 0; i < 10; i++) {
                highscores[i] = Integer.parseInt(in.readLine());
            }
        } catch (IOException e) {
            // :( It's ok we have defaults
        } catch (NumberFormatException e) {
            // :/ It's ok, defaults save the day
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Errors while writing are swallowed, so a failed save leaves no sign to the caller.
     */
    public static void save(FileIO files) {
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(
                    files.writeFile(file)));
            out.write(Boolean.toString(soundEnabled));
            out.write("\n");
            out.write(Boolean.toString(musicEnabled));
            out.write("\n");
            for (int i = 0; i < 10; i++) {
                out.write(Integer.toString(highscores[i]));
                out.write("\n");
            }
        } catch (IOException e) {
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Writes into the directory pathName under a fixed name ending in .png. It returns that File
     * in every case, since exceptions are printed rather than thrown.
     */
    public static File saveImage(Bitmap bitmap, String pathName)
    {
        File dest = new File(pathName, fileImage + ".png");

        try {
            FileOutputStream out = new FileOutputStream(dest);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return dest;
    }

    /**
     * Inserts before the first entry strictly lower than score, shifts the rest down, and drops
     * the last. With [50, 40, 30, ...], adding 45 stops at index 1, moves 40 to index 2 and stores
     * 45 at 1. A score equal to an entry lands after it, and a score no higher than any entry is
     * not added.
     */
    public static void addScore(int score) {
        for (int i = 0; i < 10; i++) {
            if (highscores[i] < score) {
                for (int j = 9; j > i; j--)
                    highscores[j] = highscores[j - 1];
                highscores[i] = score;
                break;
            }
        }
    }
}
