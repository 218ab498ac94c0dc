/*
 * Shared base for survey pages. onCreate copies the survey from the hosting SurveyActivity, and
 * initViews binds the shared views, turns off activity paging, sets up accessibility and rotates
 * full pages in RTL. showSurvey picks the activity position from the survey and its first
 * question, then replaces the fragment container with a page from SurveyPageFactory. The
 * SurveyCallback methods send refreshSurvey to showSurvey and notifyActivity to the
 * SurveyNavigator, and onDestroy resets SurveyTouchHelper.
 */
package com.instabug.survey.ui.survey;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.rateus.RateUsFragment;
import com.instabug.survey.ui.survey.rateus.RateUsPage;

import f11.Question;
import f11.Survey;

import g01.AccessibilityUtils;
import g01.LayoutUtils;
import g01.ScreenUtils;

import k11.SurveyNavigator;
import k11.SurveyPosition;

import l11.SurveyCallback;
import l11.SurveyTouchHelper;

import n11.QuestionChangeListener;

public abstract class BaseSurveyFragment extends InstabugBaseFragment implements View.OnClickListener, SurveyCallback {

    protected RelativeLayout dialogContainer;
    protected TextView questionText;
    protected View shadowView;
    protected QuestionChangeListener listener;
    protected Question currentQuestion;
    /**
     * Assigned in onCreate only when the host is a SurveyActivity; otherwise it stays null, and
     * most methods return early on null.
     */
    public Survey survey;

    public void requestAccessibilityFocus(View view) {
        if (view == null) {
            return;
        }

        // The view first takes accessibility focus, then sends a selected event so the screen
        // reader announces it.
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, new Bundle());
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    protected void setQuestionOrderDescription(TextView questionText) {

        if (!AccessibilityUtils.isAccessibilityEnabled()) {
            return;
        }

        // Single-question surveys get no order description, and neither do missing surveys,
        // questions or views.
        if (this.survey == null
                || this.survey.getQuestions().size() <= 1
                || currentQuestion == null
                || questionText == null) return;

        int totalSurveysSize = this.survey.getQuestions().size();
        // indexOf plus one gives a one-based position: the second of three questions is described
        // with 2 and 3.
        int currentSurveyOrder = survey.getQuestions().indexOf(currentQuestion) + 1;

        questionText.setContentDescription(getString(R.string.ibg_surveys_question_order_content_description, currentSurveyOrder, totalSurveysSize, currentQuestion.getText()));

    }

    public void showSurvey(Survey survey, boolean isNotified) {
        if (getActivity() == null || !(getActivity() instanceof SurveyActivity)) {
            return;
        }

        if (survey != null && survey.getQuestions() != null && survey.getQuestions().size() > 0) {
            // First match wins: survey type 2, or a first question of type 3, gives PRIMARY. A
            // first question of type 2 gives PRIMARY, then SECONDARY unless every question is type
            // 2; for types [2, 0] the position ends as SECONDARY. Anything else gives SECONDARY.
            if (survey.getType() == 2 ||
                    (survey.getQuestions().get(0).getType() == 3)) {
                ((SurveyActivity) getActivity()).setSurveyPosition(SurveyPosition.PRIMARY, true);
            } else if (survey.getQuestions().get(0).getType() == 2) {
                ((SurveyActivity) getActivity()).setSurveyPosition(SurveyPosition.PRIMARY, true);
                boolean isMcqOnlySurvey = true;
                for (Question question : survey.getQuestions()) {
                    if (question.getType() != 2) {
                        isMcqOnlySurvey = false;
                        break;
                    }
                }

                if (!isMcqOnlySurvey) {
                    ((SurveyActivity) getActivity()).setSurveyPosition(SurveyPosition.SECONDARY, true);
                }
            } else {
                ((SurveyActivity) getActivity()).setSurveyPosition(SurveyPosition.SECONDARY, true);
            }
        }

        // The position above is set even when the activity is not resumed, but the fragment
        // transaction is built only in the RESUMED state.
        if (getActivity() == null || getActivity().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        // setCustomAnimations(0, 0) swaps the page in the fragment container without enter or exit
        // animations.
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(0, 0)
                .v(R.id.instabug_fragment_container, SurveyPageFactory.createPage(survey, isNotified))
                .k();
    }

    public void setListener(QuestionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void refreshSurvey() {
        if (survey == null) {
            return;
        }

        showSurvey(survey, false);
    }

    @Override
    public void notifyActivity() {
        if (survey == null) {
            return;
        }

        if (survey.isRateUs() && this instanceof RateUsFragment) {
            if (getActivity() instanceof SurveyNavigator) {
                ((SurveyNavigator) getActivity()).openRateUs(survey);
            }
        } else if (getActivity() instanceof SurveyNavigator) {
            ((SurveyNavigator) getActivity()).openSurvey(survey);
        }
    }

    public abstract String getSurveyKey();

    protected void limitQuestionLines() {

        // Only tablets cap the question at three lines; phones keep the layout's own limit.
        if (getActivity() == null) return;

        if (questionText != null && ScreenUtils.isTablet(getActivity())) {
            questionText.setMaxLines(3);
        }
    }

    public abstract boolean isPartialView();

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Without an activity nothing is bound, so dialogContainer, questionText and shadowView
        // stay null for subclasses.
        if (getActivity() == null) return;

        if (getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).setPagingEnabled(false);
        }

        if (getContext() == null) {
            return;
        }

        shadowView = findViewById(R.id.survey_shadow);

        questionText = view.findViewById(R.id.instabug_text_view_question);
        dialogContainer = (RelativeLayout) findViewById(R.id.instabug_survey_dialog_container);

        // The container itself is excluded from accessibility, and from API 28 it also cannot take
        // screen-reader focus.
        if (AccessibilityUtils.isAccessibilityEnabled() && dialogContainer != null) {
            int sdkVersion = Build.VERSION.SDK_INT;
            dialogContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            if (sdkVersion >= Build.VERSION_CODES.P) {
                dialogContainer.setScreenReaderFocusable(false);
            }
        }

        // Only non-partial pages are rotated 180 degrees, and only when the layout direction is
        // RTL.
        if (getContext() != null && !isPartialView()) {
            if (LayoutUtils.isRtl(getContext())) {
                view.setRotation(180);
            }
        }

        // Rate-us pages skip the question-order description.
        if (this instanceof RateUsPage) {
            return;
        }

        setQuestionOrderDescription(questionText);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getActivity() == null) return;

        if (getActivity() instanceof SurveyActivity) {
            // The survey is read before super.onCreate runs, so it is already set when the base
            // class continues creation.
            this.survey = ((SurveyActivity) getActivity()).getSurvey();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Reset the state of the touch helper.
        SurveyTouchHelper.reset();
        super.onDestroy();
    }
}
