// Stand-in for ramotion CardSlider: CardSliderLayoutManager, a horizontal list whose active card is the first one fully shown.
package com.ramotion.cardslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CardSliderLayoutManager extends LinearLayoutManager {
    public CardSliderLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    public CardSliderLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    /** The adapter position of the active card, or RecyclerView.NO_POSITION when none is shown. */
    public int getActiveCardPosition() {
        int position = findFirstCompletelyVisibleItemPosition();
        return position != RecyclerView.NO_POSITION ? position : findFirstVisibleItemPosition();
    }
}
