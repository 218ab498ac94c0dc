/*
 * Shows one text question as a compact, non-editable prompt that opens the full survey when
 * tapped. The factories store the survey and a question, the base onCreate restores the question,
 * and this onCreate restores the survey. initViews marks the host activity as partial, makes the
 * answer field a tap target instead of an input, and opens the survey right away if it is already
 * answered. onClick sends field taps to showSurvey and passes other clicks to the superclass.
 */
package com.instabug.survey.ui.survey.text.partial;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.text.TextFragment;

import models.Question;
import models.Survey2;

import java.io.Serializable;

public class PartialTextFragment extends TextFragment {

    /**
     * Neither factory sets a listener, so answer changes reach only the question object.
     */
    public static PartialTextFragment newInstance(Survey2 survey, Question question){
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putSerializable("survey", survey);
        fragmentBundle.putSerializable("question", question);

        PartialTextFragment fragment = new PartialTextFragment();
        fragment.setArguments(fragmentBundle);
        return fragment;
    }

    /**
     * Uses the first question in the list, so a survey with no questions makes get(0) throw.
     */
    public static PartialTextFragment newInstanceFirstQuestion(Survey2 survey) {

        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putSerializable("survey", survey);
        fragmentBundle.putSerializable("question", (Serializable) survey.getQuestions().get(0));

        PartialTextFragment fragment = new PartialTextFragment();
        fragment.setArguments(fragmentBundle);
        return fragment;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        if(getActivity() != null && getActivity() instanceof SurveyActivity) {
            ((SurveyActivity)getActivity()).setPartial(true);
        }

        EditText answerEditText = this.answerEditText;
        if(closeButton == null || answerEditText == null) {
            return;
        }

        // Making the field unfocusable prevents typing and the keyboard, so taps reach onClick
        // below.
        answerEditText.setFocusable(false);

        closeButton.setOnClickListener(this);
        answerEditText.setOnClickListener(this);

        // Puts the close button after the answer field in accessibility traversal order.
        setCloseButtonTraversalAfter(answerEditText.getId());
        if(shadowView != null) {
            shadowView.setVisibility(View.VISIBLE);
        }

        // An already-answered survey skips the prompt and is opened at once, which relies on
        // onCreate having restored survey first.
        if(survey != null && survey.isAnswered()) {
            showSurvey(survey, true);
        }
    }

    @Override
    public void onClick(View view) {
        // Without a survey every click is ignored, including a click on the close button.
        if (survey == null) {
            return;
        }

        if (view.getId() == R.id.instabug_edit_text_answer) {
            showSurvey(survey, true);
        } else {
            super.onClick(view);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            survey = (Survey2) getArguments().getSerializable("survey");
        }
    }
}
