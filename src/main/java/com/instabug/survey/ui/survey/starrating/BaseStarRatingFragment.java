/*
 * Shows a single star-rating survey question and writes the chosen star count back into that
 * question as a whole-number string. A factory packs the question into the fragment arguments,
 * onCreate restores it into currentQuestion, and onViewCreated draws its title and any saved
 * rating. initViews attaches this fragment to the rating bar, so later user changes flow through
 * onRatingChanged to the question and then to the listener. The rating bar and question text may
 * be absent, so every step that touches them checks for null first.
 */
package com.instabug.survey.ui.survey.starrating;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.ui.custom.RatingBarChangeListener;
import com.instabug.survey.ui.custom.StarRatingBar;
import com.instabug.survey.ui.survey.BaseQuestionFragment;

import listeners.QuestionChangeListener;

import models.Question;

public abstract class BaseStarRatingFragment extends BaseQuestionFragment implements RatingBarChangeListener {

    /**
     * Star bar found in the layout by initViews; stays null if the layout lacks it, and each user
     * below checks for that.
     */
    protected StarRatingBar ratingBar;

    /**
     * Builds a StarRatingFragment, the concrete subclass, with the question and height flag stored
     * as arguments that onCreate reads back; the listener is set directly on the instance rather
     * than carried in the bundle.
     */
    public static BaseStarRatingFragment newInstance(boolean shouldChangeContainerHeight, Question question, QuestionChangeListener listener) {
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putSerializable("question", question);
        fragmentBundle.putSerializable("should_change_container_height", shouldChangeContainerHeight);
        StarRatingFragment fragment = new StarRatingFragment();
        fragment.setArguments(fragmentBundle);
        fragment.setListener(listener);
        return fragment;
    }
    
    /**
     * Restores a stored answer onto the bar, so a question answered "4" shows 4.0 stars; a null or
     * empty answer leaves the bar as it is.
     */
    private void applyRating(Question question) {
        if (question.getAnswer() != null && !question.getAnswer().isEmpty()) {
            if (ratingBar != null) {
                ratingBar.setRating(Float.valueOf(question.getAnswer()), false);
            }
        }
    }

    @Override
    public void onRatingChanged(final StarRatingBar ratingBar, final float rating, final boolean fromUser) {
        if(currentQuestion == null) {
            return;
        }

       // Keeps only the whole-star part of the rating, so 3.7 is stored as "3", while any rating
       // below 1, such as 0.5, clears the answer to null.
       currentQuestion.setAnswer(rating >= 1 ? ((int) rating) + "" : null);
        if (listener != null) {
            listener.onRatingAnswerChanged(currentQuestion);
        }

    }

    /**
     * Hook that subclasses can override to change the title text before it is shown; here it
     * passes the text through unchanged.
     */
    protected String formatAnswer(String answer) {
        return answer;
    }

    protected void showQuestion(Question question) {
        if(questionText == null || question == null || question.getTitle() == null)
            return;

        questionText.setText(formatAnswer(question.getTitle()));
        applyRating(question);
    }

    /**
     * Truncates the bar's rating, so 4.5 gives "4"; an untouched bar gives "0", and only a missing
     * bar gives null.
     */
    @Override
    public String getSurveyKey() {
        if(ratingBar != null){
            return ((int) ratingBar.getRating() + "");
        }else {
            return null;
        }
    }
    
    @Override
    protected int getLayout() {
        return R.layout.instabug_star_rating_question;
    }
    
    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        ratingBar = (StarRatingBar) rootView.findViewById(R.id.ib_ratingbar);
        if(ratingBar != null){
            ratingBar.setOnRatingBarChangeListener(this);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is retained across configuration changes, and currentQuestion is read from
        // the arguments set by a factory.
        setRetainInstance(true);
        if(getArguments() != null) {
            currentQuestion = (Question) getArguments().getSerializable("question");
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Runs after the views exist, so showQuestion can fill in questionText and ratingBar.
        showQuestion(currentQuestion);
    }
    }
