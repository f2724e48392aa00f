/*
 * Lets a Command run as a TaskCallback. computeResult runs the command. Success, error and
 * cancellation are logged and then forwarded to the executor that created the task, which turns
 * them into event-bus posts.
 */
package fr.lordatix.core.mvvm.model.command;

import app.tasks2.TaskCallback;

import zy.a_2;

public final class CommandTask implements TaskCallback<Object> {
    public final SilentCommandExecutor executor;
    public final Command command;

    public CommandTask(SilentCommandExecutor executor, Command command) {
        this.executor = executor;
        this.command = command;
    }

    @Override
    public final boolean onError(Exception e) {
        a_2.a.d(e, "async operation error", new Object[0]);
        executor.onError(e);
        return false;
    }

    @Override
    public final void onSuccess(Object result) {
        a_2.a.a("async operation completed, result: %s", new Object[]{result});
        executor.onSuccess(result);
    }

    @Override
    public final void onCancel() {
        executor.onCancelled();
    }

    @Override
    public final Object computeResult() throws Exception {
        return command.execute();
    }
}
