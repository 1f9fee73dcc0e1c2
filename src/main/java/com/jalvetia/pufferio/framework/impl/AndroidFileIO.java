/*
 * Reads and writes files in the app's private storage through the Context; openFileInput throws
 * FileNotFoundException, an IOException, for a file that has never been written.
 */
package com.jalvetia.pufferio.framework.impl;

import android.content.Context;

import com.jalvetia.pufferio.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The activity's private files.
 */
public class AndroidFileIO implements FileIO {
    Context context;

    public AndroidFileIO(Context context) {
        this.context = context;
    }

    @Override
    public InputStream readFile(String fileName) throws IOException {
        return context.openFileInput(fileName);
    }

    @Override
    public OutputStream writeFile(String fileName) throws IOException {
        // MODE_PRIVATE replaces any earlier contents of the file rather than appending to them.
        return context.openFileOutput(fileName, Context.MODE_PRIVATE);
    }
}
