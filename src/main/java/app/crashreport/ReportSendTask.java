/*
 * Wires the report-sending pipeline without waiting on any of it, so call always returns null. It
 * reads two pending tasks from the setup's data-collection object and registers one x0_2 wrapper,
 * built around a fresh TaskSource, on both of them. The TaskSource's task is then chained to a
 * SettingsStep continuation and a ReportConsumer continuation, both on the given executor. When
 * sendReports is true it also queues a background setup on the controller's own executor j.
 */
package app.crashreport;

import com.google.firebase.crashlytics.internal.common.e0_2;
import com.google.firebase.crashlytics.internal.common.i0_2;
import com.google.firebase.crashlytics.internal.common.m0_2;
import com.google.firebase.crashlytics.internal.common.w0_2;
import com.google.firebase.crashlytics.internal.common.x0_2;
import com.google.firebase.crashlytics.internal.common.y0_2;

import firebaseapp.AppInstance;

import java.io.FilenameFilter;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import settings.SettingsSource;

import setup.AppSetup;
import setup.ReportConsumer;
import setup.SettingsStep;

import tasks.PendingTask;
import tasks.TaskSource;

public final class ReportSendTask implements Callable<Object> {
    public final AppSetup core;

    public final ExecutorService executor;

    public final SettingsSource settings;

    public final boolean sendReports;

    public final i0_2 controller;

    public ReportSendTask(AppSetup core, ExecutorService executor, SettingsSource settings, boolean sendReports, i0_2 controller) {
        this.core = core;
        this.executor = executor;
        this.settings = settings;
        this.sendReports = sendReports;
        this.controller = controller;
    }

    @Override
    public Object call() throws Exception {
        AppInstance firebaseApp = this.core.app;
        firebaseApp.checkActive();
        String appIdentifier = firebaseApp.options.applicationId;
        m0_2 collectionEnabler = this.core.dataCollection;
        PendingTask dataCollectionToken1 = collectionEnabler.h.task;
        PendingTask dataCollectionToken2;
        // The second task is read while holding the monitor on field a, so the read is ordered
        // with other code locking that object; the first task is read without the lock.
        synchronized (collectionEnabler.a) {
            dataCollectionToken2 = collectionEnabler.b.task;
        }

        FilenameFilter reportFilter = w0_2.a;
        TaskSource taskCompletionSource = new TaskSource<>();
        x0_2 continuationWrapper = new x0_2(taskCompletionSource);
        // Both tokens report to the same wrapper around one TaskSource; how the two callbacks
        // combine is decided inside x0_2, not here.
        dataCollectionToken1.addCallback(continuationWrapper);
        dataCollectionToken2.addCallback(continuationWrapper);

        PendingTask reportAtRuntimeOrOsFilesAvailableTask = taskCompletionSource.task;

        // The ReportConsumer continuation is chained onto the SettingsStep continuation, so it
        // hangs on that step's result rather than directly on the TaskSource task.
        reportAtRuntimeOrOsFilesAvailableTask.continueOnSuccess(this.executor, new SettingsStep(this.settings))
                .continueOnSuccess(this.executor, new ReportConsumer(this.core, appIdentifier, this.settings, this.executor));

        if (this.sendReports) {
            // Runs the controller's background setup on its own executor
            i0_2 controller = this.controller;
            e0_2 backgroundSetup = new e0_2(controller, this.settings);
            TaskSource setupCompletionSource = new TaskSource<>();
            y0_2 setupRunnable = new y0_2(backgroundSetup, setupCompletionSource);
            // The setup's completion source goes only to the runnable and is not kept, so nothing
            // in call observes when the setup finishes.
            controller.j.execute(setupRunnable);
        }

        return null;
    }
}
