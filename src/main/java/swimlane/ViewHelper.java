package swimlane;

import android.view.View;
import android.widget.TextView;

/**
 * Shows or hides the legacy rows' views by their content: a view with nothing to show is GONE.
 */
public final class ViewHelper {

    private static final ViewHelper INSTANCE = new ViewHelper();

    private ViewHelper() {
    }

    public static ViewHelper getInstance() {
        return INSTANCE;
    }

    private boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Sets the text and shows the view, or hides it when the text is null or empty. */
    public void setTextOrHide(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Shows the view when the text is not empty, else hides it. */
    public void showIfNotEmpty(View view, CharSequence text) {
        view.setVisibility(isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
