/*
 * Page-change listener that, on each selection, looks up the page at that position in the owner's
 * fragments list and tells a RateUsPage it was selected. It then runs the default handling.
 */
package com.instabug.survey.ui.survey;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.instabug.survey.ui.survey.rateus.RateUsPage;

class PageChangeForwarder extends ViewPager.SimpleOnPageChangeListener {

    final SurveyFragment owner;

    PageChangeForwarder(SurveyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        // The position must index the fragments list, and its entries must be Fragments, or this
        // cast throws.
        Fragment page = (Fragment) owner.fragments.get(position);
        if (page instanceof RateUsPage) {
            ((RateUsPage) page).onPageSelected();
        }

        super.onPageSelected(position);
    }
}
