/*
 * Turns a list of CategoryList items into RecyclerView rows, and each item's own view type picks
 * its layout. View holders find their text view once, and binding fills it only where the layout
 * has one. An ad row therefore gets a layout but no data.
 */
package com.torvelor.sanamre.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelor.sanamre.Model.CategoryList;
import com.torvelor.sanamre.R;

import java.util.ArrayList;

/**
 * The shayari list: a text row for view type 1, a plain ad spot for view type 2.
 */
public class AdapterWithNativeS extends RecyclerView.Adapter<AdapterWithNativeS.ViewHolder> {

    Activity activity;
    ArrayList<CategoryList> arrayList;

    public AdapterWithNativeS(Activity activity, ArrayList<CategoryList> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind is stored in the model, so whoever builds the list decides where the ad
        // rows fall.
        return arrayList.get(position).getViewType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 2 is treated as an ad; any other value, including 0, gets the text row layout.
        int layout = viewType == 2 ? R.layout.native_ad_item : R.layout.shayari_list_item;
        return new ViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // In a layout without a txt_shayari view the holder's field is null, and binding skips
        // that row.
        if (holder.txt_shayari != null) {
            holder.txt_shayari.setText(arrayList.get(position).getName().trim());
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_shayari;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_shayari = itemView.findViewById(R.id.txt_shayari);
        }
    }
}
