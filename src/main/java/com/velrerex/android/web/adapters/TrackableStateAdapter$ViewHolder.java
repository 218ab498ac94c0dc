package com.velrerex.android.web.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for TrackableStateAdapter. It hands no item view to the RecyclerView base
 * constructor.
 */
public class TrackableStateAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected TrackableStateAdapter$ViewHolder() {
        super(null);
    }
}
