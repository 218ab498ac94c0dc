/*
 * Posted to the UI thread after a failure: it hides progress, then shows the error, and does
 * nothing without a view.
 */
package webcontent;

class ShowErrorTask implements Runnable {
    final WebContentPresenter presenter;

    ShowErrorTask(WebContentPresenter viewPresenter) {
        presenter = viewPresenter;
    }

    @Override
    public void run() {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.showError();
        }
    }
}
