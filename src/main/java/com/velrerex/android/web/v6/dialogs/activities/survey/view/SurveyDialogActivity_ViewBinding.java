/*
 * Fills the survey dialog's view fields from the given root. It wires back and next to backClicked
 * and nextClicked through debouncing listeners, so a quick double tap triggers the handler once.
 * unbind only clears the stored target.
 */
package com.velrerex.android.web.v6.dialogs.activities.survey.view;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.instabug.all.R;


public class SurveyDialogActivity_ViewBinding implements Unbinder {
    private SurveyDialogActivity target;

    /**
     * Hold the two views that received click listeners.
     */
    private View backView, nextView;

    public SurveyDialogActivity_ViewBinding(SurveyDialogActivity target, View source) {
        this.target = target;

        target.question = Utils.findOptionalViewAsType(source, R.id.survey_question, "field 'question'", TextView.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.survey_progress, "field 'progressBar'", ProgressBar.class);
        target.questions_group = Utils.findOptionalViewAsType(source, R.id.survey_questions_group, "field 'questions_group'", RelativeLayout.class);
        target.bottomActions = Utils.findOptionalViewAsType(source, R.id.survey_bottom_actions, "field 'bottomActions'", RelativeLayout.class);
        target.pagingGroup = Utils.findOptionalViewAsType(source, R.id.survey_paging_group, "field 'pagingGroup'", LinearLayout.class);
        // One lookup as a View serves both the field cast and the listener, so the back field and
        // its click handler refer to the same view.
        View view = Utils.findOptionalViewAsType(source, R.id.back, "field 'back' and method 'backClicked'", View.class);
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClicked();
            }
        });
        // The local view variable is reused here, and backView already holds the previous one.
        view = Utils.findOptionalViewAsType(source, R.id.next, "field 'next' and method 'nextClicked'", View.class);
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SurveyDialogActivity target = this.target;
        // A second call throws; only the target reference is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
