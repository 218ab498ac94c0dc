/*
 * Declares a store of bug reports and their attributes. Inserting an attachment returns a long,
 * and removal goes by folder name.
 */
package bugreport.tracking;

import android.content.Context;

import app.data.Attachment;

import java.util.List;

public interface BugReportTracker {

    void putAttribute(String key, Object value);

    long insertReport(Attachment attachment);

    List loadBugReports(Context context);

    void removeReport(String folderName);

    void clearReports();

    void flush();
}
