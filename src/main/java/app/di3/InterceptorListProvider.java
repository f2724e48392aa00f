/*
 * Builds an ActivityLifecycleDispatcher over a new list of six callbacks in a fixed order, on
 * every get() call. The AppState from applicationProvider is fetched once per call and handed only
 * to SessionExpiryGuard. load() is called on the app configuration before the last callback is
 * added.
 */
package app.di3;

import app.navigation.contactus.ApiServiceProvider;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.NeoApplication;

import app.lifecycle.AccountRequirementCheck;
import app.lifecycle.ActivityStackTracker;
import app.lifecycle.LifecycleLogger;
import app.lifecycle.ScheduleOnCreateCallback;
import app.lifecycle.SessionExpiryGuard;
import app.lifecycle.WindowTransitionHandler;
import app.lifecycle2.ActivityLifecycleDispatcher;

import java.util.ArrayList;

public final class InterceptorListProvider implements lu.a_2 {
    public final lu.a_2<AppState> applicationProvider;
    public final AppDependencies module;

    public InterceptorListProvider(AppDependencies module, lu.a_2<AppState> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        AppState appState = this.applicationProvider.get();
        this.module.getClass();
        ArrayList arrayList = new ArrayList();
        arrayList.add(new LifecycleLogger());
        arrayList.add(new AccountRequirementCheck());
        arrayList.add(new SessionExpiryGuard(appState));
        arrayList.add(new WindowTransitionHandler());
        arrayList.add(new ActivityStackTracker());
        ApiServiceProvider appConfiguration = NeoApplication.AppHelper.getAppConfiguration();
        // load() runs on each get(), after the first five callbacks are made and before
        // ScheduleOnCreateCallback and the dispatcher exist.
        NeoApplication.AppHelper.getAppConfiguration().load();
        arrayList.add(new ScheduleOnCreateCallback());
        return new ActivityLifecycleDispatcher(arrayList);
    }
}
