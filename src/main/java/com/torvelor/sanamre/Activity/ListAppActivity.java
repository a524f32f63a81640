/*
 * Shows, as a vertical list, whatever ExitActivity.arrayListTmp holds when this screen is created,
 * and opens an entry's link when it is tapped. It relies on ExitActivity having filled that static
 * list just before starting it. The list is read again at click time, so a tapped position indexes
 * the same entries the adapter shows.
 */
package com.torvelor.sanamre.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.torvelor.sanamre.Adapter.AppListPlayAdapter;
import com.torvelor.sanamre.ItemClickSupport.ItemClickSupport;
import com.torvelor.sanamre.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ListAppActivity extends AppCompatActivity {

    RecyclerView recyler_view;

    protected ImageLoader image_loader = ImageLoader.getInstance();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.play_status_bar_color));
        }

        setContentView(R.layout.app_list_play_layout);

        // Configures the shared loader before the adapter asks it for icons.
        image_loader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));

        initView();
    }

    private void initView() {


        recyler_view = findViewById(R.id.recyler_view);


        // With an empty hand-off list, neither an adapter nor a click listener is attached, so the
        // screen stays blank.
        if (ExitActivity.arrayListTmp.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(ListAppActivity.this, LinearLayoutManager.VERTICAL, false);
            // The adapter holds the static list itself, not a copy.
            AppListPlayAdapter appListAdapter = new AppListPlayAdapter(getApplicationContext(), ExitActivity.arrayListTmp, image_loader);
            recyler_view.setLayoutManager(layoutManager);
            recyler_view.setItemAnimator(new DefaultItemAnimator());
            recyler_view.setAdapter(appListAdapter);


            ItemClickSupport.addTo(recyler_view).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    // The position indexes arrayListTmp directly, since the adapter was built on
                    // that same list. The stored link is parsed as a URI; if no app can view it,
                    // startActivity throws and a toast is shown.
                    Uri uri = Uri.parse(ExitActivity.arrayListTmp.get(position).getLink());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    myAppLinkToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }


                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Default Back handling closes this screen and returns to ExitActivity.
        super.onBackPressed();
        finish();
    }
}
