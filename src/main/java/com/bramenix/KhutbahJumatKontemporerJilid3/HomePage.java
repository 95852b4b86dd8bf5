/*
 * Shows one fragment at a time in fragment_container and swaps it from the bottom navigation. Both
 * a tap on the bar and the first start go through showScreen, which builds a fresh fragment for
 * the chosen item. The starting item is taken from the intent only on a fresh start.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Home screen: the home, chapter and bookmark screens behind a bottom navigation. The extra
 * "fragmentToLoad" = "bookmark" opens the bookmarks first.
 */
public class HomePage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        BottomNavigationView navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnItemSelectedListener(item -> {
            showScreen(item.getItemId());
            // Returning true marks the tapped item as selected in the bar.
            return true;
        });

        // When restoring, the fragment manager brings back the fragment it had, so replacing it
        // here would throw that fragment away.
        if (savedInstanceState == null) {
            int first = "bookmark".equals(getIntent().getStringExtra("fragmentToLoad")) ? R.id.nav_bookmark : R.id.nav_home;
            // setChecked moves the highlight without firing the listener, so the screen is shown
            // by the explicit call below.
            navigation.getMenu().findItem(first).setChecked(true);
            showScreen(first);
        }
    }

    /**
     * Any id other than chapter or bookmark, home included, falls through to the home fragment.
     */
    private void showScreen(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_chapter) {
            fragment = new ChapterFragment();
        } else if (itemId == R.id.nav_bookmark) {
            fragment = new BookmarkFragment();
        } else {
            fragment = new HomeFragment();
        }
        // Replace removes the previous fragment, and nothing goes on the back stack, so Back
        // leaves the activity instead of stepping through tabs. The commit runs later on the main
        // thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
