/*
 * Binds AppList entries to rows with an icon, a name and a rating, inflating whatever layout the
 * layout field names. The icon is handed to the caller's ImageLoader, which fills the ImageView by
 * itself. The holder looks up its three views once, and every bind reuses them.
 */
package com.torvelor.sanamre.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torvelor.sanamre.Model.AppList;
import com.torvelor.sanamre.R;

import java.util.ArrayList;

/**
 * A row of the exit screen: each app's icon (through the ImageLoader), name and rating.
 */
public class AppListGoogleAdapter extends RecyclerView.Adapter<AppListGoogleAdapter.ViewHolder> {

    Context context;
    ArrayList<AppList> arrayList;
    ImageLoader image_loader;
    /**
     * Not final: AppListPlayAdapter assigns another layout in its constructor, before any view
     * holder is created, which changes the row look while keeping the binding.
     */
    int layout = R.layout.app_list_google_item;

    public AppListGoogleAdapter(Context context, ArrayList<AppList> arrayList, ImageLoader image_loader) {
        this.context = context;
        this.arrayList = arrayList;
        this.image_loader = image_loader;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the view unattached, because the RecyclerView adds the row to
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppList appList = arrayList.get(position);
        holder.txt_name.setText(appList.getName());
        holder.txt_rate.setText(appList.getRate());
        // The icon string is passed to ImageLoader as its image URI; the drawable appears whenever
        // that load completes, not during this bind.
        image_loader.displayImage(appList.getIcon(), holder.img_icon);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_icon;
        TextView txt_name, txt_rate;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_rate = itemView.findViewById(R.id.txt_rate);
        }
    }
}
