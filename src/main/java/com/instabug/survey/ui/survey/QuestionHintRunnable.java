/*
 * Runnable that decides, for the page at index, whether to show or hide the soft keyboard. Text
 * fragments get the keyboard unless accessibility is on. For other pages the keyboard is hidden
 * unless a one-time owner.hintPending flag applies to a type-0 question in a text survey.
 */
package com.instabug.survey.ui.survey;

import com.instabug.survey.ui.survey.text.BaseTextFragment;

import g01.AccessibilityUtils;

import t11.KeyboardUtils;

class QuestionHintRunnable implements Runnable {

    final SurveyFragment owner;
    final int index;

    QuestionHintRunnable(SurveyFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        // Nothing runs when the adapter or survey is gone, or when index is past the adapter's
        // page count.
        if (owner.pagerAdapter == null || owner.survey == null || owner.pagerAdapter.getCount() <= index) return;

        boolean isAccessibilityMode = AccessibilityUtils.isAccessibilityEnabled();
        BaseSurveyFragment currentFragment = owner.pagerAdapter.getPage(index);

        // Any BaseTextFragment shows the keyboard outside accessibility mode, without touching
        // hintPending.
        if (currentFragment instanceof BaseTextFragment && !isAccessibilityMode) {
            ((BaseTextFragment) currentFragment).showKeyboard();
        } else if (!owner.survey.isTextSurvey() || owner.survey.getQuestions().size() <= index
                || owner.survey.getQuestions().get(index).getType() != 0
                || !owner.hintPending || isAccessibilityMode) {
            if (owner.getActivity() != null) {
                KeyboardUtils.hideKeyboard(owner.getActivity());
            }
        } else {
            // show keyboard as long as it's a text survey
            BaseSurveyFragment page = owner.pagerAdapter.getPage(index);
            if (page instanceof BaseTextFragment) {
                ((BaseTextFragment) page).showKeyboard();
            }
            // Cleared so this branch runs once; later runs for the same owner take the hide branch
            // unless a BaseTextFragment matches first.
            owner.hintPending = false;
        }
    }
}
