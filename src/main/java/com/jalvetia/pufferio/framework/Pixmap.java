package com.jalvetia.pufferio.framework;

/**
 * An image loaded by Graphics.newPixmap, to be drawn by Graphics.drawPixmap.
 */
public interface Pixmap {
}
