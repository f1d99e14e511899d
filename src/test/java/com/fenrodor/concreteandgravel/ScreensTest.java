/*
 * Drives each of the pager's three pages in a fresh MainActivity. page() moves the pager to a
 * position, lets the main looper settle and returns that page's fragment view. Each test then
 * fills in text fields, clicks btn1 and reads two result views. Each test ends by blanking one
 * input and expecting yardsTv to come back empty.
 */
package com.fenrodor.concreteandgravel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each screen on its page of MainActivity's pager, as a person reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void concreteGivesYardsAndPounds() {
        View page = page(0);
        // A 10 by 10 foot slab, 4 inches deep, is about 33.3 cubic feet, or 1.23 cubic yards,
        // which shows as "1.2".
        typeSlab(page, "10", "0", "10", "0", "4");
        page.findViewById(R.id.btn1).performClick();

        assertEquals("1.2", text(page, R.id.yardsTv));
        assertEquals("5000", text(page, R.id.poundsTv));

        // Only width inches is blank here, and that alone must empty yardsTv rather than show
        // zero.
        typeSlab(page, "10", "", "10", "0", "4");
        page.findViewById(R.id.btn1).performClick();
        assertEquals("", text(page, R.id.yardsTv));
    }

    @Test
    public void gravelGivesWholeTonsAndYards() {
        View page = page(1);
        typeSlab(page, "10", "0", "10", "0", "4");
        page.findViewById(R.id.btn1).performClick();

        // On this page yardsTv holds the whole-number figure and poundsTv the yards, which is the
        // reverse of what the names suggest.
        assertEquals("2", text(page, R.id.yardsTv));
        assertEquals("1.2", text(page, R.id.poundsTv));

        typeSlab(page, "10", "0", "10", "0", "");
        page.findViewById(R.id.btn1).performClick();
        assertEquals("", text(page, R.id.yardsTv));
    }

    @Test
    public void postTakesOffTheChosenPost() {
        View page = page(2);
        ((EditText) page.findViewById(R.id.lengthInchesTxt)).setText("12");
        ((EditText) page.findViewById(R.id.depthInchesTxt)).setText("36");

        page.findViewById(R.id.btn1).performClick();
        // Only length inches and depth inches are filled, and the spinner stays on its first
        // entry.
        assertEquals("351", text(page, R.id.yardsTv));
        assertEquals("0.1", text(page, R.id.poundsTv));

        ((Spinner) page.findViewById(R.id.spinner1)).setSelection(1);
        page.findViewById(R.id.btn1).performClick();
        // Choosing the second post lowers the first result from 351 to 313, while the second
        // result stays at 0.1.
        assertEquals("313", text(page, R.id.yardsTv));
        assertEquals("0.1", text(page, R.id.poundsTv));

        ((EditText) page.findViewById(R.id.lengthInchesTxt)).setText("");
        page.findViewById(R.id.btn1).performClick();
        assertEquals("", text(page, R.id.yardsTv));
    }

    private static View page(int position) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(position, false);
        // Idling the main looper runs the pending fragment work, so the page's view exists before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment it adds with the pager id and the item id, and
        // by default the item id is the position.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    /**
     * The values must have five entries in the order of ids, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private static void typeSlab(View page, String... values) {
        int[] ids = {R.id.widthFeetTxt, R.id.widthInchesTxt, R.id.lengthFeetTxt,
                R.id.lengthInchesTxt, R.id.depthInchesTxt};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) page.findViewById(ids[i])).setText(values[i]);
        }
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
