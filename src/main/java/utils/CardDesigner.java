package utils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

/**
 * Look of the card form's views: the submit button's enabled state and colours, and hiding
 * fields that are not part of the current step.
 */
public class CardDesigner {
    private final Activity activity;

    public CardDesigner(Activity activity) {
        this.activity = activity;
    }

    /**
     * Enables or disables the button and paints it: backgroundColor as its background tint,
     * textColor for its label.
     */
    public void updateButton(boolean enabled, int backgroundColor, int textColor, TextView button) {
        if (button == null) return;
        button.setEnabled(enabled);
        button.setClickable(enabled);
        ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(backgroundColor));
        button.setTextColor(textColor);
    }

    /** Sets every non-null view to GONE. */
    public void hideViews(View... views) {
        if (views == null) return;
        for (View view : views) {
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    public Activity getActivity() {
        return activity;
    }
}
