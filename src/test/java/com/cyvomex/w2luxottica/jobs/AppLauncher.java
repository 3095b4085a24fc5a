package com.cyvomex.w2luxottica.jobs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start (README): the back-end replacement, then the app under Robolectric from
 * MainActivity, past the splash; prints what the screen shows and writes a PNG of the window.
 * Run it with: mvn -q test -Dtest=AppLauncher (not part of the test suite).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppHarness {

    @Test
    public void start() throws IOException {
        launch();
        System.out.println("The screen shows: " + String.join(" | ", screenTexts()));

        View window = activity.getWindow().getDecorView();
        // The window's size after layout is used. The class's native graphics mode makes draw()
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The system property screen.png overrides the output path, which defaults to
        // target/screen.png.
        String file = System.getProperty("screen.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window drawn in " + file);
    }
}
