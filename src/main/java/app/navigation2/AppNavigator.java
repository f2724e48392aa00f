/*
 * Carries out the account screen's navigation requests, turning each into an activity launch, a
 * navigation-graph action, a URL or a message on the shared UI navigator. Most methods map one
 * call to one fixed target screen. Some choose between a plain launch and a launch with a bundle
 * entry, based on an argument. The bank-connection path builds a five-entry bundle from external
 * bank data and converts its accounts to the desktop service's account model. It also reuses one
 * random security key kept in the redirection storage across calls.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.navigation.contactus.ToAccountDetailsFragmentArgs;
import app.navigation.contactus.ToOffersActionAlternate;

import app.offers.model.ConsentResponseData;
import app.offers.model.SynchronizedExternalAccountData;
import app.offers.model.SynchronizedExternalBankData;


import bundle.BundleBuilder;


import fr.lordatix.activities.accountclosure.AccountClosureActivity;
import fr.lordatix.cleanarch.features.offers.offerlist.OfferActionAndProductType;
import fr.lordatix.domain.model.offers.Currency;
import fr.lordatix.domain.model.offers.OfferProductType;
import fr.lordatix.domain.model.offers.OffersActionType;
import fr.lordatix.domain.model.offers.TalviraTarget;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.documents.DocumentsActivity;
import fr.lordatix.feature.jalrotor.JalrotorActivity;
import fr.lordatix.feature.telredor.model.BankDetailsModel;
import fr.lordatix.feature.telredor.view.activity.TelreDorActivity;
import fr.lordatix.feature.minorsonboarding.CalmeTiaActivity;
import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;
import fr.lordatix.feature.notifications.view.activity.NotificationsActivity;
import fr.lordatix.feature.operations.OperationsActivity;
import fr.lordatix.feature.topup.TopUpActivity;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.model.item.TransferType;
import fr.lordatix.feature.transfer.view.TransferActivity;
import fr.lordatix.feature.upsell.UpsellActivity;
import fr.lordatix.services.telredor.SynchronizedExternalAccount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import myaccount.MyAccountNavigator;

import tordelia.RedirectionStorage;

public final class AppNavigator implements MyAccountNavigator {
    public final RedirectionStorage securityKeyStore;
    public final app.ui.AppNavigator navigator;

    public AppNavigator(app.ui.AppNavigator navigator, RedirectionStorage securityKeyStore) {
        this.navigator = navigator;
        this.securityKeyStore = securityKeyStore;
    }

    @Override
    public void showTitle(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.navigator.showMessage(id);
    }

    @Override
    public void showFragment(FragmentActivity activity) {
        // The current activity is finished before the desktop is started. NEW_TASK allows the
        // start outside an activity task, and CLEAR_TOP brings an existing desktop instance
        // forward and clears the activities above it. The desktop opens on the transfers tab.
        activity.finish();
        Intent intent = new Intent(activity, AuthenticatedDesktopActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("SELECTED_TAB", AuthenticatedDesktopActivity.SelectedTab.TRANSFERS);
        this.navigator.startIntent(intent);
    }

    @Override
    public void showMessage(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The id is treated as a URL and opened by the navigator.
        this.navigator.openUrl(id);
    }

    @Override
    public void goBack() {
        this.navigator.openScreen(CalmeTiaActivity.class);
    }

    @Override
    public void openHelp() {
        Bundle argument = new Bundle();
        // The key is present in the bundle with a null value, so the target screen receives the
        // key but no string.
        argument.putString("go to account management", null);
        this.navigator.openScreenWithArgs(TelreDorActivity.class, argument);
    }

    @Override
    public void clear() {
        this.navigator.openScreen(NotificationsActivity.class);
    }

    @Override
    public void setLoading(boolean y) {
        app.ui.AppNavigator navigator = this.navigator;
        // With true, the documents screen opens with the start_with_contracts_tab flag set; with
        // false, it opens without arguments.
        if (y) {
            Pair[] pairs = new Pair[]{new Pair<>("start_with_contracts_tab", Boolean.TRUE)};
            navigator.openScreenWithArgs(DocumentsActivity.class, androidx.core.os.BundleKt.bundleOf(pairs));
        } else {
            navigator.openScreen(DocumentsActivity.class);
        }
    }


    @Override
    public void showDetails(String accountId, String externalIban, boolean isGloballyShared) {

        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // The generated args take accountId, then the sharing flag, then the IBAN, which differs
        // from this method's parameter order. externalIban is not null-checked and may be passed
        // on as null.
        this.navigator.getNavController().navigate(new ToAccountDetailsFragmentArgs(accountId, isGloballyShared, externalIban));
    }

    @Override
    public void openLink(Context context, String weStartAccountNumber) {
        Intrinsics.checkNotNullParameter(weStartAccountNumber, "weStartAccountNumber");
        // Opens the transfer screen preset to a standard transfer to the SELF recipient with the
        // given account number; the type travels as its enum name string.
        Recipient recipient = Recipient.SELF;
        TransferType transferType = TransferType.TRANSFER_STANDARD;

        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("recipient", recipient);
        intent.putExtra("type", transferType.name());
        intent.putExtra("account_number", weStartAccountNumber);

        navigator.startIntent(intent);
    }


    @Override
    public void showProgress() {
        // Navigates within the current graph to the offers action, asking for details of the
        // MSAVER product with no target; setVisible(false) also ends up here.
        NavController navController = navigator.getNavController();
        TalviraTarget talviraTarget = TalviraTarget.NONE;
        ToOffersActionAlternate action = new ToOffersActionAlternate(
            talviraTarget,
            new OfferActionAndProductType(OffersActionType.ASK_FOR_DETAILS, OfferProductType.MSAVER),
            true);
        navController.navigate(action);
    }

    @Override
    public void hideProgress() {
        this.navigator.openScreen(JalrotorActivity.class);
    }

    @Override
    public void showRetry() {
        this.navigator.openScreen(TelreDorActivity.class);
    }

    @Override
    public void dismiss() {
        this.navigator.openScreen(TopUpActivity.class);
    }

    @Override
    public void showConfirmation(String url, String postData, boolean b) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(postData, "postData");
        // URL and post data must be non-null; the flag is passed through unchanged.
        this.navigator.showConfirmation(url, postData, b);
    }

    @Override
    public void onSuccess() {
        this.navigator.openScreen(UpsellActivity.class);
    }

    @Override
    public void showError(String productId) {
        app.ui.AppNavigator navigator = this.navigator;
        // A product id, when given, is forwarded under product_id; null opens the operations
        // screen without arguments.
        if (productId != null) {
            Pair[] pairs = new Pair[]{new Pair<>("product_id", productId)};
            navigator.openScreenWithArgs(OperationsActivity.class, androidx.core.os.BundleKt.bundleOf(pairs));
        } else {
            navigator.openScreen(OperationsActivity.class);
        }

    }

    @Override
    public void showDialog(String authUrl, String providerId, SynchronizedExternalBankData externalBankData) {
        Intrinsics.checkNotNullParameter(externalBankData, "externalBankData");
        RedirectionStorage securityKeyStore = this.securityKeyStore;
        // A key is generated only when the storage holds none, so later calls send the same value
        // as long as the storage keeps it.
        if (securityKeyStore.getRedirection() == null) {
            securityKeyStore.setRedirection(UUID.randomUUID().toString());
        }

        // The bundle entries are, in order: security key, OAuth URL, provider id, bank name, and
        // the bank details model built below.
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair<>("security_key", securityKeyStore.getRedirection());
        pairs[1] = new Pair<>("oAuthUrl", authUrl);
        pairs[2] = new Pair<>("providerId", providerId);
        String bankName = externalBankData.bankName;
        pairs[3] = new Pair<>("bankName", bankName);
        String providerIconUrl = externalBankData.providerId;
        // A missing provider id is sent as an empty string rather than null.
        if (providerIconUrl == null) {
            providerIconUrl = "";
        }
        String bankId = externalBankData.realmId;
        ConsentResponseData consentResponseData = kotlin.collections.c_2.v0(externalBankData.consents);
        String consentId = consentResponseData != null ? consentResponseData.id : null;
        // Without a consent id, an empty string is used in its place, matching the provider id
        // handling above.
        if (consentId == null) {
            consentId = "";
        }
        // The fifth argument is always false; the warning and consent flags and the converted
        // account list come from the bank data.
        BankDetailsModel bankDetailsModel = new BankDetailsModel(bankName, providerIconUrl, bankId, consentId, false,
                externalBankData.isWarningVisible, externalBankData.isConsentValid,
                this.getAllExternalAccountSynchronizedAccounts(externalBankData));
        pairs[4] = new Pair<>("bank_details_model", bankDetailsModel);
        Bundle argument = androidx.core.os.BundleKt.bundleOf(pairs);
        this.navigator.openScreenWithArgs(TelreDorActivity.class, argument);
    }

    private final List<SynchronizedExternalAccount> getAllExternalAccountSynchronizedAccounts(SynchronizedExternalBankData synchronizedExternalBankData) {

        Iterable<SynchronizedExternalAccountData> accounts = (Iterable) synchronizedExternalBankData.accounts;
        // The list is presized to the source size when accounts is a Collection, and to 10
        // otherwise.
        ArrayList<SynchronizedExternalAccount> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(accounts, 10));

        for (SynchronizedExternalAccountData accountData : accounts) {
            String accountId = accountData.accountId;
            BigDecimal balance = accountData.balance;
            Currency currency = accountData.currency;
            // Currency is mapped by constant name, so valueOf throws IllegalArgumentException if
            // the desktop Currency enum lacks a constant with the same name.
            Intrinsics.checkNotNullParameter(currency, "<this>");
            fr.lordatix.services.desktop.Currency desktopCurrency =
                    fr.lordatix.services.desktop.Currency.valueOf(currency.name());
            result.add(new SynchronizedExternalAccount(accountId, balance, desktopCurrency, accountData.name,
                    accountData.number, this.mapAccountType(accountData), accountData.isVisible));
        }

        return result;
    }

    private final fr.lordatix.services.desktop.AccountType mapAccountType(SynchronizedExternalAccountData accountData) {
        fr.lordatix.services.desktop.AccountType desktopType;
        // Each of the four source types maps to the desktop type of the same name; any other value
        // ends in NoWhenBranchMatchedException.
        switch (accountData.type) {
            case CURRENT:
                desktopType = fr.lordatix.services.desktop.AccountType.CURRENT;
                break;
            case SAVINGS:
                desktopType = fr.lordatix.services.desktop.AccountType.SAVINGS;
                break;
            case CREDIT:
                desktopType = fr.lordatix.services.desktop.AccountType.CREDIT;
                break;
            case UNKNOWN:
                desktopType = fr.lordatix.services.desktop.AccountType.UNKNOWN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return desktopType;
    }

    @Override
    public void finish() {
        this.navigator.openScreen(AccountClosureActivity.class);
    }

    @Override
    public void setVisible(boolean y) {
        // true opens the piggy bank screen; false reuses showProgress, which lands on the MSAVER
        // offer details action instead.
        if (y) {
            this.navigator.openScreen(MyPiggyBankActivity.class);
        } else {
            this.showProgress();
        }
    }
}
