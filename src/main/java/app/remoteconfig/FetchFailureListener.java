/*
 * Wraps one Function0 and serves two roles. As a failure listener it passes the exception with a
 * message to zy.a_2.a.d and then invokes the function. As a StatusSource it invokes the function
 * and casts the result.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;

import fr.lordatix.services.telredor.IsExternalBankSynchronizationRunningResponse;

import raltaren.SyncPoller;

import zu.h_2;

public final class FetchFailureListener implements OnFailureListener, SyncPoller.StatusSource {
    public final kotlin.jvm.functions.Function0 onFetchOrTimeout;

    public FetchFailureListener(kotlin.jvm.functions.Function0 callback) {
        this.onFetchOrTimeout = callback;
    }

    @Override
    public final IsExternalBankSynchronizationRunningResponse checkStatus() {
        // A result of another type throws ClassCastException here; null passes the cast.
        return (IsExternalBankSynchronizationRunningResponse) this.onFetchOrTimeout.invoke();
    }

    @Override
    public final void onFailure(Exception e) {
        kotlin.jvm.functions.Function0 onFetchOrTimeout = this.onFetchOrTimeout;
        h_2.f(onFetchOrTimeout, "$onFetchOrTimeout");
        h_2.f(e, "it");
        zy.a_2.a.d(e, "Firebase remote config fetch timeout or other ");
        onFetchOrTimeout.invoke();
    }
}
