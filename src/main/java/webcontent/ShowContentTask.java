/*
 * Posted to the UI thread after a successful load: it hides progress, then shows content, and does
 * nothing without a view.
 */
package webcontent;

class ShowContentTask implements Runnable {
    final WebContentPresenter presenter;

    ShowContentTask(WebContentPresenter viewPresenter) {
        presenter = viewPresenter;
    }

    @Override
    public void run() {
        if (presenter.view != null) {
            presenter.view.hideProgress();
            presenter.view.showContent();
        }
    }
}
