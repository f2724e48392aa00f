/*
 * Background task that yields true only when the repository reports a review as both available and
 * requested.
 */
package app.usecase;

import inappreview.InAppReviewView;

import kotlin.Unit;

import zu.h_2;

public final class CheckStateUseCase extends usecase.BackgroundTask<Unit, Boolean> {
    public final InAppReviewView repository;

    public CheckStateUseCase(InAppReviewView inAppReviewView) {
        super(0);
        h_2.f(inAppReviewView, "repository");
        this.repository = inAppReviewView;
    }

    public final Boolean invoke(Unit params) {
        h_2.f(params, "params");
        // && short-circuits, so isReviewRequested is not called when isReviewAvailable returns
        // false.
        return Boolean.valueOf(this.repository.isReviewAvailable() && this.repository.isReviewRequested());
    }
}
