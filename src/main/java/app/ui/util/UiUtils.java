/*
 * Static helpers for common view chores: building a row of page indicators, colouring and
 * measuring the status bar, changing the visibility or enabled state of several views at once, and
 * a TextWatcher that shapes typed input into MM/yy. The helpers share no state. Only each watcher
 * keeps a flag of its own, recording whether it added the slash.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.velrerex.hs_core_ui.R;

import app.helpers.AppUtils;

import watchers.SimpleTextWatcher;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class UiUtils {

    /**
     * Appends pageCount views to the holder, tagged PAGE_0 up to PAGE_(pageCount-1) so each can be
     * found by tag. Nothing is removed first, so calling this twice doubles the indicators.
     */
    public static void addPageIndicators(Context c, LinearLayout pagesIndicationHolderLayout,
                                         int pageCount, boolean round) {
        for (int i = 0; i < pageCount; i++) {
            View view = new View(c);
            LinearLayout.LayoutParams v1Params;
            if (!round) {
                // Bars split the holder's width through weights: width 0 and weight 1/pageCount,
                // so 4 pages give each bar 0.25. Each bar has a 3 dp margin on both sides.
                v1Params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,
                        1.0f / pageCount);
                v1Params.leftMargin = (int) AppUtils.getInstance()
                        .dpToPxExact(c, 3.0f);
                v1Params.rightMargin = (int) AppUtils.getInstance()
                        .dpToPxExact(c, 3.0f);
                view.setLayoutParams(v1Params);
                view.setBackgroundColor(
                        ContextCompat.getColor(c,
                                R.color.trackable_gray));

            } else {
                // Round indicators get a fixed 30 dp square size and the circle drawable as
                // background, instead of a gray fill.
                v1Params = new LinearLayout.LayoutParams(
                        (int) AppUtils.getInstance()
                                .dpToPxExact(c, 30f),
                        (int) AppUtils.getInstance()
                                .dpToPxExact(c, 30f));
                v1Params.leftMargin = (int) AppUtils.getInstance()
                        .dpToPxExact(c, 3.0f);
                v1Params.rightMargin = (int) AppUtils.getInstance()
                        .dpToPxExact(c, 3.0f);
                view.setLayoutParams(v1Params);
                view.setBackgroundResource(
                        R.drawable.solid_circle_view);
            }
            view.setTag("PAGE_" + i);
            pagesIndicationHolderLayout.addView(view);
        }
    }

    public static void setStatusBarColor(int color, Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and the bar-background flag is added because
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds
        // itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Reads the platform's status_bar_height dimension by name. getIdentifier returns 0 when
        // the name is not found, and the height reported is then 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * GONE also removes each view from layout, unlike INVISIBLE. A null element throws a
     * NullPointerException.
     */
    public static void hide(View... views) {
        try {
            for (View view : views) view.setVisibility(View.GONE);
        } catch (StackOverflowError e) {

        }
    }

    public static void setLightStatusBar(Activity activity) {
        // The light-status-bar flag, which draws dark icons, exists only from API 23, so on older
        // versions this method changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            setStatusBarColor(Color.WHITE, activity);
            int flags = window.getDecorView().getSystemUiVisibility();
            // The existing system UI flags are ORed in so that earlier settings are kept.
            window.getDecorView().setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    public static void show(View... views) {
        for (View view : views) view.setVisibility(View.VISIBLE);
    }

    /** Disables (or enables again) every view given. */
    public static void setDisabled(boolean disabled, View... views) {
        // disabled true calls setEnabled(false) on each view; false enables them again.
        for (View view : views) view.setEnabled(!disabled);
    }

    // Formats the input as MM/yy, adding or removing the slash after the month
    public static TextWatcher dateInputWatcher(EditText editText) {
        // setText inside afterTextChanged runs this watcher again synchronously, so slashInserted
        // is always updated before setText is called. The nested call then sees the new state.
        return new SimpleTextWatcher() {
            private boolean slashInserted;

            @Override
            public void afterTextChanged(Editable s) {
                String p = s.toString();
                // A new formatter is built on each change. If the whole text parses as MM/yy,
                // nothing is changed, so a complete entry stays as typed.
                DateFormat dateFormat = new SimpleDateFormat("MM/yy", Locale.ENGLISH);
                Calendar c = Calendar.getInstance();
                try {
                    c.setTime(dateFormat.parse(p));
                    return;
                } catch (Exception ignored) {
                }

                // parseInt fails on text that holds a non-digit, such as 1/. Such text is then
                // left unchanged.
                try {
                    // Two characters with the flag set means the user deleted the added slash,
                    // e.g. 05/ became 05. The second digit is then removed too, leaving 0, and a
                    // value above 12 clears the field.
                    if (s.length() == 2 && slashInserted) {
                        slashInserted = false;
                        int ip = Integer.parseInt(p);
                        if (ip <= 12) {
                            editText.setText(editText.getText().toString().substring(0, 1));
                            editText.setSelection(editText.getText().toString().length());
                        } else {
                            s.clear();
                            editText.setText("");
                            editText.setSelection(editText.getText().toString().length());
                        }

                    } else if (s.length() == 2 && !slashInserted) {
                        // Two digits typed without a slash: values up to 12 get a slash appended,
                        // so 07 becomes 07/, and anything higher clears the field.
                        slashInserted = true;
                        int ip = Integer.parseInt(p);
                        if (ip <= 12) {
                            editText.setText(editText.getText().toString() + "/");
                            editText.setSelection(editText.getText().toString().length());
                        } else if (ip > 12) {
                            editText.setText("");
                            editText.setSelection(editText.getText().toString().length());
                            s.clear();
                        }
                    } else if (s.length() == 1) {
                        // A single digit from 2 to 9 cannot start a two-digit month, so it is
                        // padded: 5 becomes 05/. 0 and 1 are left waiting for a second digit.
                        int ip = Integer.parseInt(p);
                        if (ip > 1 && ip < 12) {
                            slashInserted = true;
                            editText.setText("0" + editText.getText().toString() + "/");
                            editText.setSelection(editText.getText().toString().length());
                        }
                    }


                } catch (NumberFormatException ignored) {
                }

            }
        };
    }
}
