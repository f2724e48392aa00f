package app.usecase;

import inappreview.InAppReviewView;

import kotlin.Unit;

import zu.h_2;

public final class ClearCacheUseCase extends usecase.BackgroundTask {
    public final InAppReviewView repository;

    public ClearCacheUseCase(InAppReviewView inAppReviewView) {
        super(0);
        h_2.f(inAppReviewView, "repository");
        this.repository = inAppReviewView;
    }

    /**
     * params must be an Unit or the cast throws; calls onReviewStarted and always returns Unit.INSTANCE.
     */
    public final Object invoke(Object params) {
        h_2.f((Unit) params, "params");
        this.repository.onReviewStarted();
        return Unit.INSTANCE;
    }
}
