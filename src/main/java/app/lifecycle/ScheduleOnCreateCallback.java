/*
 * On each activity creation, schedules an ArgumentFactory built with 14 on the CommandExecutor,
 * but only once AppState reports initialized. Activities created before that schedule nothing.
 */
package app.lifecycle;

import android.app.Activity;

import factory.ArgumentFactory;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class ScheduleOnCreateCallback implements ActivityCallbacks.ActivityCreatedCallback {

    @Override
    public final void onActivityCreated(Activity activity) {
        if(ServiceLocator.get(AppState.class).initialized)
            ServiceLocator.get(CommandExecutor.class).schedule(new ArgumentFactory(14));
    }

}
