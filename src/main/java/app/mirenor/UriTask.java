/*
 * Runs a Task that produces a Uri, always supplying the Context captured at construction as its
 * input. IOExceptions from the task reach the caller.
 */
package app.mirenor;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import app.task.Task;

public class UriTask {

    private final Context context;

    private final Task<Uri, Context> task;

    public UriTask(final Context context, final Task<Uri, Context> task) {
        this.context = context;
        this.task = task;
    }

    public Uri execute() throws IOException {
        return task.execute(context);
    }

}
