/*
 * Lists saved bookmarks in a RecyclerView, each row showing a title and "Halaman" followed by the
 * page number stored in the item's content. Tapping a row opens MainActivity with the zero-based
 * page in the "noHal" extra and raises SettingsAd.COUNTER. A long press or the options icon asks
 * before deleting. Deleting removes the entry at the same position from both the shown list and
 * the JSON array stored under "pdfBookmarks" in "PDFPrefs", so both must keep the same order. The
 * listener is then told how many bookmarks remain.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bramenix.KhutbahJumatKontemporerJilid3.MainActivity;
import com.bramenix.KhutbahJumatKontemporerJilid3.R;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsAd;
import com.bramenix.KhutbahJumatKontemporerJilid3.model.Category;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.PostViewHolder> {

    private final Context context;
    /**
     * Both static lists point to the list given to the constructor, so a new adapter replaces them
     * for every instance, and removing from items also removes from what is shown.
     */
    public static ArrayList<Category> items;
    public static ArrayList<Category> mFilteredList;
    public static String width, height;
    private OnBookmarkRemovedListener listener;


    public BookmarkAdapter(Context context, ArrayList<Category> items, OnBookmarkRemovedListener listener) {
        this.context = context;
        BookmarkAdapter.items = items;
        BookmarkAdapter.mFilteredList = items;
        this.listener = listener;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_bookmark, parent, false);
        return new PostViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PostViewHolder holder, int position) {

        final Category item = mFilteredList.get(position);

        holder.postTitle.setText(item.getTitle());
        // Content holds the page as text; the handlers below parse it with Integer.parseInt, so
        // non-numeric content throws NumberFormatException on tap.
        holder.txtNumber.setText("Halaman " + item.getContent());

        holder.clickPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.numberPage = Integer.parseInt(item.getContent());
                Intent i = new Intent(context, MainActivity.class);
                // Pages are stored 1-based and sent 0-based: content "12" sends noHal 11.
                i.putExtra("noHal", MainActivity.numberPage - 1);
                ++SettingsAd.COUNTER;
                context.startActivity(i);
            }
        });

        holder.clickPDF.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // numberPage is set before the dialog appears, so it changes even if the user
                // cancels.
                MainActivity.numberPage = Integer.parseInt(item.getContent());
                // Ask before deleting the bookmark
                showDeleteDialog(position);
                return true;
            }
        });

        holder.more_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.numberPage = Integer.parseInt(item.getContent());
                showDeleteDialog(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    /**
     * Delete shows a toast with the button's text and then removes the bookmark at position;
     * Cancel only dismisses.
     */
    private void showDeleteDialog(int position) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.title_dialog_delete_bookmark)
                .setMessage(R.string.subtitle_dialog_delete_bookmark)
                .setPositiveButton(R.string.delete_button, (dialog, which) -> {
                    Toast.makeText(context, R.string.delete_button, Toast.LENGTH_LONG).show();
                    // User clicked the Delete button, remove the bookmark
                    removeBookmark(position);
                })
                .setNegativeButton(R.string.cancel_button, (dialog, which) -> {
                    // User clicked the Cancel button, do nothing
                    dialog.dismiss();
                })
                .create().show();
    }

    private void removeBookmark(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // Rows from position to the end move up by one, so they are rebound to pick up their new
        // positions.
        notifyItemRangeChanged(position, items.size());

        // Update the SharedPreferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("PDFPrefs", Context.MODE_PRIVATE);
        // A missing key reads as an empty array; on Android, JSONArray.remove with an index past
        // the end returns null and leaves the array unchanged.
        String jsonArrayString = sharedPreferences.getString("pdfBookmarks", "[]");
        try {
            JSONArray jsonArray = new JSONArray(jsonArrayString);
            jsonArray.remove(position);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("pdfBookmarks", jsonArray.toString());
            editor.apply();

            // Report the remaining bookmark count
            if (listener != null) {
                // The count is the stored array's length after removal, not items.size().
                listener.onBookmarkRemoved(jsonArray.length());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class PostViewHolder extends RecyclerView.ViewHolder {

        TextView postTitle, txtNumber;
        LinearLayout clickPDF;
        ImageView more_options;

        public PostViewHolder(View v) {

            super(v);

            clickPDF = v.findViewById(R.id.clickPDF);
            postTitle = v.findViewById(R.id.txtBab);
            txtNumber = v.findViewById(R.id.txtNumber);
            more_options = v.findViewById(R.id.more_options);
        }
    }


    public interface OnBookmarkRemovedListener {
        void onBookmarkRemoved(int count);
    }

}
