/*
 * Adds row clicks to a RecyclerView without any change to its adapter. Each time a row view
 * attaches, it gets a click listener. That listener asks the list for the row's adapter position
 * at click time and forwards it to the single listener set by setOnItemClickListener.
 */
package com.torvelor.sanamre.ItemClickSupport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives a RecyclerView row clicks: each row attached to the list reports its adapter position to
 * the listener when it is clicked.
 */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // Attaching happens again when rows are recycled or scrolled back in, so reused views
        // always get a fresh listener.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, so it follows later inserts
                        // or moves rather than the position at attach time.
                        mOnItemClickListener.onItemClicked(mRecyclerView, mRecyclerView.getChildAdapterPosition(v), v);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        return new ItemClickSupport(view);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // Returning this lets a caller write addTo(list).setOnItemClickListener(...) in one chain.
        return this;
    }
}
