/*
 * Hands a background task, together with its activity, to the TaskExecutor fetched from the
 * service locator.
 */
package app.dialog2;

import android.app.Activity;

import app.tasks2.TaskExecutor;
import fr.lordatix.core.servicelocator.ServiceLocator;
import tasks.BackgroundTask;

public final class DialogLauncher {

	public static void launch(Activity activity, BackgroundTask task) {
		TaskExecutor taskExecutor = ServiceLocator.get(TaskExecutor.class);
		taskExecutor.execute(activity, task);
	}
}
