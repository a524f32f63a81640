package com.torvelor.sanamre.Adapter;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.torvelor.sanamre.Model.AppList;
import com.torvelor.sanamre.R;

import java.util.ArrayList;

/**
 * ListAppActivity's list: the same app rows as AppListGoogleAdapter, one app a full-width line.
 */
public class AppListPlayAdapter extends AppListGoogleAdapter {

    public AppListPlayAdapter(Context context, ArrayList<AppList> arrayList, ImageLoader image_loader) {
        super(context, arrayList, image_loader);
        layout = R.layout.app_list_play_item;
    }
}
