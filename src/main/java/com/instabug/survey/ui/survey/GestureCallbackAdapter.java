/*
 * Adapts gesture callbacks to a question fragment: a tap calls notifyActivity, a swipe calls
 * refreshSurvey, and touch-down, touch-up and scroll do nothing.
 */
package com.instabug.survey.ui.survey;

import l11.GestureListener;

class GestureCallbackAdapter implements GestureListener {

    final BaseQuestionFragment fragment;

    GestureCallbackAdapter(BaseQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchDown() {
    }

    @Override
    public void onTap() {
        fragment.notifyActivity();
    }

    @Override
    public void onTouchUp() {
    }

    @Override
    public void onSwipe() {
        fragment.refreshSurvey();
    }

    @Override
    public void onScroll() {
    }
}
