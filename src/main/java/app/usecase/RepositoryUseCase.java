/*
 * Background task that only stores an InAppReviewView and declares no methods beyond its
 * constructor.
 */
package app.usecase;

import inappreview.InAppReviewView;

public final class RepositoryUseCase extends usecase.BackgroundTask {
    public final InAppReviewView repository;

    public RepositoryUseCase(InAppReviewView inAppReviewView) {
        super(0);
        this.repository = inAppReviewView;
    }
}
