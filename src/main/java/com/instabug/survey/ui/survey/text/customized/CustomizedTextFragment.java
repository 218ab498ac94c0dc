/*
 * Text-question variant that, when asked to notify its activity, either clears or keeps the
 * current answer depending on the survey settings. It tells a SurveyNavigator host which choice
 * was made, and closes the survey through SurveyActivity.
 */
package com.instabug.survey.ui.survey.text.customized;

import android.os.Bundle;

import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.text.BaseTextFragment;

import listeners.QuestionChangeListener;

import models.Question;
import models.Survey2;

import navigation.SurveyNavigator;

import settings.SurveySettings;

public class CustomizedTextFragment extends BaseTextFragment {

    /**
     * Same argument layout as the base factory, but it builds this subclass.
     */
    public static CustomizedTextFragment newInstance3(boolean shouldChangeContainerHeight, Question question, QuestionChangeListener listener) {
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putSerializable("question", question);
        fragmentBundle.putBoolean("should_change_container_height", shouldChangeContainerHeight);
        CustomizedTextFragment fragment = new CustomizedTextFragment();
        fragment.setArguments(fragmentBundle);
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Nothing happens without a survey. When settings ask for clearing, the answer is wiped only
     * if the host is a SurveyNavigator; otherwise onAnswerKept is reported. A host that is not a
     * navigator gets neither callback.
     */
    @Override
    public void notifyActivity() {
        if (survey == null) {
            return;
        }
        if (SurveySettings.shouldClearAnswer()) {
            if (getActivity() instanceof SurveyNavigator) {
                if (currentQuestion != null) {
                    currentQuestion.setAnswer(null);
                }
                ((SurveyNavigator) getActivity()).onAnswerCleared(survey);
            }
        } else {
            if (getActivity() instanceof SurveyNavigator) {
                ((SurveyNavigator) getActivity()).onAnswerKept(survey);
            }
        }
    }

    @Override
    public void closeSurvey(Survey2 survey) {
        // Finishing is handed to the hosting SurveyActivity; any other host is left untouched.
        if (getActivity() != null && getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).finishSurvey(survey);
        }
    }

}
