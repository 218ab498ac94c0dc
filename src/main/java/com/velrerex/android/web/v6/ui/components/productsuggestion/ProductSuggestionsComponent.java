/*
 * Shows product suggestions in a horizontal list and keeps two lists: suggestions still offered
 * and ones already added. setAllSuggestions or setNonAddedList copies the lists and builds a new
 * adapter over the offered list. moveToAdded and moveToNonAdded then shift single items between
 * the two lists and tell the adapter which position changed. The callback, taken from the context
 * at setup or set later, receives row taps, the emptied event and scroll idle, and it reaches the
 * rows only if it is set before the adapter is built.
 */
package com.velrerex.android.web.v6.ui.components.productsuggestion;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velrerex.android.web.v6.io.model.ProductSuggestion;

import com.velrerex.android.web.v6.ui.components.base.BaseComponent;

import app.widgets.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import app.helpers.AppUtils;
import locale.LayoutDirectionProvider;

public class ProductSuggestionsComponent extends BaseComponent {

    @BindView(2131363699)
    RecyclerView recyclerView;
    @BindView(2131363351)
    TextView newTag;
    @BindView(2131363074)
    TextView label;
    private List<ProductSuggestion> nonAddedSuggestions;
    private List<ProductSuggestion> addedSuggestions;
    private ProductSuggestionsAdapter adapter;
    private ProductSuggestionListener callback;


    public ProductSuggestionsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        inflateLayout(context, 2131558784);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The spacing is given in dp and converted to pixels for the current display.
        SpacingDecoration spacingDecoration = new SpacingDecoration((int) AppUtils.getInstance().dpToPxExact(getContext(), 6),
                0);
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the callback runs each time
                // scrolling comes to rest.
                if (newState == 0) callback.onScrollIdle();

            }
        });
        // A context that implements the listener is picked up here; with any other context,
        // setCallback has to be called.
        if (context instanceof ProductSuggestionListener) {
            setCallback(((ProductSuggestionListener) context));
        }
    }


    /**
     * A fresh adapter replaces any previous one and gets the listener as it stands at this moment.
     */
    private void createAdapter(Context context, List<ProductSuggestion> productSuggestions, ProductSuggestionListener listener) {
        adapter = new ProductSuggestionsAdapter(context, productSuggestions, listener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies into a new list, so later changes to the caller's list do not affect this one. A null
     * argument gives an empty list.
     */
    private void setAddedSuggestions(List<ProductSuggestion> addedSuggestions) {
        this.addedSuggestions = new ArrayList<>();
        if (addedSuggestions != null) this.addedSuggestions.addAll(addedSuggestions);
    }

    private void setNonAddedSuggestions(List<ProductSuggestion> nonAddedSuggestions) {
        this.nonAddedSuggestions = new ArrayList<>();
        if (nonAddedSuggestions != null) this.nonAddedSuggestions.addAll(nonAddedSuggestions);
    }


    /**
     * Replaces the offered list and rebuilds the adapter over it.
     */
    public void setNonAddedList(List<ProductSuggestion> suggestions) {
        setNonAddedSuggestions(suggestions);
        createAdapter(getContext(), nonAddedSuggestions, callback);
    }

    /**
     * Matches by product id. When a match is found, the item moves from the added list to the end
     * of the offered list and true is returned. With two offered items already shown, the moved
     * item lands at index 2 and only that insert is announced. When it becomes the only offered
     * item, the whole list is refreshed instead. If no id matches, nothing changes and false is
     * returned.
     */
    public boolean moveToNonAdded(ProductSuggestion suggestion) {
        boolean foundItem = false;
        ProductSuggestion item = null;
        for (ProductSuggestion productSuggestion : addedSuggestions) {
            if (productSuggestion.getProductId() == suggestion.getProductId()) {
                foundItem = true;
                item = productSuggestion;
                break;
            }
        }
        if (foundItem && item != null) {
            addedSuggestions.remove(item);
            nonAddedSuggestions.add(item);
            if (nonAddedSuggestions.size() == 1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemInserted(nonAddedSuggestions.size() - 1);
            }
        }
        return foundItem;
    }

    /**
     * Moves the offered item at position to the added list and removes its row. An out-of-range
     * position throws before anything changes, which is caught and reported as false. When the
     * last offered item leaves, the callback is told the suggestions are emptied.
     */
    public boolean moveToAdded(int position) {
        try {
            ProductSuggestion suggestion = nonAddedSuggestions.remove(position);
            adapter.notifyItemRemoved(position);
            addedSuggestions.add(suggestion);
            if (nonAddedSuggestions.size() == 0) callback.onSuggestionsEmptied();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Slides the whole view in from the start side while fading it from 0.25 to full opacity. For
     * example, dimen 100 starts at x -100 in left-to-right layouts and at +100 in right-to-left
     * ones, and both end at 0.
     */
    public void animateIn(float dimen) {
        int multiplier = LayoutDirectionProvider.getInstance().isRtl() ? 1 : -1;
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(TRANSLATION_X,
                        multiplier * dimen,
                        0
                ));
        ObjectAnimator fa = ObjectAnimator
                .ofPropertyValuesHolder(this,
                        PropertyValuesHolder.ofFloat(ALPHA,
                                0.25f, 1f
                        ));

        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators run together and share the platform's medium animation duration.
        animatorSet.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animatorSet.playTogether(oa, fa);
        animatorSet.start();
    }

    /**
     * Returns the list itself, not a copy.
     */
    public List<ProductSuggestion> getAddedSuggestions() {
        return addedSuggestions;
    }

    public List<ProductSuggestion> getNonAddedSuggestions() {
        return nonAddedSuggestions;
    }

    public void setNewTagVisible(boolean setNewTagVisible) {
        newTag.setVisibility(setNewTagVisible ? VISIBLE : GONE);
    }

    /**
     * The added list is set first, then the offered list, which also rebuilds the adapter.
     */
    public void setAllSuggestions(List<ProductSuggestion> nonAddedSuggestions, List<ProductSuggestion> addedSuggestions) {
        setAddedSuggestions(addedSuggestions);
        setNonAddedList(nonAddedSuggestions);


    }

    public void setCallback(ProductSuggestionListener callback) {
        this.callback = callback;
    }

    public interface ProductSuggestionListener {
        void onSuggestionClicked(ProductSuggestion suggestion, int pos);

        void onSuggestionsEmptied();

        void onScrollIdle();
    }

    public void setLabel(String text) {
        label.setText(text);
    }
}
