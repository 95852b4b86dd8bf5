/*
 * Fills the drawer list in MainActivity with table-of-contents rows, each showing a title and a
 * page number. A tap closes the drawer, sets MainActivity.numberPage and updates the page label.
 * It then shows that page in the same activity, raises the ad counter and lets MainActivity decide
 * on an interstitial. The context must be a MainActivity, since the click handler casts it.
 */
package com.bramenix.KhutbahJumatKontemporerJilid3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bramenix.KhutbahJumatKontemporerJilid3.MainActivity;
import com.bramenix.KhutbahJumatKontemporerJilid3.R;
import com.bramenix.KhutbahJumatKontemporerJilid3.config.SettingsAd;
import com.bramenix.KhutbahJumatKontemporerJilid3.model.Category;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.PostViewHolder> {

    private final Context context;
    /**
     * Static and shared: both fields point to the constructor's list, and a new adapter replaces
     * them for every instance.
     */
    public static ArrayList<Category> items;
    public static ArrayList<Category> mFilteredList;
    public static String width, height;

    public CategoryAdapter(Context context, ArrayList<Category> items) {
        this.context = context;
        CategoryAdapter.items = items;
        CategoryAdapter.mFilteredList = items;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        return new PostViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PostViewHolder holder, int position) {

        final Category item = mFilteredList.get(position);

        holder.postTitle.setText(item.getTitle());
        // The page number is shown as stored; the click handler parses this same text.
        holder.txtNumber.setText(item.getContent());

        holder.clickPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on the activity's drawer and txtPage2 being set already.
                ((MainActivity) context).drawer.closeDrawer(GravityCompat.START);
                // parseInt throws on non-numeric content. For content "5" the label reads "Page:
                // 5" and ShowPdf gets index 4.
                MainActivity.numberPage = Integer.parseInt(item.getContent());
                ((MainActivity) context).txtPage2.setText("Page: " + MainActivity.numberPage);
                ((MainActivity) context).ShowPdf(MainActivity.numberPage-1);
                // COUNTER is raised before CheckInterstitialAds, so the check counts this tap.
                ++SettingsAd.COUNTER;
                ((MainActivity) context).CheckInterstitialAds();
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
