/*
 * Builds the option list of the transfer selection screen once the view model is attached. The
 * list starts with a payment header and the merged, standing-order and beneficiary rows, split by
 * GenericState.INSTANCE separators. An international section follows, whose header and rows depend
 * on two eligibility flags of the logged-in user. The navigators, the application state wrapper
 * and the tracker are exposed as public final fields, and the adapter is a DelegatingHandler given
 * this view model.
 */
package fr.lordatix.feature.transfer.select.main;

import amount.AmountState;

import annotations.Injectable;

import app.state.GenericState;
import app.transfer.state.ListItem;

import app.support.DelegatingHandler;
import app.transfer.options.SelectTransferViewState;

import consent2.ConsentController;

import appstate.ApplicationStateWrapper;

import feature.vellenor.VellenorNavigator;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.feature.transfer.model.item.TransferType;
import fr.lordatix.feature.transfer.model.item.TransferVellenorType;
import fr.lordatix.services.login.LoginInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.transfer.navigation.SelectTransferNavigator;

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
        // Starts from SelectTransferViewState(0), which onAttached replaces with the built list.
        super(new SelectTransferViewState(0));

        this.transferNavigator = transferNavigator;
        this.vellenorHelper = vellenorHelper;
        this.stateHelper = stateHelper;
        this.eventTracker = eventTracker;

        // The adapter field is declared at the end of the class but, being final, must be assigned
        // here.
        this.adapter = new DelegatingHandler(4, this);
    }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.select_transfer_title);
    }

    @Override
    public final void onAttached() {
        // Ignores the previous state: each attach rebuilds the whole list from the current login
        // info.
        updateState(state -> new SelectTransferViewState(showItems(), false));
    }

    /**
     * The payment types, then the international ones that the customer is eligible for, each group
     * under its header.
     */
    private List<ListItem> showItems() {
        // Copied into an ArrayList because Arrays.asList is fixed-size and items are appended
        // below.
        List<ListItem> items = new ArrayList<>(Arrays.asList(new AmountState(R.string.transfer_list_header_payment),
                TransferType.TRANSFER_MERGED, GenericState.INSTANCE, TransferType.TRANSFER_STANDING_ORDER,
                GenericState.INSTANCE, TransferType.TRANSFER_TO_BENEFICIARY));
        LoginInfo loginInfo = stateHelper.applicationState.loginInfo;
        boolean ria = loginInfo.isVellenorEligible();
        boolean airtime = loginInfo.isVellenorAirtimeEligible();
        if (ria || airtime) {
            items.add(new AmountState(R.string.transfer_list_header_international));
        }
        if (ria) {
            items.add(new TransferVellenorType(R.string.transfer_vellenor_ria_title, R.string.transfer_vellenor_ria_description,
                    R.drawable.ic_vellenor_transfers_ria, TransferVellenorType.TYPE.RIA));
        }
        if (airtime) {
            // The separator goes only between two international rows. Example: both flags true
            // give header, first row, separator, airtime row; only the airtime flag gives header,
            // airtime row.
            if (ria) {
                items.add(GenericState.INSTANCE);
            }
            items.add(new TransferVellenorType(R.string.transfer_vellenor_airtime_title, R.string.transfer_vellenor_airtime_description,
                    R.drawable.ic_vellenor_transfers_airtime, TransferVellenorType.TYPE.AIRTIME));
        }
        return items;
    }


    public final DelegatingHandler adapter;
}
