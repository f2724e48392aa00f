/*
 * Drives the branch picker for the bank held in TelreDorRepository.selectedBank. init puts the
 * bank name in query and shows its branches, filterBranches narrows the list as text changes, and
 * the row callback sets selectedBranch and opens a confirmation dialog. Confirming that dialog, or
 * a ConsentSyncEvent, runs a ConsentCommand built from query and selectedBranch on the
 * repository's executor. Later events open the external site, show the provider screen or route to
 * an error screen.
 */
package tellalix;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import annotations.Injectable;

import app.dialog.ConfirmDialogFragment;
import app.telredor.navigation.TelreDorNavigator;
import app.state2.StoreBase;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.telredor.viewmodel.ErrorFrom;
import fr.lordatix.services.telredor.ExternalBankBranchesModel;

import raltaren.ConsentCommand;
import raltaren.ConsentRedirect;
import raltaren.ConsentSyncEvent;
import raltaren.ErrorDialogData;
import raltaren.TelreDorRepository;
import raltaren.ProviderConsentResult;
import raltaren.ReaggregationErrorData;

import lifecycle.Registrable;

import zu.h_2;

import java.util.ArrayList;
import java.util.List;

@Injectable
public final class ExternalBranchesViewModel implements StoreBase, StoreBase.Initializable, Registrable {
    public final ObservableBoolean emptyState;
    public final ObservableString title;
    public final ObservableString query;
    public final ObservableArrayList branches;
    public final me.tatarka.bindingcollectionadapter2.ItemBinding adapter;
    public final NmbEventBus eventBus;
    public final TelreDorRepository service;
    public final TelreDorNavigator coordinator;
    /**
     * Snapshot taken from selectedBank at construction. Filtering always works over this list,
     * while init reads selectedBank again.
     */
    public final List<ExternalBankBranchesModel> allBranches;
    /**
     * Name of the last chosen branch. It is null until BranchSelectionListener sets it and is sent
     * as is in consent commands and on the reaggregation error screen.
     */
    public String selectedBranch;

    public ExternalBranchesViewModel(NmbEventBus eventBus,
                                     TelreDorRepository service,
                                     TelreDorNavigator coordinator) {
        emptyState = new ObservableBoolean();
        title = new ObservableString();
        query = new ObservableString();
        branches = new ObservableArrayList();
        adapter = me.tatarka.bindingcollectionadapter2.ItemBinding.of(BR.item, R.layout.external_branches_list_item);
        // One listener instance is shared by every row.
        adapter.bindExtra(BR.listener, new BranchSelectionListener(this));
        this.eventBus = eventBus;
        this.service = service;
        this.coordinator = coordinator;
        this.allBranches = service.selectedBank.getBranches();
    }

    /**
     * Appends and never clears, so filterBranches clears branches before each call. An empty list
     * only raises emptyState and leaves branches as it was.
     */
    private void showBranches(List<ExternalBankBranchesModel> list) {
        if (list.isEmpty()) {
            emptyState.set(true);
        } else {
            branches.addAll(list);
            emptyState.set(false);
        }
    }

    /**
     * Case-insensitive substring match over allBranches. For example, typing "Par" becomes "par",
     * which keeps "PARIS NORD" (lowered to "paris nord") and drops "Lyon".
     */
    public void filterBranches(CharSequence filterText, int start, int before, int count) {
        String filterString = filterText.toString().toLowerCase();
        ArrayList<ExternalBankBranchesModel> filtered = new ArrayList<>();

        // Empty text restores the full list. Non-empty text with no match clears branches and sets
        // emptyState to true.
        if (filterString.equals("")) {
            branches.clear();
            showBranches(allBranches);
        } else {
            for (ExternalBankBranchesModel branch : allBranches) {
                String lowerName = branch.getName().toLowerCase();
                if (lowerName.contains(filterString)) {
                    filtered.add(branch);
                }
            }
            branches.clear();
            showBranches(filtered);
        }
    }

    /**
     * When Utils.isListEmpty reports the branch list empty, nothing is shown and emptyState keeps
     * its value.
     */
    @Override
    public void init() {
        TelreDorRepository service = this.service;
        List<ExternalBankBranchesModel> items = service.selectedBank.getBranches();
        String bankName = service.selectedBank.getName();
        query.set(bankName);
        if (!Utils.isListEmpty(items)) {
            showBranches(items);
        }
    }

    /**
     * Opens the redirect URL for the event's provider and passes the bank name from query.
     * coordinator.getClass() throws NullPointerException when coordinator is null.
     */
    public void onEventMainThread(ConsentRedirect event) {
        String url = event.redirectUrl;
        String q = query.get();
        TelreDorNavigator coordinator = this.coordinator;
        coordinator.getClass();
        h_2.f(url, "redirectUrl");
        h_2.f(event.providerId, "providerId");
        TelreDorNavigator.openExternalSite(coordinator, url, event.providerId, q, null, 16);
    }

    public void onEventMainThread(ProviderConsentResult event) {
        coordinator.showProviderScreen(event.providerId);
    }

    /**
     * Only a dismissal of the redirection dialog with resultCode 1 starts consent. ConsentCommand
     * gets the bank name, selectedBranch and 0, whereas the ConsentSyncEvent handler below passes
     * 1.
     */
    public void onEventMainThread(ConfirmDialogFragment.DialogDismissedEvent event) {
        if (event.resultCode == 1 && event.dialogId.equalsIgnoreCase("dialog_confirmation_redirection")) {
            String q = query.get();
            String selectedBranch = this.selectedBranch;
            TelreDorRepository service = this.service;
            service.getClass();
            ConsentCommand command = new ConsentCommand(service, q, selectedBranch, 0);
            service.executor.execute(command);
        }
    }

    public void onEventMainThread(ErrorDialogData event) {
        coordinator.showErrorScreen(ErrorFrom.BANK_LIST, event.errorTitle, event.errorMessage);
    }

    /**
     * Routes to the consent-exists error variant with the event's title and message, along with
     * query and selectedBranch.
     */
    public void onEventMainThread(ReaggregationErrorData event) {
        coordinator.showErrorScreenWithDetails(null, null,
                ErrorFrom.BANK_LIST_CONSENT_EXIST,
                event.errorTitle,
                event.errorMessage, null, query.get(),
                null, selectedBranch,
                null);
    }

    public void onEventMainThread(ConsentSyncEvent event) {
        String q = query.get();
        String selectedBranch = this.selectedBranch;
        TelreDorRepository service = this.service;
        service.getClass();
        ConsentCommand command = new ConsentCommand(service, q, selectedBranch, 1);
        service.executor.execute(command);
    }

    @Override
    public Integer getErrorRes() {
        return R.string.external_accounts_activity_label;
    }

    /**
     * Hands this object to eventBus, and unregister takes it back off. The onEventMainThread
     * methods take the events this model reacts to.
     */
    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        eventBus.unregister(this);
    }
}
