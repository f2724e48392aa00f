/*
 * View model for the donations screen. It starts in a state that is not in progress, keeps the
 * given repository as its ConfigSource, and owns a single-shot event that carries no data (Unit).
 */
package charity2;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import app.config.ConfigSource;

import dictionary2.DictionaryRepositoryImpl;

import livedata.SingleLiveEvent;

import kotlin.Unit;

public final class DonationsViewModel extends BaseViewModel<DonationsViewState> {
    public final ConfigSource configSource;
    public final SingleLiveEvent<Unit> event;

    public DonationsViewModel(DictionaryRepositoryImpl configSource) {
        super(new DonationsViewState(false));
        this.configSource = configSource;
        this.event = new SingleLiveEvent<>();
    }
}
