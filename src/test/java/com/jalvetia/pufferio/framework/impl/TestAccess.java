package com.jalvetia.pufferio.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalvetia.pufferio.framework.Pixmap;

/**
 * Lets the tests reach the framework's package-private parts: the render view and what is drawn.
 */
public class TestAccess {
    public static View renderView(AndroidGame game) {
        return game.renderView;
    }

    public static Bitmap frameBuffer(AndroidGame game) {
        return game.renderView.frameBuffer;
    }

    /** The colour a pixmap's top-left pixel has once drawn into the frame buffer. */
    public static int drawnColour(Pixmap pixmap) {
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        new Canvas(pixel).drawBitmap(((AndroidPixmap) pixmap).bitmap, 0, 0, null);
        return pixel.getPixel(0, 0);
    }
}
