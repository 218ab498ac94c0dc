/*
 * Runnable that scrolls the owner's pager. In LTR it always moves backward; in RTL it moves
 * forward only when the question at owner.currentPage has a non-empty answer. Nothing happens
 * without a survey, a context or a pager.
 */
package com.instabug.survey.ui.survey;

import android.text.TextUtils;

import com.instabug.library.ui.custom.InstabugViewPager;

import g01.LayoutUtils;

class PagerFocusRunnable implements Runnable {

    final SurveyFragment owner;
    final InstabugViewPager pager;

    PagerFocusRunnable(SurveyFragment owner, InstabugViewPager pager) {
        this.owner = owner;
        this.pager = pager;
    }

    @Override
    public void run() {
        if (owner.survey != null && owner.getContext() != null && pager != null) {
            if (!LayoutUtils.isRtl(owner.getContext())) {
                pager.scrollBackward(true);
            } else if (owner.survey.getQuestions().get(owner.currentPage).getAnswer() != null &&
                    !TextUtils.isEmpty(owner.survey.getQuestions().get(owner.currentPage).getAnswer())) {
                pager.scrollForward(true);
            }
        }
    }
}
