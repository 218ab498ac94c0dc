/*
 * Survey dialog that shows one question at a time. It is driven by a SurveyPresenter, which is
 * created in onCreate with this activity as its ProfileFieldsView. For each question, the answer
 * view in questions_group that matches the field type becomes the only visible child and is filled
 * from the saved input or the question's options. Back and next clicks go to the presenter; next
 * also passes the current answer view and the option ids of the last filled spinner. Paging arrows
 * and dots follow the index, and showRetryButton ends the dialog with SURVEY_SUBMITTED.
 */
package com.velrerex.android.web.v6.dialogs.activities.survey.view;

import com.velrerex.android.web.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import app.config5.AppUtils;
import app.config5.KeyboardHelper;
import app.config5.LocaleManager;

import app.constants.ErrorCodes;

import app.network.api.ApiException2;

import app.profile.view.ProfileFieldsView;
import app.profile.view.SelectionView;

import app.ui.util.UiUtils;

import com.velrerex.android.web.v6.io.model.ProfileField;
import com.velrerex.android.web.v6.io.model.SurveyOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.BaseDialogActivity;

import survey.SurveyPresenter;

public class SurveyDialogActivity extends BaseDialogActivity implements ProfileFieldsView {

    @BindView(R.id.survey_question)
    TextView question;
    @BindView(R.id.survey_progress)
    ProgressBar progressBar;
    @BindView(R.id.survey_questions_group)
    RelativeLayout questions_group;
    @BindView(R.id.survey_bottom_actions)
    RelativeLayout bottomActions;
    @BindView(R.id.survey_paging_group)
    LinearLayout pagingGroup;
    @BindView(com.instabug.all.R.id.back)
    TextView back;
    @BindView(com.instabug.all.R.id.next)
    TextView next;

    /**
     * Answer view for the question shown last; it is null if no child matches that question's
     * field type, and it is handed to the presenter on next.
     */
    View currentAnswerView;

    /**
     * Parallel lists filled by populateSpinner: label i is shown at spinner position i, and value
     * i is that option's id. They are null until a spinner is filled, and they keep their old
     * contents when a question has null options.
     */
    private List<Integer> optionValues;
    private List<String> optionLabels;
    private SelectionView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.survey_dialog);
        ButterKnife.bind(this);
        // The presenter is created after binding because it gets this activity as its view, and
        // init may call view methods at once.
        presenter = new SurveyPresenter(this, this);
        presenter.init();
    }

    @OnClick
    protected void backClicked() {
        presenter.clearSelection();
    }

    @OnClick
    protected void nextClicked() {
        presenter.bindSelection(currentAnswerView, optionValues);
    }

    @Override
    public void showEmptyState() {
      KeyboardHelper.getInstance().hideKeyboard(this, questions_group);
    }

    @Override
    public void showProfileFields(int question_index, List<ProfileField> fields, HashMap<Integer, Object> userInputs) {
        // An out-of-range index changes nothing, so the previous question stays on screen; with 3
        // fields, only indices 0 to 2 are shown.
        if (question_index >= 0 && question_index < fields.size()) {
            // Hides every answer view first, so only the one chosen for this question ends up
            // visible.
            for (int i = 0; i < questions_group.getChildCount(); i++) {
                questions_group.getChildAt(i).setVisibility(View.GONE);
            }
            // Labels are reset here because updatePagingArrows may replace them with cancel on the
            // first question or done on the last.
            back.setText(getString(R.string.back));
            next.setText(getString(R.string.survey_next));
            updatePagingArrows(question_index, fields);
            highlightPage(question_index);
            question.setText(fields.get(question_index).getTitle() != null ? fields.get(question_index).getTitle() : "");
            currentAnswerView = AppUtils.getInstance().findChildByTag(questions_group, fields.get(question_index).getFieldType());
            if (currentAnswerView != null) {
                currentAnswerView.setVisibility(View.VISIBLE);
                if (currentAnswerView instanceof Spinner)
                    populateSpinner((Spinner) currentAnswerView, fields.get(question_index).getOptions());
                else if (currentAnswerView instanceof EditText) {
                    // Fills in the saved input for this field id, or empty text if there is none;
                    // any exception while reading the input also leaves the field empty.
                    try {
                        ((EditText) currentAnswerView).setText(userInputs.get(fields.get(question_index).getId()) != null ? userInputs.get(fields.get(question_index).getId()).toString() + "" : "");
                    } catch (Exception e) {
                        ((EditText) currentAnswerView).setText("");
                    }
                }
            }
        }
    }

    private void populateSpinner(Spinner spinner, List<SurveyOption> options) {
        // With null options the spinner keeps its current adapter, and both lists keep their
        // previous values.
        if (options != null) {
            optionLabels = new ArrayList<>();
            optionValues = new ArrayList<>();
            for (SurveyOption o : options) {
                optionLabels.add(o.getTitle());
                optionValues.add(o.getId());
            }
            // Labels are passed as an array in option order, so the selected position is also the
            // index into optionValues.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, optionLabels.toArray(new String[]{}));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
    }

    @Override
    public void showErrorMessage(int question_index) {
        UiUtils.addPageIndicators(this, pagingGroup, question_index, false);
    }

    private void updatePagingArrows(int question_index, List<ProfileField> fields) {
        // Arrows are mirrored outside English: the left arrow goes on the left edge of next, and
        // the right arrow on the right edge of back.
        if (LocaleManager.getInstance().isEnglish()) {
            back.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.basket_arrow_left), null, null, null);
            next.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
        } else {
            next.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.basket_arrow_left), null, null, null);
            back.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_right), null);
        }
        // On the first question back reads cancel and loses its drawable, and on the last question
        // next reads done; with a single field, both happen at index 0.
        if (question_index == 0) {
            back.setText(getString(R.string.cancel));
            back.setCompoundDrawables(null, null, null, null);

        }
        if (question_index == fields.size() - 1) {
            next.setText(getString(R.string.done));
            next.setCompoundDrawables(null, null, null, null);
        }
    }

    private void highlightPage(int index) {
        for (int i = 0; i < pagingGroup.getChildCount(); i++) {
            View v = pagingGroup.getChildAt(i);
            // Every paging child needs a non-null tag of the form PAGE_n; for index 2, the child
            // tagged PAGE_2 gets the accent color and all the others get the inactive color.
            if (v.getTag().equals("PAGE_" + index))
                v.setBackgroundColor(ContextCompat.getColor(this, R.color.brown_accent));
            else
                v.setBackgroundColor(ContextCompat.getColor(this, R.color.survey_page_inactive));
        }

    }

    @Override
    public void showSuccess() {
        UiUtils.show(question, questions_group, bottomActions);
    }

    @Override
    public void showRetryButton() {
        notifier.showMessage(getString(R.string.done));
        // Shows a done message, then reports SURVEY_SUBMITTED to the caller and closes.
        setResult(ErrorCodes.SURVEY_SUBMITTED);
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hideKeyboard() {
        UiUtils.hide(question, questions_group, bottomActions);
    }

    @Override
    public void hideSuccess() {
        pagingGroup.setVisibility(View.GONE);
    }

    @Override
    public void showValidationResult(ApiException2 exception) {
        notifier.showMessage(exception.getMessage().toString());
    }


    @Override
    public void showLoading(boolean bool) {
        progressBar.setVisibility(bool ? View.VISIBLE : View.GONE);
    }
}
