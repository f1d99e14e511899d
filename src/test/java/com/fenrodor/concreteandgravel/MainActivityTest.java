/*
 * Launches MainActivity through Robolectric with native graphics and checks that the pager starts
 * on page 0 with three pages titled Concrete, Gravel and Post. It then draws the window's decor
 * view into a bitmap and writes it as a PNG file.
 */
package com.fenrodor.concreteandgravel;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app and draws its window to target/screen.png for a person to look at. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void startsOnConcreteWithThreeTitledPages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);

        assertEquals(0, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Concrete", pager.getAdapter().getPageTitle(0));
        assertEquals("Gravel", pager.getAdapter().getPageTitle(1));
        assertEquals("Post", pager.getAdapter().getPageTitle(2));

        View root = activity.getWindow().getDecorView();
        // Width and height come from the decor view as laid out by setup(); if either were zero,
        // createBitmap would throw and the test would fail.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The target directory must already exist under the working directory, or FileOutputStream
        // throws after every assertion has passed.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
