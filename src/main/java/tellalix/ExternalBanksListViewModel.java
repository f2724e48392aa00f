/*
 * Drives the searchable list of external banks. init loads the banks through the repository when
 * it holds none yet. The loaded list arrives as an event and fills filteredBanks, which the list
 * binds to through the item binding. A tap goes through BankModelCallback, which may store
 * bankName. Later consent, redirect and error events use that name to run consent commands or to
 * navigate.
 */
package tellalix;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.telredor.viewmodel.ErrorFrom;
import fr.lordatix.services.telredor.ExternalBankModel;

import raltaren.ConsentRedirect;
import raltaren.ConsentCommand;
import raltaren.ConsentRequestEvent;
import raltaren.ErrorDialogData;
import raltaren.TelreDorRepository;
import raltaren.ExternalBanksLoadCommand;
import raltaren.ExternalBankModelList;
import raltaren.ProviderConsentResult;
import raltaren.ReaggregationErrorData;

import app.telredor.navigation.TelreDorNavigator;

import app.state2.StoreBase;

import mvpbase.NavigationHost;

import lifecycle.Registrable;

import annotations.Injectable;

import app.dialog.ConfirmDialogFragment;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import java.util.ArrayList;
import java.util.List;

@Injectable
public final class ExternalBanksListViewModel implements StoreBase, StoreBase.Initializable, Registrable, NavigationHost.BackHandler {

    /**
     * True when the last list passed to updateBankList was empty.
     */
    public final ObservableBoolean emptyState = new ObservableBoolean();

    public final TelreDorNavigator navigator;

    public final NmbEventBus eventBus;

    public final TelreDorRepository manager;

    /**
     * The full list of banks; filtering always starts from this list.
     */
    public List<ExternalBankModel> bankList;

    public final ItemBinding adapter;

    /**
     * Set by BankModelCallback when the chosen bank has no branches. It is read by the consent,
     * redirect and error handlers below.
     */
    public String bankName;

    public ExternalBanksListViewModel(NmbEventBus eventBus, TelreDorRepository manager, TelreDorNavigator navigator) {
        // Binds each bank to the list item layout, with the click callback as an extra
        final ItemBinding adapter = ItemBinding.of(
                30,
                R.layout.external_banks_list_item
        );
        adapter.bindExtra(BR.listener, new BankModelCallback(this));
        this.adapter = adapter;

        this.eventBus = eventBus;
        this.manager = manager;
        this.navigator = navigator;
    }

    @Override
    public final void register() {
        eventBus.register(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }

    public void onEventMainThread(ExternalBankModelList event) {
        // The event result replaces the full list before it is shown.
        bankList = event.result;
        updateBankList(bankList);
    }

    public void onEventMainThread(ProviderConsentResult event) {
        final String providerId = event.providerId;
        navigator.showProviderScreen(providerId);
    }

    public void onEventMainThread(ConsentRedirect event) {
        final String url = event.redirectUrl;
        String providerId = event.providerId;
        String bankName = this.bankName;
        TelreDorNavigator.openExternalSite(navigator, url, providerId, bankName, null, 16);
    }

    public void onEventMainThread(ConfirmDialogFragment.DialogDismissedEvent event) {
        // resultCode 1 on the redirection dialog starts consent for the remembered bank name. Any
        // other dialog or result is ignored.
        if (event.resultCode == 1 && event.dialogId.equalsIgnoreCase("dialog_confirmation_redirection")) {
            manager.executor.execute(new ConsentCommand(manager, bankName, "", 0));
        }
    }

    public void onEventMainThread(ErrorDialogData event) {
        navigator.showErrorScreen(ErrorFrom.BANK_LIST, event.errorTitle, event.errorMessage);
    }

    public void onEventMainThread(ReaggregationErrorData event) {
        // Passes the remembered bank name so the error screen can show which bank's consent
        // already exists.
        navigator.showErrorScreenWithDetails(null, null, ErrorFrom.BANK_LIST_CONSENT_EXIST, event.errorTitle, event.errorMessage, null, bankName, null, null, null);
    }

    public void onEventMainThread(ConsentRequestEvent event) {
        // Same command as a confirmed redirection, but with 1 as its last argument instead of 0.
        manager.executor.execute(new ConsentCommand(manager, bankName, "", 1));
    }

    /**
     * Appends to filteredBanks without clearing it, so callers that replace the shown list clear
     * it first. An empty list sets only the empty-state flag.
     */
    private void updateBankList(List<ExternalBankModel> bankList) {
        boolean isEmpty = bankList.isEmpty();
        if (isEmpty) {
            emptyState.set(true);
        } else {
            filteredBanks.addAll(bankList);
            emptyState.set(false);
        }
    }

    /**
     * The signature fits a text-changed listener, but only searchText is used. Matching is a
     * case-insensitive substring test on the bank name, so "ban" matches "My Bank". Does nothing
     * while bankList is still null.
     */
    public final void filterBanks(CharSequence searchText, int start, int before, int count) {
        if (bankList == null) {
            return;
        }
        // Lower-casing both the query and each name makes the match case-insensitive.
        String searchedString = searchText.toString().toLowerCase();
        List<ExternalBankModel> filteredModelList = new ArrayList<>();
        boolean isEmpty = searchedString.equals("");

        if (isEmpty) {
            // An empty query restores the full list.
            filteredBanks.clear();
            updateBankList(bankList);
        } else {
            for (final ExternalBankModel model : bankList) {
                String name = model.getName().toLowerCase();
                if (name.contains(searchedString)) {
                    filteredModelList.add(model);
                }
            }
            filteredBanks.clear();
            updateBankList(filteredModelList);
        }
    }

    public final ObservableField<String> searchText = new ObservableField<>();

    /**
     * The bound list, holding the full or filtered banks.
     */
    public final ObservableArrayList filteredBanks = new ObservableArrayList();

    @Override
    public final void init() {
        // The load is started only when the repository has no list yet. Its result still comes
        // later through the ExternalBankModelList event.
        if (manager.banks == null) {
            manager.executor.execute(new ExternalBanksLoadCommand(manager, 0));
        }

        // With a cached list, the banks are shown at once. A null or empty list is skipped here.
        bankList = manager.banks;
        if (!Utils.isListEmpty(bankList)) {
            updateBankList(bankList);
        }
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    @Override
    public final Integer getErrorRes() {
        return R.string.external_accounts_activity_label;
    }

    @Override
    public final boolean handleBackPress() {
        // Back press is consumed and leads to the accounts screen only when some banks are already
        // synced. Otherwise false leaves it to default handling.
        if (!manager.syncedBanks.isEmpty()) {
            navigator.showAccounts(null);
            return true;
        }
        return false;
    }
}
