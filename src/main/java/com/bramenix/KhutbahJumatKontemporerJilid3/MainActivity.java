/*
 * Shows a bundled PDF asset in a PDFView inside a navigation drawer, with a chapter list built
 * from a bundled JSON asset, page search, single-page back/next buttons, bookmarks and paced
 * interstitial ads. The current 0-based page lives in the static numberPage, which starts from the
 * "noHal" intent extra or the page last saved under "halaman". ShowPdf, the search listener, back
 * and next change numberPage and re-render. onPageChanged, back and next save it. The view mode
 * string MODE_SCROLL in "PDFPrefs" ("0" single page with buttons, "1" vertical, "2" horizontal) is
 * copied into SettingsApp.MODE_SCROLL by ShowPdf, and onResume reloads when the stored mode
 * differs. Taps raise SettingsAd.COUNTER, and CheckInterstitialAds shows a timed sheet and then an
 * interstitial once the count or elapsed time reaches its limit.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.bramenix.KhutbahJumatKontemporerJilid3.adapter.CategoryAdapter;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsAd;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsApp;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.Utils;
import com.bramenix.KhutbahJumatKontemporerJilid3.model.Category;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements OnPageChangeListener,
        OnLoadCompleteListener, OnPageErrorListener, NavigationView.OnNavigationItemSelectedListener {

    MaterialToolbar toolbar;
    NavigationView navigationView;
    RecyclerView recCategory;
    CategoryAdapter catAdapter;
    ArrayList<Category> catlists;
    boolean doubleBackToExitPressedOnce = false;
    public RelativeLayout layExit;
    public TextView txtPage2;
    public PDFView pdfView;
    public DrawerLayout drawer;
    /**
     * 0-based index of the page being read, shown to the user as numberPage + 1. It is static, so
     * every instance of this activity shares one value.
     */
    public static int numberPage;

    /**
     * Key in "PDFPrefs" whose value is a JSON array string of objects, each holding chapter_title
     * and page_no.
     */
    private static final String BOOKMARK_KEY = "pdfBookmarks";
    private FloatingActionButton fabAddBookmark;
    /**
     * The "PDFPrefs" store, assigned in onCreate before ShowPdf runs, because ShowPdf reads
     * MODE_SCROLL from it.
     */
    private SharedPreferences sharedPreferences;
    /**
     * The latest ad sheet and its countdown, always assigned together in CheckInterstitialAds so
     * that onDestroy can stop both.
     */
    private Dialog adsDialog;
    private CountDownTimer adsTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);

        Utils.LoadInterstitialAds(MainActivity.this);

        SharedPreferences sharedPref = getSharedPreferences("halaman", Context.MODE_PRIVATE);
        Intent intent = getIntent();
        sharedPreferences = getSharedPreferences("PDFPrefs", MODE_PRIVATE);
        // The intent extra wins. Without it, the last saved page is used, and with nothing saved
        // the index is 60, which single-page mode labels "Page: 61".
        numberPage = intent.getIntExtra("noHal", sharedPref.getInt("halaman", 60));
        pdfView = findViewById(R.id.pdfView);
        drawer = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        txtPage2 = findViewById(R.id.txtPage2);

        fabAddBookmark = findViewById(R.id.fabAddBookmark);

        fabAddBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddBookmarkDialog();

                // The bookmark tap counts toward the ad interval before the check runs, so this
                // tap itself can trigger the ad sheet.
                SettingsAd.COUNTER++;
                CheckInterstitialAds();
            }
        });

        // Must come after pdfView, txtPage2 and sharedPreferences are assigned, since ShowPdf uses
        // all three.
        ShowPdf(numberPage);

        // The list must exist before ambilCategory, which appends each parsed chapter to it.
        catlists = new ArrayList<>();
        recCategory = findViewById(R.id.recChapter);
        recCategory.setHasFixedSize(true);

        recCategory.setLayoutManager(new GridLayoutManager(this, 1));
        ambilCategory();

        // Persetujuan informasi Iklan
        Utils.LoadGDPR(MainActivity.this);

        // Aktifkan Iklan
        Utils.CheckInitializeAds(MainActivity.this);

        // Banner Ads
        RelativeLayout layAds = findViewById(R.id.layAds);
        // The value "1" selects the native banner, and any other value selects the collapsible
        // banner.
        if (SettingsAd.SWITCH_BANNER_COLLAPSE.equals("1")) {
            Utils.ShowBannerNatives(MainActivity.this, layAds);
        } else {
            Utils.ShowBannerCollapse(MainActivity.this, layAds);
        }

        // Runs the ad check once on every creation, so opening this screen alone can bring up the
        // sheet when the elapsed-time rule is met.
        CheckInterstitialAds();
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences preferences = getSharedPreferences("PDFPrefs", MODE_PRIVATE);
        String currentMode = preferences.getString("MODE_SCROLL", null);

        // Reloads only when a non-empty stored mode differs from the in-memory one, for example
        // after settings changed "0" to "2". ShowPdf then copies the new value in, so the next
        // resume does not reload again.
        if (currentMode != null && !currentMode.isEmpty()) {
            if (!currentMode.equals(SettingsApp.MODE_SCROLL)) {
                ShowPdf(numberPage);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A sheet still counting down goes with the screen, and no ad is shown for it.
        if (adsTimer != null) {
            adsTimer.cancel();
            // adsDialog is assigned in the same step as adsTimer, so it is set whenever the timer
            // is.
            adsDialog.dismiss();
        }
    }

    /**
     * Renders the 0-based page using the stored mode. Only mode "0" shows the button bar and label
     * and writes page back to numberPage. In the scrolling modes, numberPage follows
     * onPageChanged.
     */
    public void ShowPdf(Integer page) {
        // When nothing is stored, the current static value is kept as the default.
        SettingsApp.MODE_SCROLL = sharedPreferences.getString("MODE_SCROLL", SettingsApp.MODE_SCROLL);
        LinearLayout layNavButton = findViewById(R.id.layNavigation);
        if (SettingsApp.MODE_SCROLL.equals("0")) {
            layNavButton.setVisibility(View.VISIBLE);
            // The label is 1-based, so index 60 shows as "Page: 61".
            txtPage2.setText("Page: " + (page + 1));
            numberPage = page;
        } else {
            layNavButton.setVisibility(View.GONE);
        }

        // Mode "1" is vertical continuous scroll and mode "2" is horizontal swipe; both open at
        // page and fit the whole page.
        if (SettingsApp.MODE_SCROLL.equals("1")) {
            pdfView.fromAsset(SettingsApp.PDF_NAME).defaultPage(page)
                    .onPageChange(this).onLoad(this).spacing(10)
                    .onPageError(this).pageFitPolicy(FitPolicy.BOTH).load();
            pdfView.setBackgroundColor(Color.GRAY);
        } else if (SettingsApp.MODE_SCROLL.equals("2")) {
            pdfView.fromAsset(SettingsApp.PDF_NAME).swipeHorizontal(true)
                    .defaultPage(page).onPageChange(this).onLoad(this)
                    .spacing(10).onPageError(this).pageFitPolicy(FitPolicy.BOTH)
                    .load();
            pdfView.setBackgroundColor(Color.GRAY);
        } else {
            // Any other mode, including "0", renders only the single page at index page (0-based),
            // fitted to width.
            pdfView.fromAsset(SettingsApp.PDF_NAME).pages(page)
                    .defaultPage(page).onPageChange(this).onLoad(this).spacing(10)
                    .onPageError(this).pageFitPolicy(FitPolicy.WIDTH).load();
            pdfView.setBackgroundColor(Color.GRAY);
        }
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_menu_24);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Mode "0" loads the view with a one-page subset, so the index it reports is relative to
        // that subset rather than the document. There, back, next and ShowPdf track the page
        // instead.
        if (!SettingsApp.MODE_SCROLL.equals("0")) {
            numberPage = page;
            SharedPreferences sharedPref = getSharedPreferences("halaman", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // Saved under the same key onCreate reads as its fallback, so the reader reopens at
            // the last page scrolled to.
            editor.putInt("halaman", page);
            editor.apply();
        }
    }

    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageError(int page, Throwable t) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem searchViewMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchViewMenuItem);
        // Attaches the number-only query listeners to the action-bar SearchView.
        search(searchView);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Opens HomePage with fragmentToLoad "bookmark". The counter rises here, but no ad check
        // runs, so the count waits for the next check.
        if (id == R.id.lihat_bookmark) {
            Intent intent = new Intent(MainActivity.this, HomePage.class);
            intent.putExtra("fragmentToLoad", "bookmark");
            startActivity(intent);

            SettingsAd.COUNTER++;
            return true;
        }

        if (id == R.id.settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);

            SettingsAd.COUNTER++;
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void search(SearchView searchView) {
        // Only restricts the keyboard. Pasted or empty text still reaches parseInt, and its
        // failure is caught below.
        searchView.setInputType(InputType.TYPE_CLASS_NUMBER);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    // The typed number plus SettingsApp.PAGE_INDEX gives the 0-based index. With
                    // an offset of 3, typing "5" opens index 8, labelled "Page: 9".
                    numberPage = Integer.parseInt(query) + SettingsApp.PAGE_INDEX;
                    if (SettingsApp.MODE_SCROLL.equals("1")) {
                        pdfView.fromAsset(SettingsApp.PDF_NAME).defaultPage(numberPage)
                                .onPageChange(MainActivity.this).onLoad(MainActivity.this).spacing(10)
                                .onPageError(MainActivity.this).pageFitPolicy(FitPolicy.BOTH).load();
                        pdfView.setBackgroundColor(Color.GRAY);
                    } else if (SettingsApp.MODE_SCROLL.equals("2")) {
                        // Horizontal search results add page snapping, fling and auto spacing,
                        // which ShowPdf's horizontal branch does not set.
                        pdfView.fromAsset(SettingsApp.PDF_NAME)
                                .defaultPage(numberPage).onLoad(MainActivity.this)
                                .onPageChange(MainActivity.this).pageSnap(true)
                                .autoSpacing(true).pageFling(true).swipeHorizontal(true).spacing(10)
                                .onPageError(MainActivity.this).pageFitPolicy(FitPolicy.BOTH).load();
                        pdfView.setBackgroundColor(Color.WHITE);
                    } else {
                        pdfView.fromAsset(SettingsApp.PDF_NAME).pages(numberPage)
                                .onPageChange(MainActivity.this).enableAnnotationRendering(true)
                                .onLoad(MainActivity.this).spacing(10)
                                .onPageError(MainActivity.this).pageFitPolicy(FitPolicy.WIDTH).load();
                        pdfView.setBackgroundColor(Color.WHITE);
                    }

                    // The label is updated in every mode after a search, not only in mode "0".
                    txtPage2.setText("Page: " + (numberPage + 1));

                    // Only a submitted search counts toward the ad interval. Typing alone does
                    // not.
                    SettingsAd.COUNTER++;
                    CheckInterstitialAds();
                } catch (Exception e) {
                    // Non-numeric input throws NumberFormatException, and the view, label and
                    // counter stay as they were.
                    e.printStackTrace();
                }
                // Returning false lets SearchView carry out its default submit action as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                try {
                    // Every change to the text re-renders the PDF. Clearing the box gives "",
                    // which fails parsing and leaves the current page shown.
                    numberPage = Integer.parseInt(newText) + SettingsApp.PAGE_INDEX;
                    if (SettingsApp.MODE_SCROLL.equals("1")) {
                        pdfView.fromAsset(SettingsApp.PDF_NAME).defaultPage(numberPage)
                                .onPageChange(MainActivity.this).onLoad(MainActivity.this).spacing(10)
                                .onPageError(MainActivity.this).pageFitPolicy(FitPolicy.BOTH).load();
                        pdfView.setBackgroundColor(Color.GRAY);
                    } else if (SettingsApp.MODE_SCROLL.equals("2")) {
                        pdfView.fromAsset(SettingsApp.PDF_NAME)
                                .defaultPage(numberPage).onLoad(MainActivity.this)
                                .onPageChange(MainActivity.this).pageSnap(true)
                                .autoSpacing(true).pageFling(true).swipeHorizontal(true).spacing(10)
                                .onPageError(MainActivity.this).pageFitPolicy(FitPolicy.BOTH).load();
                        pdfView.setBackgroundColor(Color.WHITE);
                    } else {
                        pdfView.fromAsset(SettingsApp.PDF_NAME).pages(numberPage)
                                .onPageChange(MainActivity.this).enableAnnotationRendering(true)
                                .onLoad(MainActivity.this).spacing(10)
                                .onPageError(MainActivity.this).pageFitPolicy(FitPolicy.WIDTH).load();
                        pdfView.setBackgroundColor(Color.WHITE);
                    }

                    txtPage2.setText("Page: " + (numberPage + 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });
    }

    public void back(View view) {
        // At index 0 the same first page is reloaded and the index stays at 0, so back never goes
        // below the first page. The label is left as it was.
        if (numberPage == 0) {
            pdfView.fromAsset(SettingsApp.PDF_NAME).pages(0)
                    .enableAnnotationRendering(true).onLoad(this)
                    .onPageError(this).pageFitPolicy(FitPolicy.BOTH).load();
            pdfView.setBackgroundColor(Color.WHITE);
        } else {
            numberPage--;

            pdfView.fromAsset(SettingsApp.PDF_NAME).pages(numberPage)
                    .enableAnnotationRendering(true).onLoad(this)
                    .spacing(10).onPageError(this).pageFitPolicy(FitPolicy.BOTH).load();
            pdfView.setBackgroundColor(Color.WHITE);

            txtPage2.setText("Page: " + (numberPage + 1));
        }

        // Runs on every button press, passing SettingsAd.INTERVAL where the timed sheet passes 0.
        Utils.ShowInterstitialAds(MainActivity.this, SettingsAd.INTERVAL);

        // Saves the page even when it did not change, keeping "halaman" equal to what is shown.
        SharedPreferences sharedPref = getSharedPreferences("halaman", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("halaman", numberPage);
        editor.apply();
    }

    public void next(View view) {
        // Advances the index by one, renders that single page, updates the label and saves it
        // under "halaman" for the next launch.
        numberPage++;
        pdfView.fromAsset(SettingsApp.PDF_NAME).pages(numberPage)
                .enableAnnotationRendering(true).onLoad(this)
                .spacing(10).onPageError(this).pageFitPolicy(FitPolicy.BOTH).load();
        pdfView.setBackgroundColor(Color.WHITE);
        txtPage2.setText("Page: " + (numberPage + 1));

        Utils.ShowInterstitialAds(MainActivity.this, SettingsAd.INTERVAL);

        SharedPreferences sharedPref = getSharedPreferences("halaman", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("halaman", numberPage);
        editor.apply();
    }

    /**
     * Reads the whole JSON asset into one buffer sized by available() and decodes it as UTF-8. It
     * returns null when opening or reading fails.
     */
    public String loadJSONFromAsset() {
        //membuat variable json dengan tipe data String yang bernilai null
        String json = null;
        try {

            // membuka file JSON dari folder assets
            InputStream is = getAssets().open(SettingsApp.JSON_NAME);

            // membuat variable size yang bernilai Int jumlah data file json
            int size = is.available();

            //membuat variable buffer dengan tipe data byte yang berisi jumlah size nya
            byte[] buffer = new byte[size];

            //membaca data
            is.read(buffer);
            //menutup is(InputStream)
            is.close();

            //memasukkan value json dengan tipe String dengan encoding utf-8 dengan memanggil variable
            // buffer yang berisi data file Json
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            //mencetak pesan eror
            ex.printStackTrace();

            return null;
        }
        return json;
    }

    /**
     * Expects a top-level object with a "Chapter" array whose entries carry chapter_title and
     * page_no. Each entry becomes one Category, in file order.
     */
    public void ambilCategory() {
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray chapters = obj.getJSONArray("Chapter");

            for (int c = 0; c < chapters.length(); c++) {
                JSONObject jo = chapters.getJSONObject(c);
                // getString also returns numeric page_no values as text, so the JSON may store
                // pages as numbers or strings.
                Category chapter = new Category(jo.getString("chapter_title"), jo.getString("page_no"));

                catlists.add(chapter);
            }
            catAdapter = new CategoryAdapter(this, catlists);
            recCategory.setAdapter(catAdapter);
        } catch (JSONException ex) {
            // On a JSON error the exception text is shown in a long toast. Chapters parsed before
            // the error stay in catlists, but no adapter is set.
            Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void showAddBookmarkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Bookmark");

        final EditText input = new EditText(this);
        input.setHint("Enter bookmark title");
        builder.setView(input);

        builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String bookmarkTitle = input.getText().toString();
                // Only an empty title is refused. Any other text, spaces included, is saved.
                if (!bookmarkTitle.isEmpty()) {
                    // Stores the 1-based page matching the label, so index 60 is saved as page 61.
                    addBookmark(bookmarkTitle, numberPage + 1);
                } else {
                    Toast.makeText(MainActivity.this, "Title cannot be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Reads the stored array (defaulting to "[]"), appends one object and writes the whole array
     * back. Saving the same page twice keeps two entries.
     */
    private void addBookmark(String chapterTitle, int pageNo) {
        try {
            // Get the existing bookmarks from SharedPreferences
            sharedPreferences = getSharedPreferences("PDFPrefs", MODE_PRIVATE);
            String bookmarksString = sharedPreferences.getString(BOOKMARK_KEY, "[]");
            JSONArray bookmarksArray = new JSONArray(bookmarksString);

            // Add the new bookmark
            JSONObject newBookmark = new JSONObject();
            newBookmark.put("chapter_title", chapterTitle);
            newBookmark.put("page_no", pageNo);

            bookmarksArray.put(newBookmark);

            // Save the updated bookmarks back to SharedPreferences
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(BOOKMARK_KEY, bookmarksArray.toString());
            editor.apply();

            Toast.makeText(this, "Bookmark saved: " + chapterTitle + " on page: " + pageNo, Toast.LENGTH_SHORT).show();

        } catch (JSONException e) {
            // If the stored text is not a valid JSON array, nothing is saved and no toast appears.
            e.printStackTrace();
        }
    }

    /**
     * Shows the ad sheet when the shared counter reaches SettingsAd.INTERVAL or when
     * SettingsAd.MS_INTERVAL ms have passed since the last sheet. For example, with an interval of
     * 5 the fifth counted tap triggers it. Both limits are then reset.
     */
    public void CheckInterstitialAds() {
        Utils.LoadInterstitialAds(MainActivity.this);
        SharedPreferences sharedPreferences = getSharedPreferences("PDFPrefs", MODE_PRIVATE);
        // With no saved time the value is 0, so on a first run the elapsed time equals the whole
        // current clock reading in ms.
        long lastAdTime = sharedPreferences.getLong("last_ad_time", 0); // Waktu terakhir iklan muncul
        long currentTime = System.currentTimeMillis(); // Waktu saat ini

        // Check Counter
        if (SettingsAd.COUNTER >= SettingsAd.INTERVAL || (currentTime - lastAdTime) >= SettingsAd.MS_INTERVAL) {
            final Dialog dialog = new Dialog(MainActivity.this, R.style.SheetDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A cancelled sheet leaves the countdown running, so the interstitial still follows
            // after the 3 seconds.
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_ads);
            adsDialog = dialog;

            // onTick does nothing. After 3000 ms, onFinish closes the sheet and asks Utils for the
            // interstitial.
            adsTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    dialog.dismiss();
                    Utils.ShowInterstitialAds(MainActivity.this, 0);
                }
            }.start();
            dialog.show();

            // Reset Counter
            SettingsAd.COUNTER = 0;

            // Records the time the sheet appeared, not the time the ad was shown, and resets the
            // elapsed-time rule for both screens that read "last_ad_time".
            sharedPreferences.edit().putLong("last_ad_time", currentTime).apply();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves drawer items unmarked, and selecting one does nothing here.
        return false;
    }
}
