/*
 * Shows a free-text survey question and copies whatever the user types into that question, then
 * notifies a QuestionChangeListener. The question is passed in through the fragment arguments and
 * restored in onCreate; initViews finds the question label and answer field and sizes them;
 * onViewCreated then calls bindQuestion. bindQuestion fills in the text, restores any earlier
 * answer, and attaches this fragment as the field's text watcher only after a 200 ms delay.
 * onDestroyView removes the watcher and any pending attach task, and onDestroy drops the listener.
 */
package com.instabug.survey.ui.survey.text;

import androidx.core.view.ViewCompat;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;


import com.instabug.survey.R;
import com.instabug.survey.ui.survey.BaseQuestionFragment;

import keyboard.KeyboardUtils;

import listeners.QuestionChangeListener;

import models.Question;

public abstract class BaseTextFragment extends BaseQuestionFragment implements TextWatcher {

    protected EditText answerEditText;
    /**
     * Pending task that attaches the text watcher; it is kept so onDestroyView can cancel it if it
     * has not run yet.
     */
    private Runnable watcherTask;

    /**
     * Returns a TextFragment, the concrete subclass; the height flag is stored as a boolean and
     * the listener is set directly on the instance.
     */
    public static BaseTextFragment newInstance(boolean shouldChangeContainerHeight, Question question, QuestionChangeListener listener) {
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putSerializable("question", question);
        fragmentBundle.putBoolean("should_change_container_height", shouldChangeContainerHeight);
        TextFragment fragment = new TextFragment();
        fragment.setArguments(fragmentBundle);
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Puts an earlier non-empty answer back into the field. The watcher is not attached yet, so
     * this restore does not trigger afterTextChanged.
     */
    private void setQuestionText(Question question) {
        if (question.getAnswer() != null && !question.getAnswer().isEmpty()) {
            if(answerEditText != null){
                answerEditText.setText(question.getAnswer());
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Fires once the watcher is attached and copies the full current text into the question on
     * every edit, so the listener always sees the latest text.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (currentQuestion == null) {
            return;
        }

        //update question answer
        currentQuestion.setAnswer(editable.toString());
        if (listener != null) {
            listener.onTextAnswerChanged(currentQuestion);
        }
    }

    /**
     * can be overriden by subclasses to format the answer
     * @param answer
     * @return answer
     */
    protected String formatAnswer(String answer) {
        return answer;
    }

    /**
     * Needs both views from initViews and returns silently without them. The question itself is
     * not checked for null, so callers must pass a non-null question.
     */
    public void bindQuestion(Question question) {
        EditText answerEditText = this.answerEditText;
        if(questionText == null || answerEditText == null) {
            return;
        }

        // Get question text and set it to the text view
        String text = null;
        if (question.getTitle() != null) {
            text = formatAnswer(question.getTitle());
        }
        if (text != null) {
            questionText.setText(text);
            ViewCompat.K0(questionText, answerEditText.getId());
        }

        answerEditText.setHint(getLocalizedString(R.string.instabug_str_hint_enter_your_answer));
        // The watcher is attached at least 200 ms after this call, which runs after
        // setQuestionText below, so restoring an answer does not count as a user edit.
        watcherTask = new TextWatcherRunnable(this, answerEditText);
        answerEditText.postDelayed(watcherTask, 200);

        setQuestionText(question);
    }

    @Override
    public String getSurveyKey() {
        // A blank or whitespace-only answer counts as no answer, but otherwise the text is
        // returned untrimmed, so "  hi " stays as typed.
        if (answerEditText == null || answerEditText.getText().toString().trim().equals("")) {
            return null;
        }
        return answerEditText.getText().toString();
    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_dialog_text_survey;
    }

    public void showKeyboard() {
        if (getActivity() == null || answerEditText == null) {
            return;
        }
        answerEditText.requestFocus();
        KeyboardUtils.showKeyboard(getActivity(), answerEditText);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        questionText = rootView.findViewById(R.id.instabug_text_view_question);
        answerEditText = rootView.findViewById(R.id.instabug_edit_text_answer);
        if (answerEditText != null) {
            // Changes the existing layout parameters in place: the height comes from a dimension
            // resource and the bottom margin is set to 10 pixels.
            answerEditText.getLayoutParams().height = getResources().getDimensionPixelSize(
                    R.dimen.question_answer_text_height);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) answerEditText.getLayoutParams();
            params.bottomMargin = 10;

            limitQuestionLines();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            currentQuestion = (Question) getArguments().getSerializable("question");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view becomes focusable in touch mode, and the question is bound only after the
        // views from initViews exist.
        view.setFocusableInTouchMode(true);

        if (currentQuestion != null) {
            bindQuestion(currentQuestion);
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        
        if (answerEditText != null) {
            // Detaching the watcher and cancelling the pending attach task stop edits and delayed
            // callbacks from reaching this fragment after its view is gone. answerEditText is
            // cleared only when a task was recorded.
            answerEditText.removeTextChangedListener(this);
            if (watcherTask != null) {
                answerEditText.removeCallbacks(watcherTask);
                watcherTask = null;
                answerEditText = null;
            }
        }
    }
    
    @Override
    public void onDestroy() {
        // The listener is cleared before the superclass teardown, so no later text callback can
        // reach it.
        listener = null;
        super.onDestroy();
    }
}
