package com.jalvetia.pufferio.framework;

/**
 * Loads images from the assets and draws them onto the frame buffer, in its own coordinates.
 */
public interface Graphics {
    enum PixmapFormat {
        ARGB4444, RGB565
    }

    Pixmap newPixmap(String fileName, PixmapFormat format);

    void drawPixmap(Pixmap pixmap, int x, int y);

    /**
     * Draws the srcWidth x srcHeight part of pixmap that starts at srcX, srcY, unscaled, at x, y.
     */
    void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);
}
