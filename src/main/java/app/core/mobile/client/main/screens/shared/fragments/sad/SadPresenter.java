package app.core.mobile.client.main.screens.shared.fragments.sad;

import android.os.Bundle;

/** Fills a {@link SadView} from its arguments and reports the action button. */
public interface SadPresenter {

    /**
     * Reads "title", "msg", "action_button", "action_id" and the optional "icon" and shows them.
     */
    void handleArguments(Bundle arguments);

    void onActionClicked();
}
