/*
 * Base for survey question pages that handles the close button, taps on the dialog and raw
 * touches. A close-button click goes through closeSurvey, which either opens the rate-us flow or
 * dismisses the survey on the hosting SurveyActivity. A click on the dialog container, or on the
 * question text, calls showSurvey to re-show the survey. On a dismissible survey, touches on the
 * container hide the keyboard, pass through SurveyTouchHelper and feed a GestureDetector, whose
 * callbacks reach notifyActivity or refreshSurvey through GestureCallbackAdapter.
 */
package com.instabug.survey.ui.survey;

import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.mcq.partial.PartialMcqFragment;
import com.instabug.survey.ui.survey.nps.partial.PartialNpsFragment;
import com.instabug.survey.ui.survey.rateus.RateUsFragment;
import com.instabug.survey.ui.survey.starrating.partial.PartialStarRatingFragment;
import com.instabug.survey.ui.survey.text.partial.PartialTextFragment;

import f11.Survey;

import g01.AccessibilityUtils;

import k11.SurveyPosition;

import l11.GestureDetectorListener;
import l11.SurveyTouchHelper;

import t11.KeyboardUtils;

public abstract class BaseQuestionFragment extends BaseSurveyFragment implements View.OnTouchListener {

    protected ImageView closeButton;
    /**
     * Created lazily in onTouch on the first touch that has a Context, then reused for every later
     * event.
     */
    private GestureDetector gestureDetector;

    protected void setCloseButtonTraversalAfter(int traversalAfterId) {
        // Nothing is changed when accessibility is off or the layout has no close button.
        if (!AccessibilityUtils.isAccessibilityEnabled() || closeButton == null) {
            return;
        }

        // setAccessibilityTraversalAfter exists only from API 22, so older devices keep the
        // default reading order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            closeButton.setAccessibilityTraversalAfter(traversalAfterId);
        }
    }

    protected void closeSurvey(Survey survey) {
        if (getActivity() == null) {
            return;
        }

        // Rate-us is opened only when the survey is a rate-us survey and this page is a
        // RateUsFragment; every other case dismisses the survey. The cast requires the host to be
        // a SurveyActivity.
        if (survey.isRateUs() && this instanceof RateUsFragment) {
            ((SurveyActivity) getActivity()).openRateUs(survey);
        } else {
            ((SurveyActivity) getActivity()).dismissSurvey(survey);
        }
    }

    @Override
    public boolean isPartialView() {
        // True for exactly these four partial page classes; BaseSurveyFragment uses it to skip the
        // RTL rotation, and onTouch hands it to SurveyTouchHelper.
        return this instanceof PartialTextFragment || this instanceof PartialMcqFragment ||
                this instanceof PartialStarRatingFragment || this instanceof PartialNpsFragment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);

        // Layouts without this id leave closeButton null, which is why every later use checks it.
        closeButton = (ImageView) findViewById(R.id.survey_partial_close_btn);

        if (closeButton != null && survey != null) {
            // Puts the close button after the root view in screen-reader traversal.
            setCloseButtonTraversalAfter(closeButton.getRootView().getId());

            if (survey.isDismissible()) {
                closeButton.setVisibility(View.VISIBLE);
                closeButton.setOnClickListener(this);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }


        // The touch listener, and with it gesture handling, is attached only for dismissible
        // surveys, while the click listener is always attached.
        if (dialogContainer != null) {
            if (survey != null && survey.isDismissible()) {
                dialogContainer.setOnTouchListener(this);
            }
            dialogContainer.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (survey == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.survey_partial_close_btn) {
            closeSurvey(survey);
        } else if (id == R.id.instabug_survey_dialog_container || (id == R.id.instabug_text_view_question &&
                getActivity() != null && ((SurveyActivity) getActivity()).getSurveyPosition() != SurveyPosition.SECONDARY)) {
            showSurvey(survey, false);
        }
    }

    // A partial text page sets the activity position depending on whether the survey is a text survey.
    @Override
    public void onResume() {
        super.onResume();

        if (survey == null || getActivity() == null || !(getActivity() instanceof SurveyActivity)) {
            return;
        }

        // The position is changed only for PartialTextFragment pages, but SurveyTouchHelper.resume
        // runs for every page that gets past the guard.
        if (this instanceof PartialTextFragment) {
            if (survey.isTextSurvey()) {
                ((SurveyActivity) getActivity()).setSurveyPosition(SurveyPosition.PRIMARY, true);
            } else {
                ((SurveyActivity) getActivity()).setSurveyPosition(SurveyPosition.PARTIAL, false);
            }
        }

        SurveyTouchHelper.resume();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (getActivity() == null) {
            return false;
        }

        // The keyboard is hidden before the event is dispatched, so any touch on the dialog closes
        // it.
        KeyboardUtils.hideKeyboard(getActivity());

        SurveyTouchHelper.dispatchTouch(v, event, isPartialView(), false, this);

        if (gestureDetector == null && getContext() != null) {
            gestureDetector = new GestureDetector(getContext(), new GestureDetectorListener(new GestureCallbackAdapter(this)));
        }
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        // Returning true consumes the event, so this listener keeps receiving the rest of the
        // gesture.
        return true;
    }
}
