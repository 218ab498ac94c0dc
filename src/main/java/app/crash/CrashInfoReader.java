package app.crash;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import app.context.AppContextProvider;

/**
 * An object helping with reading uncaught error info.
 */
public class CrashInfoReader {

	/**
	 * finds a {@link ActivityManager.ProcessErrorStateInfo} for "this" process (the app) if any.
	 * returns null if there is no app context or no process is in an error state.
	 *
	 * @return a {@link ActivityManager.ProcessErrorStateInfo} for "this" process if there is any, null otherwise.
	 */
	ActivityManager.ProcessErrorStateInfo findCurrentProcessError() {
		// Without an app context no ActivityManager can be reached, so null is returned.
		final Context context = AppContextProvider.getAppContext();
		if (context == null) return null;
		// getProcessesInErrorState returns null when no process is in an error state, hence the
		// check below.
		final List<ActivityManager.ProcessErrorStateInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
				.getProcessesInErrorState();
		if (null == processes) return null;

		ActivityManager.ProcessErrorStateInfo result = null;
		try {
			final int myPid = android.os.Process.myPid();
			// Scanning continues after a match, so the last entry with this pid wins.
			for (final ActivityManager.ProcessErrorStateInfo eachError : processes)
				if (eachError.pid == myPid) {
					result = eachError;
				}
		} catch (final Exception e) {
			// ignored, any match found so far is still returned
		}
		return result;
	}

	/**
	 * extracts the long msg from the given {@link android.app.ActivityManager.ProcessErrorStateInfo} and truncates it
	 * to 199 characters if it has 200 or more.
	 *
	 * @param processErrorStateInfo the {@link ActivityManager.ProcessErrorStateInfo} holding the crash longMsg you want to truncate.
	 * @return the truncated longMsg, empty String "" if the longMsg is null.
	 */
	String getTruncatedMessage(final ActivityManager.ProcessErrorStateInfo processErrorStateInfo) {
		String msg = processErrorStateInfo.longMsg; // The full longMsg. can be null
		// Messages of 200 or more characters keep their first 199; for example 250 become 199,
		// while 199 stays whole.
		msg = (null != msg) ? (msg.length() >= 200 ? processErrorStateInfo.longMsg.substring(0, 199) : processErrorStateInfo.longMsg) : "";
		return msg;
	}
}
