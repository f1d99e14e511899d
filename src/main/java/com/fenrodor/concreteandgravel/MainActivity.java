/*
 * Builds the app's only screen: a pager whose adapter hands out a new Concrete, Gravel or Post
 * fragment for positions 0, 1 and 2 and takes each page title from the TITLES string resources.
 * The page count comes from TITLES, so adding a screen needs both a title entry and a matching
 * case in getItem.
 */
package com.fenrodor.concreteandgravel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The start: a ViewPager with a title strip that pages through the Concrete, Gravel and Post
 * screens.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Entries must stay in the same order as the cases in getItem, since a title is looked up by
     * the same position.
     */
    private static final int[] TITLES = {R.string.concrete, R.string.gravel, R.string.post};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Concrete();
                    case 1: return new Gravel();
                    // Any position from 2 upward gets Post; the pager only asks for positions
                    // below getCount, so this serves index 2.
                    default: return new Post();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
    }
}
