/*
 * Reads the chapter list from the JSON asset named in SettingsApp and shows it in a vertical
 * RecyclerView through ChapterAdapter. Each entry of the asset's "Chapter" array becomes a
 * Category that holds its title and its page number as text. The asset is read and parsed again
 * each time the view is created, so the list is rebuilt every time this tab is shown.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bramenix.KhutbahJumatKontemporerJilid3.adapter.ChapterAdapter;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsApp;
import com.bramenix.KhutbahJumatKontemporerJilid3.databinding.FragmentChapterBinding;
import com.bramenix.KhutbahJumatKontemporerJilid3.model.Category;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chapter list from the JSON asset; a chapter opens the reader at its page.
 */
public class ChapterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentChapterBinding binding = FragmentChapterBinding.inflate(inflater, container, false);
        ArrayList<Category> chapters = new ArrayList<>();
        // Try-with-resources closes the asset stream whether parsing succeeds or throws.
        try (InputStream is = requireContext().getAssets().open(SettingsApp.JSON_NAME)) {
            // readAllBytes takes the whole file at once and decodes it as UTF-8. The root must be
            // an object with a "Chapter" array, or a JSONException is thrown.
            JSONArray array = new JSONObject(new String(is.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("Chapter");
            for (int c = 0; c < array.length(); c++) {
                JSONObject jo = array.getJSONObject(c);
                // getString throws on a missing key. page_no comes out as text even when the JSON
                // holds a number, because getString converts it.
                chapters.add(new Category(jo.getString("chapter_title"), jo.getString("page_no")));
            }
        } catch (IOException | JSONException ex) {
            // On any failure the exception text is shown in a toast. The list keeps the chapters
            // added before the failure, possibly none, so the screen is still built.
            Toast.makeText(requireContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }
        // The RecyclerView lays out no rows until a layout manager is set.
        binding.rvChapter.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvChapter.setAdapter(new ChapterAdapter(requireContext(), chapters));
        return binding.getRoot();
    }
}
