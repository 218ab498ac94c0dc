/*
 * Pager listener that reacts only to page selection. It stores the new position in the owner and
 * reports it to a SurveyNavigator host. It then asks the owner to show the page, update its state,
 * refresh the layout and accessibility, and post the question hint.
 */
package com.instabug.survey.ui.survey;

import androidx.viewpager.widget.ViewPager;

import f11.Survey;

import k11.SurveyNavigator;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final SurveyFragment owner;
    final Survey survey;

    PageChangeListener(SurveyFragment owner, Survey survey) {
        this.owner = owner;
        this.survey = survey;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored first because the owner's later calls and the pager runnables read currentPage to
        // find the current question.
        owner.currentPage = position;

        if (owner.getActivity() != null && owner.getActivity() instanceof SurveyNavigator) {
            ((SurveyNavigator) owner.getActivity()).onPageChanged(position);
        }

        // These run in this order for every selection; postQuestionHint goes last, after the page
        // is shown and its state updated.
        owner.showPage(position, survey);
        owner.updatePageState(position);
        owner.refreshPageLayout();
        owner.updateAccessibility(position);
        owner.postQuestionHint(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
