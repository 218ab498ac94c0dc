/*
 * Mirror of PagerFocusRunnable: in RTL it always scrolls backward, and in LTR it scrolls forward
 * only when the question at owner.currentPage has a non-empty answer. A missing survey or context
 * stops it, but the pager is used without a null check.
 */
package com.instabug.survey.ui.survey;

import android.text.TextUtils;

import com.instabug.library.ui.custom.InstabugViewPager;

import g01.LayoutUtils;

class PagerReverseFocusRunnable implements Runnable {

    final SurveyFragment owner;
    final InstabugViewPager pager;

    PagerReverseFocusRunnable(SurveyFragment owner, InstabugViewPager pager) {
        this.owner = owner;
        this.pager = pager;
    }

    @Override
    public void run() {
        if (owner.survey == null || owner.getContext() == null) {
            return;
        }

        if (LayoutUtils.isRtl(owner.getContext())) {
            pager.scrollBackward(true);
        } else if (owner.survey.getQuestions().get(owner.currentPage).getAnswer() != null &&
                !TextUtils.isEmpty(owner.survey.getQuestions().get(owner.currentPage).getAnswer())) {
            pager.scrollForward(true);
        }
    }
}
