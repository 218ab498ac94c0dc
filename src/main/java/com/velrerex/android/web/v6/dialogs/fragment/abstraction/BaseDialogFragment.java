package com.velrerex.android.web.v6.dialogs.fragment.abstraction;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.ListenerBroadcaster;

/**
 * Base of the legacy v6 dialogs: reports the dialog's screen view once its view is created.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** The host activity; throws IllegalStateException when the dialog is not attached. */
    protected FragmentActivity activity() {
        return requireActivity();
    }

    /** Tracks this dialog as a screen view of the given screen type (for example "other"). */
    protected void screenLoaded(String screenType) {
        String screenName = getClass().getSimpleName();
        ListenerBroadcaster.getInstance().trackScreen(screenName);
        ListenerBroadcaster.getInstance().trackPair(screenName, screenType);
    }
}
