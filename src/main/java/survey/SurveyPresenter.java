/*
 * Drives a one-question-at-a-time survey over a ProfileFieldsView. init creates the answer map and
 * starts loadSurvey, whose success callback stores the questions and shows the first one.
 * bindSelection records the current answer and either advances or, on the last question, submits
 * all answers. clearSelection steps back, or closes the view at the first question. currentIndex
 * and the answers map, keyed by question id, are the shared state that each step reads and
 * updates.
 */
package survey;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import com.velrerex.android.web.v6.io.model.ProfileField;
import com.velrerex.android.web.v6.io.model.Survey;

import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;
import app.profile.view.ProfileFieldsView;
import app.profile.view.SelectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class SurveyPresenter implements SelectionView {
    private List<ProfileField> questions;
    private HashMap<Integer, Object> answers;
    /**
     * Stays -1 until a loaded survey has at least one question.
     */
    private int currentIndex = -1;
    private ProfileFieldsView view;
    private Activity activity;

    public SurveyPresenter(Activity activity, ProfileFieldsView view) {
        this.view = view;
        this.activity = activity;
    }

    private void loadSurvey() {
        view.hideKeyboard();

        ApiClient.getInstance().fetchSurvey(new ResultCallback<Survey>() {
            @Override
            public void onError(ApiException2 exception) {
                view.showValidationResult(exception);
                view.close();
            }

            @Override
            public void onSuccess(Survey survey) {
                survey.sortProfileFieldOptions();
                // Null profile fields are treated as an empty list, which leaves currentIndex at
                // -1.
                questions = survey.getProfileFields() != null ? survey.getProfileFields() : new ArrayList<>();
                if (questions.size() > 0)
                    currentIndex = 0;
                if (questions.size() == 1) {
                    view.hideSuccess();
                }
                view.showLoading(false);
                view.showErrorMessage(questions.size());
                view.showSuccess();
                showQuestion();
            }
        });
    }

    private void saveAnswer(View view, List<Integer> selectedOptionValues) {
        if (view instanceof EditText) {
            // Fields tagged "number" are stored as Integer; text that does not parse is ignored,
            // and any earlier answer for the question is kept.
            if (view.getTag().toString().equals("number")) {
                try {
                    answers.put(questions.get(currentIndex).getId(), Integer.parseInt(((EditText) view).getText().toString()));
                } catch (Exception x) {
                }
            } else
                answers.put(questions.get(currentIndex).getId(), ((EditText) view).getText().toString());
        } else if (view instanceof DatePicker) {
            DatePicker picker = (DatePicker) view;
            // DatePicker months are zero-based, hence the +1; parts are not zero-padded, so month
            // index 2 and day 7 give year-3-7.
            answers.put(questions.get(currentIndex).getId(), picker.getYear() + "-" + (picker.getMonth() + 1) + "-" + picker.getDayOfMonth());
        } else if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            // The option list is indexed by the spinner's position, so both must list the options
            // in the same order.
            answers.put(questions.get(currentIndex).getId(), selectedOptionValues.get(spinner.getSelectedItemPosition()));
        }
    }

    private void showQuestion() {
        view.showEmptyState();
        view.showProfileFields(currentIndex, questions, answers);
    }

    @Override
    public void clearSelection() {
        if (currentIndex == 0)
            view.close();
        else {
            currentIndex--;
            showQuestion();
        }
    }

    @Override
    public void bindSelection(View view, List<Integer> selectedOptionValues) {
        saveAnswer(view, selectedOptionValues);
        // Saving happens before this check, so the last answer is already in the map when it is
        // submitted.
        if (currentIndex == questions.size() - 1) {
            this.view.hideKeyboard();
            this.view.showLoading(true);
            submitAnswers();
        } else {
            currentIndex++;
            showQuestion();
        }
    }

    @Override
    public void init() {
        // init must run before bindSelection, because saveAnswer writes into this map.
        answers = new HashMap<>();
        loadSurvey();
    }

    private void submitAnswers() {
        ApiClient.getInstance().submitSurveyAnswers(answers, new ResultCallback<ResponseBody>() {
            @Override
            public void onError(ApiException2 exception) {
                view.showValidationResult(exception);
                view.showSuccess();
                view.showLoading(false);
                // After a failed submit, the user restarts from the first question; the answers
                // map is kept, so earlier answers are passed back to the view.
                currentIndex = 0;
                showQuestion();
            }

            @Override
            public void onSuccess(ResponseBody response) {
                view.showRetryButton();
            }
        });
    }
}
