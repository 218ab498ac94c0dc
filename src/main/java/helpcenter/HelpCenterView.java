package helpcenter;

/**
 * A help-center screen as its presenter sees it: loading state and errors.
 */
public interface HelpCenterView {

    void showLoading();

    void hideLoading();

    void showError(String error);
}
