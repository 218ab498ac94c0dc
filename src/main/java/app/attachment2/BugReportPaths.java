/*
 * Builds the absolute path of one report's folder with a trailing slash, for example reportId "42"
 * gives "<attachment dir>/bug_reporting/Bug_42/". It returns null if either argument is null.
 */
package app.attachment2;

import android.content.Context;

import java.io.File;

import app.attachments.AttachmentStorage;

public final class BugReportPaths {

	public static final String BUG_REPORTING_DIR = "bug_reporting";

	public static final String BUG_DIR_PREFIX = "Bug_";

	private BugReportPaths() {
	}

	public static final String getBugReportDir(Context context, String reportId) {
		if (reportId == null || context == null) {
			return null;
		}
		File extFilesDirs = AttachmentStorage.getAttachmentInternalDirectory(context);
		return extFilesDirs.getAbsolutePath() + "/" + BUG_REPORTING_DIR + "/" + BUG_DIR_PREFIX + reportId + "/";
	}
}
