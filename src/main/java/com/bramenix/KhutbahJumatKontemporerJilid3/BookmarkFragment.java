/*
 * Shows the user's saved bookmarks, read from a JSON array string kept in the "PDFPrefs" shared
 * preferences, as a single-column RecyclerView list. onCreateView wires the views and a
 * BookmarkAdapter around the catlists list, then calls loadBookmark, which runs again on every
 * onResume. loadBookmark parses the stored JSON, refills catlists in place, switches between the
 * empty-state text and the list, and notifies the adapter. The adapter's removal callback applies
 * the same empty-or-list visibility rule, using the count it reports.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramenix.KhutbahJumatKontemporerJilid3.adapter.BookmarkAdapter;
import com.bramenix.KhutbahJumatKontemporerJilid3.model.Category;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookmarkFragment extends Fragment {
    BookmarkAdapter catAdapter;
    /**
     * Handed to the adapter in onCreateView; loadBookmark only clears and refills this instance,
     * so the adapter and the fragment keep working on the same list object.
     */
    ArrayList<Category> catlists;
    RecyclerView recCategory;
    /**
     * Preference key holding a JSON array whose elements each need string fields "chapter_title"
     * and "page_no".
     */
    private static final String BOOKMARK_KEY = "pdfBookmarks";
    private SharedPreferences sharedPreferences;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TextView tvNoBookmarks;

    private String mParam1;
    private String mParam2;

    public BookmarkFragment() {
        // Required empty public constructor
    }


    /**
     * Arguments go into a Bundle so they are restored when the system recreates the fragment;
     * onCreate reads them back into mParam1 and mParam2.
     */
    public static BookmarkFragment newInstance(String param1, String param2) {
        BookmarkFragment fragment = new BookmarkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built with the empty constructor rather than newInstance; the
        // two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bookmark, container, false);

        requireContext().getSharedPreferences("PDFPrefs", Context.MODE_PRIVATE);

        tvNoBookmarks = view.findViewById(R.id.tvNoBookmarks);
        catlists = new ArrayList<>();
        recCategory = view.findViewById(R.id.recyclerViewBookmarks);
        recCategory.setHasFixedSize(true);

        // Use Grid layout for RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 1);
        recCategory.setLayoutManager(layoutManager);

        // Initialize adapter
        catAdapter = new BookmarkAdapter(requireContext(), catlists, new BookmarkAdapter.OnBookmarkRemovedListener() {
            @Override
            public void onBookmarkRemoved(int count) {
                // Update empty view visibility based on bookmark count
                if (count == 0) {
                    tvNoBookmarks.setVisibility(View.VISIBLE);
                    recCategory.setVisibility(View.GONE);
                } else {
                    tvNoBookmarks.setVisibility(View.GONE);
                    recCategory.setVisibility(View.VISIBLE);
                }
            }
        });
        recCategory.setAdapter(catAdapter);

        // Load bookmarks from SharedPreferences
        loadBookmark();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading preferences on every resume reflects bookmarks saved or removed while this
        // fragment was not showing.
        loadBookmark(); // Reload the bookmarks whenever the fragment is resumed
        if (catAdapter != null) {
            catAdapter.notifyDataSetChanged(); // Update the adapter
        }
    }

    public void loadBookmark() {
        try {
            // Use requireContext() to get the context
            SharedPreferences sharedPreferences = requireContext().getSharedPreferences("PDFPrefs", Context.MODE_PRIVATE);
            // The "[]" default makes a missing key parse as an empty array, so the empty message
            // shows instead of a parse error.
            String bookmarks = sharedPreferences.getString(BOOKMARK_KEY, "[]");

            // Debugging: Log the bookmarks JSON
            Log.d("BookmarkFragment", "Bookmarks JSON: " + bookmarks);

            // Malformed JSON throws here, before catlists is cleared, so the previously loaded
            // list stays intact.
            JSONArray bookmarkArray = new JSONArray(bookmarks);

            // Without clearing, every reload from onCreateView and onResume would append duplicate
            // entries.
            catlists.clear(); // Clear the list before adding new items

            if (bookmarkArray.length() == 0) {
                tvNoBookmarks.setVisibility(View.VISIBLE);
                recCategory.setVisibility(View.GONE);
            } else {
                tvNoBookmarks.setVisibility(View.GONE);
                recCategory.setVisibility(View.VISIBLE);

                for (int i = 0; i < bookmarkArray.length(); i++) {
                    JSONObject resObj = bookmarkArray.getJSONObject(i);

                    // A missing key throws here, ending the loop; bookmarks added before it stay
                    // in catlists, but the notify below is skipped.
                    Category cat = new Category(resObj.getString("chapter_title"), resObj.getString("page_no"));
                    catlists.add(cat);

                    // Log each bookmark being loaded
                    Log.d("BookmarkFragment", "Loaded Bookmark: Title = " + resObj.getString("chapter_title") + ", Page = " + resObj.getString("page_no"));
                }
            }

            // Notify the adapter of data changes
            if (catAdapter != null) {
                catAdapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            // The views keep whatever visibility was set before the failure.
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }



}
