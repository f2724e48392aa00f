package app.tasks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import tasks.TaskManager;

import usecase.UseCase;

/**
 * Asks the task manager to refresh when executed.
 */
public final class RefreshTask extends UseCase {

    public final TaskManager task;

    public RefreshTask(TaskManager task) {
        super(0);
        this.task = task;
    }

    /**
     * The params must be Unit; any other type fails the cast.
     */
    public final Object execute(Object params) {
        Intrinsics.checkNotNullParameter((Unit) params, "params");

        task.refresh();

        return Unit.INSTANCE;
    }
}
