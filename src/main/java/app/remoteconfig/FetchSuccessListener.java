/*
 * Wraps one Function0 for two roles. As a completion listener it passes a message to zy.a_2.a.d
 * and invokes the function. As a SyncStarter it invokes it and casts the result to
 * RunExternalBankSynchronizationResponse.
 */
package app.remoteconfig;

import fr.lordatix.services.telredor.RunExternalBankSynchronizationResponse;

import raltaren.SyncPoller;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import zu.h_2;

public final class FetchSuccessListener implements OnCompleteListener, SyncPoller.SyncStarter {
    public final kotlin.jvm.functions.Function0 onFetchOrTimeout;

    public FetchSuccessListener(kotlin.jvm.functions.Function0 callback) {
        this.onFetchOrTimeout = callback;
    }

    @Override
    public final RunExternalBankSynchronizationResponse start() {
        return (RunExternalBankSynchronizationResponse) this.onFetchOrTimeout.invoke();
    }

    @Override
    public final void onComplete(Task task) {
        kotlin.jvm.functions.Function0 onFetchOrTimeout = this.onFetchOrTimeout;
        h_2.f(onFetchOrTimeout, "$onFetchOrTimeout");
        h_2.f(task, "it");
        zy.a_2.a.a("Firebase remote config fetched successfully");
        onFetchOrTimeout.invoke();
    }
}
