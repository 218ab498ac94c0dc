package com.velrerex.android.web.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for TrackableStateAdapter. It hands the row's item view to the RecyclerView base
 * constructor.
 */
public class TrackableStateAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected TrackableStateAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
