/*
 * Builds every framework service in onCreate around one shared RGB_565 frame buffer, then ties the
 * current screen to the activity lifecycle. On resume the screen starts before the render thread;
 * on pause the thread stops before the screen. setScreen swaps screens and disposes the old one,
 * and subclasses supply only the first screen.
 */
package com.jalvetia.pufferio.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.jalvetia.pufferio.framework.Audio;
import com.jalvetia.pufferio.framework.FileIO;
import com.jalvetia.pufferio.framework.Game;
import com.jalvetia.pufferio.framework.Graphics;
import com.jalvetia.pufferio.framework.Input;
import com.jalvetia.pufferio.framework.Screen;

/**
 * The activity that runs the game: it draws into a 1080 x 1920 frame buffer, which the render view
 * scales to the screen, and runs the current screen from the render view's thread.
 */
public abstract class AndroidGame extends Activity implements Game {
    static final int FRAME_BUFFER_WIDTH = 1080;
    static final int FRAME_BUFFER_HEIGHT = 1920;

    AndroidRenderView renderView;
    Graphics graphics;
    Audio audio;
    Input input;
    FileIO fileIO;
    Screen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The render view and AndroidGraphics get this same bitmap: graphics draws into it, and
        // the view copies it to the display.
        Bitmap frameBuffer = Bitmap.createBitmap(FRAME_BUFFER_WIDTH, FRAME_BUFFER_HEIGHT, Config.RGB_565);
        renderView = new AndroidRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(this);
        // Comes after the render view, whose touches and keys it listens to.
        input = new AndroidInput(this, renderView);
        // Runs last, so a start screen that asks the Game for graphics, audio, input or files
        // finds them already set.
        screen = getStartScreen();
        setContentView(renderView);
    }

    @Override
    public void onResume() {
        super.onResume();
        screen.resume();
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Joins the render thread first, so no update or present runs while the screen pauses or
        // is disposed.
        renderView.pause();
        screen.pause();
        if (isFinishing()) {
            screen.dispose();
        }
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public void setScreen(Screen screen) {
        // The new screen is resumed before it becomes current. It is then updated once with zero
        // elapsed time, so it can set up its state before its first present.
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        this.screen = screen;
        screen.update(0);
    }

    public Screen getCurrentScreen() {
        return screen;
    }

    public abstract Screen getStartScreen();
}
