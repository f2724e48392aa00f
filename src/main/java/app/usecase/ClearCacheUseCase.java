package app.usecase;

import inappreview.InAppReviewView;

import versioning.e_2;

import zu.h_2;

public final class ClearCacheUseCase extends task.BackgroundTask {
    public final InAppReviewView repository;

    public ClearCacheUseCase(InAppReviewView inAppReviewView) {
        super(0);
        h_2.f(inAppReviewView, "repository");
        this.repository = inAppReviewView;
    }

    /**
     * params must be an e_2 or the cast throws; calls onReviewStarted and always returns e_2.a.
     */
    public final Object invoke(Object params) {
        h_2.f((e_2) params, "params");
        this.repository.onReviewStarted();
        return e_2.a;
    }
}
