/*
 * Backs the external account error screen. The setters fill in identifiers, bank details and the
 * ErrorFrom value, then init asks createActions for the matching ExternalErrorActions and applies
 * its button labels and visibility. createActions gives each ErrorFrom case its own primary and
 * secondary behaviour: rerunning a consent command, reopening the external site, restoring bank
 * visibility, showing the provider or accounts screen, or turning sync off. While on eventBus it
 * also reacts to consent redirects, provider consent results and further error dialogs.
 */
package tellalix;

import androidx.databinding.ObservableBoolean;

import annotations.Injectable;

import app.telredor.navigation.TelreDorNavigator;
import app.state2.StoreBase;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.telredor.model.BankDetailsModel;
import fr.lordatix.feature.telredor.model.DataToOpenExternalSite;
import fr.lordatix.feature.telredor.viewmodel.ErrorFrom;

import raltaren.ConsentCommand;
import raltaren.ConsentRedirectResult;
import raltaren.ErrorDialogData;
import raltaren.TelreDorRepository;
import raltaren.ProviderConsentResult;

import lifecycle.Registrable;

import zu.h_2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

@Injectable(provide = false)
public final class ExternalErrorViewModel implements StoreBase, StoreBase.Initializable, Registrable {
    public final TelreDorNavigator coordinator;
    public final TelreDorRepository service;
    public final NmbEventBus eventBus;
    public final AndroidFacade facade;

    /**
     * Bound button texts and visibility flags. The constructor starts them as empty text and
     * visible, and only the configureButtons of the chosen case changes them.
     */
    public final ObservableString primaryLabel;
    public final ObservableString secondaryLabel;
    public final ObservableBoolean primaryVisible;
    public final ObservableBoolean secondaryVisible;

    /**
     * Context from the setters. Which of these must be non-null depends on the ErrorFrom case, and
     * the actions read them when they run, not when they are created.
     */
    public String connectionId;
    public String providerId;
    public DataToOpenExternalSite externalSite;
    public String accountName;
    public BankDetailsModel bankDetails;
    public ErrorFrom errorFrom;

    /**
     * Not final: setHeaderText and setBodyText replace the ObservableString object itself rather
     * than its text.
     */
    public ObservableString headerText;

    public ObservableString bodyText;

    /**
     * Opens the event's redirect URL for its provider, labelled with the bank name from
     * bankDetails. If bankDetails is null, the handler fails before navigating.
     */
    public void onEventMainThread(ConsentRedirectResult e) {
        h_2.f(e, "e");
        TelreDorNavigator coordinator = this.coordinator;
        String redirectUrl = e.redirectUrl;
        String provider = e.providerId;
        BankDetailsModel details = bankDetails;
        h_2.c(details);
        TelreDorNavigator.openExternalSite(coordinator, redirectUrl,
                provider, details.getBankName(), null, 24);
    }

    /**
     * Moves on to a fresh ERROR_PAGE error page, forwarding connectionId, providerId and
     * bankDetails. Both ERROR_PAGE buttons later need bankDetails to be non-null.
     */
    public void onEventMainThread(ErrorDialogData e) {
        h_2.f(e, "e");
        TelreDorNavigator.showErrorPage(
                coordinator,
                ErrorFrom.ERROR_PAGE,
                e.errorTitle,
                e.errorMessage,
                connectionId, providerId, null, null,
                bankDetails, 736
        );
    }

    public void onEventMainThread(ProviderConsentResult e) {
        h_2.f(e, "e");
        coordinator.showProviderScreen(e.providerId);
    }

    public ExternalErrorViewModel(TelreDorNavigator coordinator,
                                  TelreDorRepository manager,
                                  NmbEventBus eventBus,
                                  AndroidFacade androidFacade) {
        h_2.f(manager, "manager");
        h_2.f(eventBus, "eventBus");
        h_2.f(androidFacade, "androidFacade");
        this.coordinator = coordinator;
        this.service = manager;
        this.eventBus = eventBus;
        this.facade = androidFacade;
        this.headerText = new ObservableString((Object) "");
        this.bodyText = new ObservableString((Object) "");
        this.primaryLabel = new ObservableString((Object) "");
        this.secondaryLabel = new ObservableString((Object) "");
        this.primaryVisible = new ObservableBoolean(true);
        this.secondaryVisible = new ObservableBoolean(true);
    }

    /**
     * Needed by the ConsentRedirectResult handler and by every case whose buttons read
     * bankDetails.
     */
    public void setBankDetails(BankDetailsModel bankDetails) {
        this.bankDetails = bankDetails;
    }

    /**
     * Required by the BANK_LIST_CONSENT_EXIST primary button and forwarded by the ErrorDialogData
     * handler.
     */
    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    /**
     * Optional: only BANK_LIST_CONSENT_EXIST reads it, and it falls back to an empty string.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setPlaceholder(String provider) {
    }

    /**
     * setErrorFrom must come first: if errorFrom is null, the method ends in an exception and no
     * labels are set. The actions object is not kept, so the button handlers are reached through a
     * separate createActions call.
     */
    @Override
    public void init() {
        ErrorFrom from = errorFrom;
        if (from != null) {
            createActions(from).configureButtons();
        } else {
            h_2.l("errorFrom");
            throw null;
        }
    }

    /**
     * Needed by both CONTINUE_IN_WEBVIEW cases; without it their primary button does nothing.
     */
    public void setExternalSite(DataToOpenExternalSite site) {
        externalSite = site;
    }

    /**
     * Must run before init, because errorFrom has no default.
     */
    public void setErrorFrom(ErrorFrom errorFrom) {
        h_2.f(errorFrom, "<set-?>");
        this.errorFrom = errorFrom;
    }

    public void setHeaderText(ObservableString observableString) {
        h_2.f(observableString, "<set-?>");
        this.headerText = observableString;
    }

    public void setBodyText(ObservableString observableString) {
        h_2.f(observableString, "<set-?>");
        this.bodyText = observableString;
    }

    public void setEmptyList(ArrayList<String> arrayList) {
    }

    /**
     * Read by the ACCOUNT_MANAGEMENT_LIST_CONSENT_ACTION and SYNCHRONIZATION actions and forwarded
     * by the ErrorDialogData handler.
     */
    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    /**
     * Shared retry and cancel label pair, used by five cases. CONTINUE_IN_WEBVIEW and
     * SYNCHRONIZATION instead pair retry with external_account_choose_other_bank_button.
     */
    public static void configureLabels(ExternalErrorViewModel viewModel) {
        viewModel.primaryLabel.set(viewModel.facade.getString(R.string.external_account_retry_button));
        viewModel.secondaryLabel.set(viewModel.facade.getString(R.string.external_account_cancel_button));
    }

    /**
     * Returns a new anonymous ExternalErrorActions on each call. An ErrorFrom value without a case
     * throws NoWhenBranchMatchedException, and a null argument makes the switch throw
     * NullPointerException.
     */
    public ExternalErrorActions createActions(ErrorFrom from) {
        switch (from) {
            // Primary turns sync off. The secondary handler does nothing, which matches its hidden
            // button.
            case BANK_LIST:
                return new ExternalErrorActions() {
                    @Override
                    public void configureButtons() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        viewModel.primaryLabel.set(viewModel.facade.getString(R.string.external_account_choose_other_bank_button));
                        // Only the primary button is shown. The secondary label stays empty and
                        // its button is hidden. No other case sets secondaryVisible back to true.
                        viewModel.secondaryVisible.set(false);
                    }

                    @Override
                    public void onPrimaryAction() {
                        // setSyncActive(false) is also the secondary action of
                        // BANK_LIST_CONSENT_EXIST, CONTINUE_IN_WEBVIEW and SYNCHRONIZATION.
                        coordinator.setSyncActive(false);
                    }

                    @Override
                    public void onSecondaryAction() {
                    }
                };
            // The labels are the manage and choose-other-bank strings. Visibility is left
            // untouched, so on a fresh instance both buttons stay as the constructor set them.
            case BANK_LIST_CONSENT_EXIST:
                return new ExternalErrorActions() {
                    @Override
                    public void configureButtons() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        primaryLabel.set(viewModel.facade.getString(R.string.external_account_reaggregation_manage_button));
                        secondaryLabel.set(viewModel.facade.getString(R.string.external_account_choose_other_bank_button));
                    }

                    // Needs providerId: when it is null, the tap does nothing. A null accountName
                    // becomes "", so with providerId "p1" and no account name the command gets
                    // "p1", "" and 1.
                    @Override
                    public void onPrimaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        String provider = viewModel.providerId;
                        if (provider == null) {
                            return;
                        }
                        String accName = viewModel.accountName;
                        if (accName == null) {
                            accName = "";
                        }
                        TelreDorRepository service = viewModel.service;
                        service.getClass();
                        // Same ConsentCommand constructor that ExternalBranchesViewModel uses,
                        // here with the provider id where it passes the bank name and the account
                        // name where it passes the branch.
                        ConsentCommand command = new ConsentCommand(service, provider, accName, 1);
                        service.executor.execute(command);
                    }

                    @Override
                    public void onSecondaryAction() {
                        coordinator.setSyncActive(false);
                    }
                };

            // Primary reopens the site saved in externalSite without bank details; when
            // externalSite is null, the tap does nothing. Secondary turns sync off.
            case CONTINUE_IN_WEBVIEW:
                return new ExternalErrorActions() {
                    @Override
                    public void configureButtons() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        viewModel.primaryLabel.set(viewModel.facade.getString(R.string.external_account_retry_button));
                        viewModel.secondaryLabel.set(viewModel.facade.getString(R.string.external_account_choose_other_bank_button));
                    }

                    @Override
                    public void onPrimaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        DataToOpenExternalSite site = viewModel.externalSite;
                        if (site != null) {
                            // The null bank details and 16 match the ConsentRedirect handler in
                            // ExternalBranchesViewModel.
                            TelreDorNavigator.openExternalSite(viewModel.coordinator,
                                    site.redirectUrl, site.providerId, site.bankName, null, 16);
                        }
                    }

                    @Override
                    public void onSecondaryAction() {
                        coordinator.setSyncActive(false);
                    }
                };

            // Like CONTINUE_IN_WEBVIEW, except that the secondary button shows the accounts screen
            // and needs bankDetails to be non-null.
            case CONTINUE_IN_WEBVIEW_CONSENT_ACTION:
                return new ExternalErrorActions() {
                    @Override
                    public void configureButtons() {
                        ExternalErrorViewModel.configureLabels(ExternalErrorViewModel.this);
                    }

                    @Override
                    public void onPrimaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        DataToOpenExternalSite site = viewModel.externalSite;
                        if (site != null) {
                            // Differs from the CONTINUE_IN_WEBVIEW reopen only in passing
                            // bankDetails and 8.
                            TelreDorNavigator.openExternalSite(viewModel.coordinator,
                                    site.redirectUrl, site.providerId, site.bankName, viewModel.bankDetails, 8);
                        }
                    }

                    @Override
                    public void onSecondaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        TelreDorNavigator navigator = viewModel.coordinator;
                        BankDetailsModel bankDetailsModel = viewModel.bankDetails;
                        h_2.c(bankDetailsModel);
                        navigator.showAccounts(bankDetailsModel);
                    }
                };

            // Primary restores bank visibility keyed by connectionId, which is passed even when
            // null. Secondary shows the accounts screen and needs bankDetails.
            case ACCOUNT_MANAGEMENT_LIST_CONSENT_ACTION:
                return new ExternalErrorActions() {
                    @Override
                    public void configureButtons() {
                        ExternalErrorViewModel.configureLabels(ExternalErrorViewModel.this);
                    }

                    @Override
                    public void onPrimaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        viewModel.service.setBankVisibility(viewModel.connectionId, true);
                    }

                    @Override
                    public void onSecondaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        TelreDorNavigator navigator = viewModel.coordinator;
                        BankDetailsModel bankDetailsModel = viewModel.bankDetails;
                        h_2.c(bankDetailsModel);
                        navigator.showAccounts(bankDetailsModel);
                    }
                };

            // Primary hands connectionId to showProviderScreen, so this case needs connectionId to
            // be set. Secondary turns sync off.
            case SYNCHRONIZATION:
                return new ExternalErrorActions() {
                    @Override
                    public void configureButtons() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        viewModel.primaryLabel.set(viewModel.facade.getString(R.string.external_account_retry_button));
                        viewModel.secondaryLabel.set(viewModel.facade.getString(R.string.external_account_choose_other_bank_button));
                    }

                    @Override
                    public void onPrimaryAction() {
                        TelreDorNavigator navigator = coordinator;
                        String provider = connectionId;
                        h_2.c(provider);
                        navigator.showProviderScreen(provider);
                    }

                    @Override
                    public void onSecondaryAction() {
                        coordinator.setSyncActive(false);
                    }
                };

            // BANK_DETAILS_CONSENT_ACTION, DASHBOARD and ERROR_PAGE share this behaviour: primary
            // restores visibility for bankDetails.getProviderId() and secondary shows the accounts
            // screen. Both need bankDetails to be non-null.
            case BANK_DETAILS_CONSENT_ACTION:
                return new ExternalErrorActions() {
                    @Override
                    public void configureButtons() {
                        ExternalErrorViewModel.configureLabels(ExternalErrorViewModel.this);
                    }

                    @Override
                    public void onPrimaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        TelreDorRepository service = viewModel.service;
                        BankDetailsModel bankDetailsModel = viewModel.bankDetails;
                        h_2.c(bankDetailsModel);
                        service.setBankVisibility(bankDetailsModel.getProviderId(), true);
                    }

                    @Override
                    public void onSecondaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        TelreDorNavigator navigator = viewModel.coordinator;
                        BankDetailsModel bankDetailsModel = viewModel.bankDetails;
                        h_2.c(bankDetailsModel);
                        navigator.showAccounts(bankDetailsModel);
                    }
                };

            // Same behaviour as BANK_DETAILS_CONSENT_ACTION.
            case DASHBOARD:
                return new ExternalErrorActions() {
                    @Override
                    public void configureButtons() {
                        ExternalErrorViewModel.configureLabels(ExternalErrorViewModel.this);
                    }

                    @Override
                    public void onPrimaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        TelreDorRepository service = viewModel.service;
                        BankDetailsModel bankDetailsModel = viewModel.bankDetails;
                        h_2.c(bankDetailsModel);
                        service.setBankVisibility(bankDetailsModel.getProviderId(), true);
                    }

                    @Override
                    public void onSecondaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        TelreDorNavigator navigator = viewModel.coordinator;
                        BankDetailsModel bankDetailsModel = viewModel.bankDetails;
                        h_2.c(bankDetailsModel);
                        navigator.showAccounts(bankDetailsModel);
                    }

                };

            // Same again; this is the case the ErrorDialogData handler above routes to.
            case ERROR_PAGE:
                return new ExternalErrorActions() {
                    @Override
                    public void configureButtons() {
                        ExternalErrorViewModel.configureLabels(ExternalErrorViewModel.this);
                    }

                    @Override
                    public void onPrimaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        TelreDorRepository service = viewModel.service;
                        BankDetailsModel bankDetailsModel = viewModel.bankDetails;
                        h_2.c(bankDetailsModel);
                        service.setBankVisibility(bankDetailsModel.getProviderId(), true);
                    }

                    @Override
                    public void onSecondaryAction() {
                        ExternalErrorViewModel viewModel = ExternalErrorViewModel.this;
                        TelreDorNavigator navigator = viewModel.coordinator;
                        BankDetailsModel bankDetailsModel = viewModel.bankDetails;
                        h_2.c(bankDetailsModel);
                        navigator.showAccounts(bankDetailsModel);
                    }
                };
                default:
                    throw new NoWhenBranchMatchedException();

        }

    }

    /**
     * Hands this object to eventBus, and unregister takes it back off.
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
