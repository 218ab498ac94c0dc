/*
 * Wraps a Task that needs no input and yields a Boolean. It runs the task either synchronously,
 * where it may throw IOException, or asynchronously with a result callback, passing null as the
 * input both ways.
 */
package app.mirenor;

import android.annotation.SuppressLint;

import java.io.IOException;

import app.task.ResultCallback;
import app.task.Task;

public class BooleanTask {

    private final Task<Boolean, Void> task;

    public BooleanTask(final Task<Boolean, Void> task) {
        this.task = task;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public boolean execute() throws IOException{
        return task.execute(null);
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void executeAsync(final ResultCallback<Boolean> callback) {
        task.executeAsync(null, callback);
    }

}
