package fr.lordatix.feature.transfer.select.main;

import annotations.Injectable;

import app.support.DelegatingHandler;
import app.transfer.options.SelectTransferViewState;

import consent2.ConsentController;

import appstate.ApplicationStateWrapper;

import feature.vellenor.VellenorNavigator;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

import navigation.SelectTransferNavigator;

@Injectable(provide = false)
public final class SelectTransferViewModel extends BaseViewModel<SelectTransferViewState> {

    public final SelectTransferNavigator transferNavigator;
    public final VellenorNavigator vellenorHelper;
    public final ApplicationStateWrapper stateHelper;
    public final ConsentController eventTracker;

    public SelectTransferViewModel(SelectTransferNavigator transferNavigator,
                                   VellenorNavigator vellenorHelper,
                                   ApplicationStateWrapper stateHelper,
                                   ConsentController eventTracker) {
        // Starts from a state built with 0; the items are filled in later by onAttached.
        super(new SelectTransferViewState(0));

        this.transferNavigator = transferNavigator;
        this.vellenorHelper = vellenorHelper;
        this.stateHelper = stateHelper;
        this.eventTracker = eventTracker;

        this.adapter = new DelegatingHandler(4, this);
    }

    /**
     * Gives the screen title string as a boxed resource id.
     */
    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.select_transfer_title);
    }

    @Override
    public final void onAttached() {
        // Items are pushed when the view attaches, not in the constructor.
        updateState(new SelectTransferViewModel$showItems$1(this));
    }


    public final DelegatingHandler adapter;
}
