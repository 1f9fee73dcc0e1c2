package com.jalvetia.pufferio.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The game's own files. readFile fails with an IOException where the file does not exist yet.
 */
public interface FileIO {
    InputStream readFile(String fileName) throws IOException;

    OutputStream writeFile(String fileName) throws IOException;
}
