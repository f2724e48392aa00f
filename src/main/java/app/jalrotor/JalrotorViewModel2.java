/*
 * Builds the view model for the initiation screen. It hands BaseViewModel an idle starting state
 * and keeps the injected config source and token use case in final fields. Each instance also
 * creates its own SingleLiveEvent of Unit for events.
 */
package app.jalrotor;

import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.jalrotor.GetJalrotorTokenUseCase;

import app.config.ConfigSource;

import dictionary2.DictionaryRepositoryImpl;

import livedata.SingleLiveEvent;

import kotlin.Unit;

/**
 * View model for starting a jalrotor. It begins in an idle, not-in-progress state.
 */
public final class JalrotorViewModel2 extends BaseViewModel<JalrotorInitiationViewState> {
    public final ConfigSource analytics;
    public final GetJalrotorTokenUseCase jalrotorUseCase;
    public final SingleLiveEvent<Unit> events;

    /**
     * The DictionaryRepositoryImpl argument is stored in a field typed ConfigSource, so it must be
     * assignable to that type.
     */
    public JalrotorViewModel2(DictionaryRepositoryImpl analytics, GetJalrotorTokenUseCase jalrotorUseCase) {
        super(new JalrotorInitiationViewState(false));
        this.analytics = analytics;
        this.jalrotorUseCase = jalrotorUseCase;
        this.events = new SingleLiveEvent<>();
    }
}
