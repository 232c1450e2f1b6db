/*
 * Implements the framework's FileIO on Android. Bundled assets are read through the context's
 * AssetManager and preferences come from the context's default shared preferences. Other files are
 * opened as streams under one base directory, which the constructor picks once and keeps in
 * externalStoragePath. The constructor prefers the app's external files directory when external
 * storage is mounted, and otherwise uses internal storage.
 */
package com.ixtevo.fantasygames.framework.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.ixtevo.fantasygames.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AndroidFileIO implements FileIO {
    Context context;
    AssetManager assets;
    String externalStoragePath;

    public AndroidFileIO(Context context) {
        this.context = context;
        this.assets = context.getAssets();
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            File tempLoc = context.getExternalFilesDir(null);
            if (tempLoc == null){ // fall back to internal storage
                tempLoc = context.getFilesDir();
                externalStoragePath = tempLoc.getAbsolutePath();

            } else {
                externalStoragePath = tempLoc.getAbsolutePath();
            }


        } else {
            // When external storage is not mounted, the app-internal files directory is used
            // instead, so externalStoragePath may point to internal storage despite its name.
            File tempLoc = context.getFilesDir();
            externalStoragePath = tempLoc.getAbsolutePath();


        }
    }

    public SharedPreferences getPreferences() {
        return PreferenceManager
                .getDefaultSharedPreferences(this.context);
    }

    public InputStream readAsset(String fileName) throws IOException {
        return assets.open(fileName);
    }

    public InputStream readFile(String fileName) throws FileNotFoundException {
        // The name is appended to the base path with no separator added. For example, base
        // /data/files and name /save.txt give /data/files/save.txt.
        return new FileInputStream(externalStoragePath + fileName);
    }

    public OutputStream writeFile(String fileName) throws FileNotFoundException {
        return new FileOutputStream(externalStoragePath + fileName);
    }
}
