/*
 * Shows chapter rows using the bookmark_item layout, each with a title and the page number held in
 * its content. A tap starts a new MainActivity with the zero-based page in the "noHal" extra.
 * CategoryAdapter, by contrast, changes the page inside the open activity. Items are kept in
 * static fields shared by all instances.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramenix.KhutbahJumatKontemporerJilid3.MainActivity;
import com.bramenix.KhutbahJumatKontemporerJilid3.R;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsAd;
import com.bramenix.KhutbahJumatKontemporerJilid3.model.Category;

import java.util.ArrayList;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.PostViewHolder> {

    private final Context context;
    /**
     * Both fields hold the list passed to the constructor; another ChapterAdapter replaces it for
     * all instances, and getItemCount returns 0 while mFilteredList is null.
     */
    public static ArrayList<Category> items;
    public static ArrayList<Category> mFilteredList;
    public static String width, height;

    public ChapterAdapter(Context context, ArrayList<Category> items) {
        this.context = context;
        ChapterAdapter.items = items;
        ChapterAdapter.mFilteredList = items;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.bookmark_item, parent, false);
        return new PostViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PostViewHolder holder, int position) {

        final Category item = mFilteredList.get(position);

        holder.postTitle.setText(item.getTitle());
        holder.txtNumber.setText(item.getContent());

        holder.clickPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Content "8" sets numberPage to 8 and noHal to 7; non-numeric content makes
                // parseInt throw. COUNTER is raised here, but no interstitial check is made.
                MainActivity.numberPage = Integer.parseInt(item.getContent());
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("noHal", MainActivity.numberPage-1);
                ++SettingsAd.COUNTER;
                context.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFilteredList == null ? 0 : mFilteredList.size();
    }

    public class PostViewHolder extends RecyclerView.ViewHolder {

        TextView postTitle, txtNumber;
        LinearLayout clickPDF;

        public PostViewHolder(View v) {

            super(v);

            clickPDF = v.findViewById(R.id.clickPDF);
            postTitle = v.findViewById(R.id.txtBab);
            txtNumber = v.findViewById(R.id.txtNumber);
        }
    }

}
