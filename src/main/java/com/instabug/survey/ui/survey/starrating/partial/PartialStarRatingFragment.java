/*
 * Shows a survey's first question as a compact star-rating prompt that opens the rest of the
 * survey once a star is picked. The factory stores the whole survey together with its first
 * question; onCreate restores the survey after the base class has restored the question. initViews
 * marks the host activity as partial and sets up the shadow view, accessibility order and
 * landscape spacing. onRatingChanged replaces the base behaviour: it records the rating on the
 * survey's first question and hands the survey to showSurvey without notifying a listener.
 */
package com.instabug.survey.ui.survey.starrating.partial;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.custom.StarRatingBar;
import com.instabug.survey.ui.survey.starrating.StarRatingFragment;

import models.Question;
import models.Survey2;

import screen.ScreenUtils;

import java.io.Serializable;

public class PartialStarRatingFragment extends StarRatingFragment {

    /**
     * Stores the survey's first question as the fragment's question, so a survey whose list of
     * questions is empty makes get(0) throw here. No listener is set.
     */
    public static PartialStarRatingFragment newInstance(Survey2 survey) {
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putSerializable("survey", survey);
        fragmentBundle.putSerializable("question", (Serializable) survey.getQuestions().get(0));
        PartialStarRatingFragment fragment = new PartialStarRatingFragment();
        fragment.setArguments(fragmentBundle);
        return fragment;
    }

    @Override
    public void onRatingChanged(final StarRatingBar ratingBar, final float rating, final boolean fromUser) {
        // Without the bar or at least one question there is nothing to record, so the change is
        // ignored.
        if (this.ratingBar == null || survey == null || survey.getQuestions() == null || survey.getQuestions().size() == 0) {
            return;
        }

        // Unlike the base class, every rating is stored, including 0 as "0", because the value is
        // truncated with no lower cutoff.
        this.ratingBar.setRating(rating, false);
        ((Question) survey.getQuestions().get(0)).setAnswer(String.valueOf((int) rating));

        showSurvey(this.survey, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // The host activity is cast to SurveyActivity without a type check, and nothing else is
        // set up when there is no activity.
        super.initViews(rootView, savedInstanceState);
        if (getActivity() == null) {
            return;
        }
        
        ((SurveyActivity) getActivity()).setPartial(true);

        if (closeButton == null || shadowView == null) {
            return;
        }
        
        shadowView.setVisibility(View.VISIBLE);
        if (ratingBar != null) {
            // Puts the close button after the rating bar in accessibility traversal order.
            setCloseButtonTraversalAfter(ratingBar.getId());
        }

        if (ScreenUtils.isLandscape(getActivity())) {
            if (ratingBar == null) {
                return;
            }
            
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
            // In landscape the bar's vertical margins are reduced to 8 pixels above and below,
            // applied through its RelativeLayout parameters.
            params.setMargins(0, 8, 0, 8);
            ratingBar.setLayoutParams(params);
            ratingBar.requestLayout();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // survey must be restored here, because onRatingChanged and showSurvey read it.
        if (getArguments() != null) {
            survey = (Survey2) getArguments().getSerializable("survey");
        }
    }
}
