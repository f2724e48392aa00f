/*
 * Holds the in-app review prompt's state and three one-shot events (prompt, error and close) for
 * the view to observe. The state starts blank through InAppReviewViewState(0).
 * initialize(InAppReviewInfo) replaces it with the campaign's title and description. The
 * no-argument initialize() only runs the preferences use case.
 */
package app.inappreview2;

import app.config.ConfigSource;
import dictionary2.DictionaryRepositoryImpl;
import livedata.SingleLiveEvent;
import app.usecase.ClearCacheUseCase;
import app.usecase.RefreshUseCase;

import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.model.inappreview.InAppReviewInfo;

import kotlin.Unit;

public final class InAppReviewViewModel extends BaseViewModel<InAppReviewViewState> {
    public final SingleLiveEvent<String> errorEvent;
    public final RefreshUseCase preferences;
    public final SingleLiveEvent<kotlin.Unit> promptEvent;
    public final SingleLiveEvent<kotlin.Unit> closeEvent;
    public final ClearCacheUseCase reviewLauncher;
    public final ConfigSource tracker;

    public InAppReviewViewModel(DictionaryRepositoryImpl tracker, RefreshUseCase preferences, ClearCacheUseCase reviewLauncher) {
        // The starting state has a blank title and description, with inProgress false.
        super(new InAppReviewViewState(0));
        this.tracker = tracker;
        this.preferences = preferences;
        this.reviewLauncher = reviewLauncher;
        promptEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
        closeEvent = new SingleLiveEvent<>();
    }
    /** Shows the texts of the review campaign. */
    public final void initialize(InAppReviewInfo inAppReviewInfo) {
        // The previous state is discarded, and the new one always has inProgress false.
        updateState(state -> new InAppReviewViewState(inAppReviewInfo.getTitle(), inAppReviewInfo.getDescription(), false));
    }

    /** The campaign is not shown again once its prompt has opened, whatever the user answers. */
    public final void initialize() {
        // The use case takes no real input, so Kotlin's Unit is passed as its argument.
        preferences.invoke(Unit.INSTANCE);
    }
}
