/*
 * Holds a set of TaskProvider objects and flattens all their tasks into one TaskList; instances
 * come from TaskSetBuilder. createDefault separately builds the deprecated CacheCleaner from a
 * factory task plus further tasks.
 */
package app.tracking.store;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import cleanup.CleanupTaskFactory;
import tasks.TaskList;
import tasks.TaskProvider;
import tasks.TaskSource;

public final class TaskCollection {

    /**
     * Shared with the builder that made it, not copied.
     */
    final Set<TaskProvider> tasks;

    TaskCollection(Set<TaskProvider> tasks) {
        this.tasks = tasks;
    }

    @Deprecated
    public static CacheCleaner createDefault() {
        // The factory task is added first, so it is cleaned before the others.
        List<CleanupTask> tasks = new ArrayList<>();
        tasks.add(CleanupTaskFactory.createCleanupTask());
        tasks.addAll(com.instabug.library.core.plugin.e_2.h());
        return new CacheCleaner(tasks);
    }

    public TaskSource createCollection() {
        Collection<TaskProvider> createdCollections = new LinkedList<>();
        // Iteration follows the set's order, which is unspecified for the HashSet the builder
        // supplies; each provider's tasks stay together.
        for (TaskProvider task : tasks) {
            createdCollections.addAll(task.getTasks());
        }
        return new TaskList(createdCollections);
    }

    public static TaskSetBuilder builder() {
        return new TaskSetBuilder();
    }
}
