/*
 * Presenter for the bug reporting screens: it turns action codes and the current report type into
 * calls on its BugReportView, and closes the view when the bug plugin is disabled. The constructor
 * subscribes a PluginStateConsumer to the default EventStream, and detachView disposes that
 * subscription, so the two calls bracket the presenter's active life. Each view call first reads
 * viewRef and does nothing when the reference or its target is null.
 */
package app.bug.report;

import android.net.Uri;

import com.instabug.bug.n_2;

import app.logs.Attachment;

import app.mvp.BasePresenter;

import views.BugReportView;

import disposables.DisposableGroup;

import lifecycle.EventStream;

public class BugReportPresenter extends BasePresenter {

    private final DisposableGroup disposables = new DisposableGroup();

    public BugReportPresenter(BugReportView bugReportingView) {
        super(bugReportingView);

        // Kept in disposables so that detachView can cancel it.
        disposables.add(
                EventStream.getDefault()
                        .observable()
                        .subscribe(new PluginStateConsumer(this, bugReportingView)));
    }

    public void handleAction(int action) {
        if (viewRef != null) {
            BugReportView bugReportingView = (BugReportView) viewRef.get();
            if (bugReportingView == null) return;

            // Action codes of the bug reporting screens
            switch (action) {
                // Codes other than these four leave the view unchanged.
                case 161:
                    bugReportingView.showBugReportForm();
                    break;
                case 162:
                    bugReportingView.showExtraScreenshotScreen();
                    break;
                case 163:
                    openAskQuestion();
                    break;
                case 167:
                    bugReportingView.showVideoRecorder();
                    break;
            }
        }
    }

    private void openAskQuestion() {
        // Every later step dereferences n_2.B().v(), so a null result ends the method before any
        // view change.
        if (n_2.B().v() == null) {
            return;
        }

        n_2.B().v().C("ask a question");

        String screenshoUri = n_2.B().v().B();
        // The screenshot is attached only when the URI exists and P() is false.
        if (!n_2.B().v().P() && screenshoUri != null)
            n_2.B().v().g(Uri.parse(screenshoUri), Attachment.AttachmentKind.MAIN_SCREENSHOT);

        if (viewRef != null) {
            BugReportView bugReportingView = (BugReportView) viewRef.get();
            if (bugReportingView != null)
                bugReportingView.showAskQuestionScreen();
        }

        // Hides loading after the screen switch, reading the view reference again.
        refreshView();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public void refreshView() {
        if (viewRef != null) {
            BugReportView bugReportingView = (BugReportView) viewRef.get();
            if (bugReportingView != null) {
                bugReportingView.hideLoading();
            }
        }
    }

    public void dispatchCurrentType() {
        if (viewRef != null) {
            BugReportView bugReportingView = (BugReportView) viewRef.get();

            if (bugReportingView != null && n_2.B().v() != null) {
                // Values other than the three cases do nothing; a null result from J() would throw
                // NullPointerException in the String switch.
                switch (n_2.B().v().J()) {
                    case "":
                        bugReportingView.showDefaultScreen();
                        break;
                    case "feedback":
                        bugReportingView.showFeedbackScreen();
                        break;
                    case "ask a question":
                        bugReportingView.showAskQuestionScreen();
                        break;
                }
            }
        }
    }
}
