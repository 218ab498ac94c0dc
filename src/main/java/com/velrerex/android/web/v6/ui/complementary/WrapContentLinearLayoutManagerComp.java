/*
 * Lays out RecyclerView items like a plain LinearLayoutManager, except that an
 * IndexOutOfBoundsException thrown during a layout pass is caught. The pass then ends with
 * whatever the superclass had done before the throw, and the app does not crash.
 */
package com.velrerex.android.web.v6.ui.complementary;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManagerComp extends LinearLayoutManager {

    public WrapContentLinearLayoutManagerComp(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Layout inconsistencies reported by RecyclerView are ignored.
        }
    }
}
