/*
 * Holds the decoded Bitmap that AndroidGraphics draws; each pixmap keeps one bitmap for its whole
 * life.
 */
package com.jalvetia.pufferio.framework.impl;

import android.graphics.Bitmap;

import com.jalvetia.pufferio.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
    final Bitmap bitmap;

    public AndroidPixmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
