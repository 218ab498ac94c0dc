/*
 * Wraps a Task that takes no input and yields a String, running it synchronously with a null
 * argument and passing on any IOException.
 */
package app.mirenor;

import android.annotation.SuppressLint;

import java.io.IOException;

import app.task.Task;

public class StringTask {

    private final Task<String, Void> task;

    public StringTask(final Task<String, Void> task) {
        this.task = task;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public String execute() throws IOException{
        return task.execute(null);
    }

}
