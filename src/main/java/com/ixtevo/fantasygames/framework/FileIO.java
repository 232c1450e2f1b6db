/*
 * Opens streams to read bundled assets or stored files and to write stored files; callers close
 * each stream.
 */
package com.ixtevo.fantasygames.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
    public InputStream readAsset(String fileName) throws IOException;

    public InputStream readFile(String fileName) throws IOException;

    public OutputStream writeFile(String fileName) throws IOException;
}
