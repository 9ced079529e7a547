/*
 * Starts the app from its launcher activity, records the splash screen, runs the InitService start
 * it asked for, then records whatever activity the app opens next. For each screen, show prints
 * the texts of the visible views and saves a PNG of the screen. The order matters: runStartService
 * reads the service start that the splash recorded, and next waits for the start that follows it.
 */
package com.tencent.qixiongapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not part of the test run: starts the stand-in server, launches the
 * manifest's launcher activity with the manifest's Application, follows the app to the screen it
 * then shows, prints each screen's texts and saves its screenshot under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        show(1, splash);
        runStartService();
        show(2, next());
    }

    private void show(int step, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window that has never been laid out has width 0, and Bitmap.createBitmap rejects a
        // zero size, so the view is first measured and laid out at 480×800. A window that already
        // has a size keeps it.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
        }
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(root)) {
            System.out.println("   " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, step 2 showing LoginActivity is written to
        // target/start-2-LoginActivity.png. The target directory must already exist, or
        // FileOutputStream throws.
        File file = new File("target/start-" + step + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }
}
