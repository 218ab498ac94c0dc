package app.helpcenter.contract;

import android.os.Bundle;

/**
 * What the support screen asks of its help-center presenter.
 */
public interface HelpCenterPresenterContract {

    void start(Bundle savedInstanceState);

    void onContactClicked();

    void onTermsClicked();

    void onHelpCenterRequested();

    void onAboutClicked();
}
