/*
 * Shows and hides the soft keyboard for a view through InputMethodManager. The delayed variants
 * post the same work to a Handler after 100 ms. Each Handler comes from the no-argument
 * constructor, so these must be called on a thread with a Looper, and the work runs on that
 * thread.
 */
package app.helpers;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
	/** The one shared instance; it holds no state. Kotlin callers read it as KeyboardUtils.instance. */
	public static final KeyboardUtils instance = new KeyboardUtils();

	public static KeyboardUtils getInstance() {
		return instance;
	}

	/**
	 * Does nothing when context is null, but v must be non-null. Focus is cleared before hiding,
	 * and hiding is skipped while v has no window token, as when it is not attached.
	 */
	public void hideKeyboardAndClearFocus(Context context, View v) {
		if (context != null) {
			v.clearFocus();
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if ((v.getWindowToken() != null) && (imm != null))
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public void hideKeyboard(Context context, View v) {
		if (context != null) {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if ((v.getWindowToken() != null) && (imm != null))
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public void showKeyboard(Context context, final View v) {
		if (context != null) {
			// Focus is requested first because showSoftInput acts on the view that holds focus.
			v.requestFocus();
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null)
				imm.showSoftInput(v, 0);
		}
	}

	public void hideKeyboardAndClearFocusDelayed(final Context context, final View view) {
		Handler handler = new Handler();
		handler.postDelayed(() -> hideKeyboardAndClearFocus(context, view), 100);
	}

	public void hideKeyboardDelayed(final Context context, final View view) {
		Handler handler = new Handler();
		handler.postDelayed(() -> hideKeyboard(context, view), 100);
	}

	public void toggleKeyboardDelayed(final Context context, final View view) {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// toggleSoftInput shows the keyboard if hidden and hides it if shown, so the
				// outcome depends on the state when the 100 ms delay ends.
				view.requestFocus();
				InputMethodManager imm = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null)
					imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
		}, 100);
	}

	public void showKeyboardDelayed(final Context context, final View view) {
		Handler handler = new Handler();
		handler.postDelayed(() -> showKeyboard(context, view), 100);
	}
}
