/*
 * A single Robolectric test builds MainActivity through its lifecycle and prints the widgets the
 * activity exposes as fields. It then drains the main looper before reading the toolbar menu and
 * rendering the window into a bitmap.
 */
package com.telrevo.areaconverter;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: does what a phone's launcher does, with Robolectric as the host. It creates
 * MainActivity, prints what the screen shows and saves the window as target/screen.png. Its name
 * keeps it out of Surefire's default pattern; the README's run command names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // setup() drives the activity through create, start, resume and visible, so the layout and
        // the fields read below exist before use.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("From unit:   " + activity.fromUnitSpinner.getSelectedItem());
        System.out.println("Input:       " + activity.areaFromEditText.getText());
        System.out.println("To unit:     " + activity.toUnitSpinner.getSelectedItem());
        System.out.println("Result:      " + activity.areaToEditText.getText());
        System.out.println("Precision:   " + activity.precisionSeekBar.getProgress());
        System.out.println("Buttons:     " + activity.swapButton.getText() + ", "
                + activity.clearButton.getText() + ", " + activity.sendButton.getText());
        // The menu may still be empty until pending main-looper work has run, so the looper is
        // idled before the toolbar is read.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu item:   " + menu.getItem(i).getTitle());
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and the native graphics mode declared
        // on the class lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or the stream throws. PNG is lossless, so the quality argument of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/screen.png");
    }
}
