/*
 * Collects TaskProvider objects into a set and builds a TaskCollection from them.
 */
package app.tracking.store;

import java.util.HashSet;
import java.util.Set;

import tasks.TaskProvider;

public class TaskSetBuilder {

    private final Set<TaskProvider> tasks = new HashSet<>();

    TaskSetBuilder() {
    }

    public TaskSetBuilder addTask(TaskProvider taskProvider) {
        // Adding an equal provider twice keeps only one.
        tasks.add(taskProvider);
        return this;
    }

    public TaskCollection build() {
        // Passes the live set, so providers added after build also appear in the built collection.
        return new TaskCollection(tasks);
    }
}
