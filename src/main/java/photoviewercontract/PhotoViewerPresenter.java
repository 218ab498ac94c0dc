package photoviewercontract;

import androidx.appcompat.widget.Toolbar;

/**
 * Presenter of the full-screen photo screen.
 */
public interface PhotoViewerPresenter {

    void adjustTopMargin(Toolbar toolbar);

    void init();
}
