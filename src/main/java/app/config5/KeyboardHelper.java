package app.config5;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Created on the first getInstance call and kept for the process.
 */
@Deprecated
public class KeyboardHelper {

	private static KeyboardHelper instance;

	public static KeyboardHelper getInstance() {

		if (instance == null)
			instance = new KeyboardHelper();

		return instance;
	}

	/**
	 * Hide the keyboard
	 */
	public void hideKeyboard(Context ctx, View view) {

		view.clearFocus();

		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Without a window token, e.g. a detached view, nothing is hidden, but focus is still
		// cleared.
		if (view.getWindowToken() != null)
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

	}

	/**
	 * Show the keyboard after 100 ms
	 */
	public void showKeyboard(final Context ctx, final View view) {
		// new Handler() binds to the calling thread's Looper, so this must be called from a Looper
		// thread such as the main thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				//focus on view
				view.requestFocus();

				//show the keyboard
				InputMethodManager inputMethodManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
				// showSoftInput only shows, so a keyboard that is already showing stays visible.
				inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

			}
		}, 100);
	}

}
