package app.tasks;

import tasks.TaskManager;

import usecase.UseCase;

/**
 * Only holds the TaskManager; this class defines no execute.
 */
public final class CancelTask extends UseCase {

    public final TaskManager task;

    public CancelTask(TaskManager task) {
        super(0);
        this.task = task;
    }
}
