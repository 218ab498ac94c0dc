/*
 * Deletes leftover bug-report data from device storage. It removes the whole cache directory and a
 * "videos" cache subdirectory. It also deletes files in the attachments directory whose names
 * start with "bug_" or "view_hierarchy_attachment". cleanUp is the only public entry point and
 * runs the four private deletions in turn through the stateless singleton INSTANCE.
 */
package app.attachment2;

import app.collections.l_2;

import android.content.Context;

import app.files.FileUtils;
import app.storage.CacheDirs;
import app.storage.StorageDirs;

import app.sequence.Sequence;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.Iterator;

public final class BugReportCleaner {
	public static final BugReportCleaner INSTANCE = new BugReportCleaner();

	private BugReportCleaner() {
	}

	private final void deleteVideos(Context context) {
		FileUtils.deleteDirectory(CacheDirs.getCacheSubDirectory(context, "videos"));
	}

	/**
	 * The directory argument is ignored, a null name never matches, and the false argument makes
	 * the prefix test case-sensitive.
	 */
	private static final boolean isViewHierarchyFile(File file, String filename) {
		return filename != null ? StringsKt.startsWith(filename, "view_hierarchy_attachment", false) : false;
	}

	private final void deleteViewHierarchyFiles(Context context) {
		// listFiles returns null when the directory is missing or unreadable, hence the check.
		// Only direct children are matched, and each delete() result is ignored, so a failed
		// deletion goes unnoticed.
		File[] files = StorageDirs.getAttachmentsDirectory(context).listFiles((dir, name) -> isViewHierarchyFile(dir, name));
		if (files != null) {
			Sequence<File> sequence = l_2.D(files);
			if (sequence != null) {
				Iterator it = sequence.iterator();
				while (it.hasNext()) {
					((File) it.next()).delete();
				}
			}
		}
	}

	/**
	 * Because matching is case-sensitive, names beginning "Bug_" are not selected here.
	 */
	private static final boolean isBugFile(File file, String filename) {
		return filename != null ? StringsKt.startsWith(filename, "bug_", false) : false;
	}

	private final void deleteBugFiles(Context context) {
		File[] files = StorageDirs.getAttachmentsDirectory(context).listFiles((dir, name) -> isBugFile(dir, name));
		if (files != null) {
			Sequence<File> sequence = l_2.D(files);
			if (sequence != null) {
				Iterator it = sequence.iterator();
				while (it.hasNext()) {
					((File) it.next()).delete();
				}
			}
		}
	}

	private final void deleteCacheDir(Context context) {
		FileUtils.deleteDirectory(CacheDirs.getCacheDirectory(context));
	}

	public static final void cleanUp(Context context) {
		// A null context makes the whole call a no-op.
		if (context != null) {
			BugReportCleaner bugReportCleaner = INSTANCE;
			bugReportCleaner.deleteCacheDir(context);
			bugReportCleaner.deleteVideos(context);
			bugReportCleaner.deleteBugFiles(context);
			bugReportCleaner.deleteViewHierarchyFiles(context);
		}
	}
}
