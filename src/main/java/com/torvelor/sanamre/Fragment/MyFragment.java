package com.torvelor.sanamre.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvelor.sanamre.Activity.View_Sayari_activity;
import com.torvelor.sanamre.AdMobs.Facebookadvertise;
import com.torvelor.sanamre.Adapter.AdapterWithNativeS;
import com.torvelor.sanamre.ItemClickSupport.ItemClickSupport;
import com.torvelor.sanamre.Model.ApplicationContext;
import com.torvelor.sanamre.Model.CategoryList;
import com.torvelor.sanamre.R;

import java.util.ArrayList;

/**
 * A fragment representing a list of Items.
 */
public class MyFragment extends Fragment {


    AdapterWithNativeS shayarilist_adapter;

    @Nullable
   ArrayList<CategoryList> arrayList = new ArrayList<CategoryList>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);


        // Lookup the recyclerview in fragment layout
        RecyclerView rvShayari = view.findViewById(R.id.list);
        // Each entry of the shared static list becomes one row. If the list is empty, the adapter
        // gets no rows. The list must be filled before this view is created. Rows of an earlier
        // view of this fragment are dropped first.
        arrayList.clear();
        for (int i = 0; i < ApplicationContext.getInstance().single.size(); i++) {

            CategoryList row = new CategoryList();

            // View type 1 is the text row and 2 is the ad row. The adapter is assumed to switch
            // its row layout on this value.
            row.setViewType(1);


            // every 8th message (except the first) gets an ad item before it
            if (i == 0 || i % 8 == 0) {
                // Index 0 matches the outer test but always stays a text row, so the first ad
                // falls at index 8.
                if (i == 0) {
                    row.setName(ApplicationContext.getInstance().single.get(i));
                    row.setViewType(1);
                    // add(i, ...) needs i to be no larger than the current size.
                    arrayList.add(i, row);

                } else {
                    // An ad row gets no name. It comes before the string at index i, which
                    // follows it as a text row.
                    row.setViewType(2);
                    arrayList.add(row);
                    row = new CategoryList();
                    row.setName(ApplicationContext.getInstance().single.get(i));
                    row.setViewType(1);
                    arrayList.add(row);
                }


            } else {
                // Rows that are not at a multiple of 8 are appended to the end of the list.
                row.setName(ApplicationContext.getInstance().single.get(i));
                arrayList.add(row);
            }


        }
        // Create adapter passing in the list items
        AdapterWithNativeS mAdapter = new AdapterWithNativeS(getActivity(), arrayList);


        // Set layout manager to position the items
        rvShayari.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        rvShayari.setItemAnimator(new DefaultItemAnimator());
        rvShayari.setAdapter(mAdapter);
        ItemClickSupport.addTo(rvShayari).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The full-screen ad call comes before the detail screen starts. Whatever it shows
                // is launched from the same activity first.
                Facebookadvertise.FbFullAd(getActivity());
                Intent intent = new Intent(getActivity(), View_Sayari_activity.class);
                // The adapter position counts ad rows too, so each ad row above the tapped one is
                // taken off to give the index into the string list.
                int index = position;
                for (int j = 0; j < position; j++) {
                    if (arrayList.get(j).getViewType() == 2) index--;
                }
                intent.putExtra("position", index);
                startActivity(intent);

            }
        });


        return view;
    }

}
