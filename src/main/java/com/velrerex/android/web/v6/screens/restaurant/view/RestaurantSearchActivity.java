/*
 * Reuses the restaurant list screen. After each showRestaurants, it turns the search card's input
 * into a focused, editable field and sends every edit to presenter.filterRestaurants.
 */
package com.velrerex.android.web.v6.screens.restaurant.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Swimlane;

import java.util.List;

/**
 * The restaurant list's search: the same list, whose search field takes typing and narrows the
 * restaurants to the names that hold the text.
 */
public class RestaurantSearchActivity extends RestaurantsActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, RestaurantSearchActivity.class);
    }

    @Override
    public void showRestaurants(List<Delivery> restData, List<Delivery> featuredRests, Swimlane swimlane) {
        super.showRestaurants(restData, featuredRests, swimlane);
        // Clears any click listener on the input and makes it focusable, so a tap edits the text
        // in place.
        searchCardView.getInput().setOnClickListener(null);
        searchCardView.getInput().setFocusable(true);
        searchCardView.getInput().setFocusableInTouchMode(true);
        searchCardView.getInput().requestFocus();
        searchCardView.setInputTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Passes the whole current text after every change, including an empty string once
                // the field is cleared.
                onFilterTextChanged(text.toString());
            }
        });
    }

    @Override
    public void onFilterTextChanged(String query) {
        presenter.filterRestaurants(query);
    }

    @Override
    protected void searchCardViewClicked() {
        // A tap on the card only focuses the input, replacing the list screen's handling.
        searchCardView.getInput().requestFocus();
    }
}
