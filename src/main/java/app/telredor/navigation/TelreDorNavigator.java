/*
 * Opens each screen of the flow in three steps: it creates the fragment, packs its arguments into
 * a Bundle under fixed string keys, and hands it to the FragmentNavigator. Most methods call
 * replaceAllWithFragment on R.id.container. showAccounts calls showFragment instead, and
 * setSyncActive picks BanksListFragment by class. The static helpers take a bit mask that nulls
 * optional arguments or sets a flag before delegating to the instance methods, so the receiving
 * fragment must read the same keys written here.
 */
package app.telredor.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.raltaren.BanksListFragment;
import app.raltaren.ContinueInBrowserFragment;
import app.raltaren.TelreDorErrorFragment;
import app.raltaren.TelreDorManagementFragment;
import app.raltaren.ExternalBankDetailsFragment;
import app.raltaren.ExternalBankSynchronizationFragment;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.telredor.model.BankDetailsModel;
import fr.lordatix.feature.telredor.model.DataToOpenExternalSite;
import fr.lordatix.feature.telredor.viewmodel.ErrorFrom;

import java.util.ArrayList;

import navigation2.FragmentNavigator;

import zu.h_2;

/**
 * Handles navigation for external accounts feature
 */
public final class TelreDorNavigator {
    public final FragmentNavigator screenManager;
    public final AndroidFacade androidFacade;

    public TelreDorNavigator(AndroidFacade androidFacade, FragmentNavigator screenManager) {
        h_2.f(screenManager, "screenManager");
        h_2.f(androidFacade, "androidFacade");
        this.screenManager = screenManager;
        this.androidFacade = androidFacade;
    }

    /**
     * startSyncArg is always false from this helper; no path here passes true.
     */
    public static void showManagementScreen(TelreDorNavigator navigator) {
        TelreDorManagementFragment screenFragment = new TelreDorManagementFragment();
        Bundle args = new Bundle();
        args.putBoolean("startSyncArg", false);
        screenFragment.setArguments(args);
        navigator.screenManager.replaceAllWithFragment(screenFragment, R.id.container);
    }

    /**
     * The key is the uppercase "PROVIDER_ID", unlike the lowercase "provider_id" used for the
     * consent and error screens, so the synchronization screen must read it under this exact
     * spelling.
     */
    public final void showProviderScreen(String providerId) {
        h_2.f(providerId, "providerId");
        ExternalBankSynchronizationFragment screenFragment = new ExternalBankSynchronizationFragment();
        Bundle args = new Bundle();
        args.putString("PROVIDER_ID", providerId);
        screenFragment.setArguments(args);
        screenManager.replaceAllWithFragment(screenFragment, R.id.container);
    }

    /**
     * model is not checked and may be null; it is written under "bank_details_model" as it is.
     */
    public final void showOAuthConsent(String redirectUrl, String providerId, String bankName, boolean isAboutConsent, BankDetailsModel model) {
        h_2.f(redirectUrl, "redirectUrl");
        h_2.f(providerId, "providerId");
        h_2.f(bankName, "bankName");
        Fragment screenFragment = new ContinueInBrowserFragment();
        Bundle args = new Bundle();
        args.putString("o_auth_url", redirectUrl);
        args.putString("provider_id", providerId);
        args.putString("bank_name", bankName);
        args.putBoolean("is_about_consent", isAboutConsent);
        args.putSerializable("bank_details_model", model);
        screenFragment.setArguments(args);
        screenManager.replaceAllWithFragment(screenFragment, R.id.container);
    }

    /**
     * isAboutConsent comes only from bit 8, and bit 16 replaces model with null. URL, provider id
     * and bank name always pass through. Example: mask 24 opens the consent screen with the flag
     * true and no model.
     */
    public static void openExternalSite(TelreDorNavigator navigator, String redirectUrl, String providerId, String bankName, BankDetailsModel model, int mask) {
        navigator.showOAuthConsent(redirectUrl, providerId, bankName, (mask & 8) != 0, (mask & 16) != 0 ? null : model);
    }

    public final void showErrorScreen(ErrorFrom errorFrom, String errorTitle, String errorMessage) {
        h_2.f(errorFrom, "errorFrom");
        h_2.f(errorTitle, "errorTitle");
        h_2.f(errorMessage, "errorMessage");
        TelreDorErrorFragment screenFragment = new TelreDorErrorFragment();
        Bundle args = new Bundle();
        args.putSerializable("error_from", errorFrom);
        args.putString("error_title", errorTitle);
        args.putString("error_message", errorMessage);
        screenFragment.setArguments(args);
        screenManager.replaceAllWithFragment(screenFragment, R.id.container);
    }

    /**
     * Each set bit nulls one argument: 8 providerId, 16 bankName, 32 dataToOpenExternalSite, 128
     * consentId, 256 bankDetailsModel. branchName and productIbans are always null. Example: mask
     * 416 keeps providerId and bankName and nulls the other three.
     */
    public static void showErrorPage(TelreDorNavigator telreDorNavigator, ErrorFrom errorFrom, String errorTitle, String errorMessage, String providerId, String bankName, DataToOpenExternalSite dataToOpenExternalSite, String consentId, BankDetailsModel bankDetailsModel, int mask) {
        BankDetailsModel bankDetailsModel2 = (mask & 256) != 0 ? null : bankDetailsModel;
        DataToOpenExternalSite dataToOpenExternalSite2 = (mask & 32) != 0 ? null : dataToOpenExternalSite;
        String consentId2 = (mask & 128) != 0 ? null : consentId;

        telreDorNavigator.showErrorScreenWithDetails(bankDetailsModel2, dataToOpenExternalSite2, errorFrom, errorTitle, errorMessage, (mask & 8) != 0 ? null : providerId, (mask & 16) != 0 ? null : bankName, consentId2, null, null);
    }

    /**
     * Every optional value is written to the Bundle even when null. branchName goes in through
     * putSerializable, unlike the other strings.
     */
    public final void showErrorScreenWithDetails(BankDetailsModel bankDetailsModel, DataToOpenExternalSite dataToOpenExternalSite, ErrorFrom errorFrom, String errorTitle, String errorMessage, String providerId, String bankName, String consentId, String branchName, ArrayList<String> productIbans) {
        h_2.f(errorFrom, "errorFrom");
        h_2.f(errorTitle, "errorTitle");
        h_2.f(errorMessage, "errorMessage");
        TelreDorErrorFragment screenFragment = new TelreDorErrorFragment();
        Bundle args = new Bundle();
        args.putSerializable("error_from", errorFrom);
        args.putString("error_title", errorTitle);
        args.putString("error_message", errorMessage);
        args.putSerializable("data_to_open_external_site", dataToOpenExternalSite);
        args.putString("provider_id", providerId);
        args.putStringArrayList("product_ibans_list", productIbans);
        args.putString("bank_name", bankName);
        args.putString("consent_id", consentId);
        args.putSerializable("bank_details_model", bankDetailsModel);
        args.putSerializable("branch_name", branchName);
        screenFragment.setArguments(args);
        screenManager.replaceAllWithFragment(screenFragment, R.id.container);
    }

    /**
     * Unlike the other screens, this calls showFragment rather than replacing the container. The
     * model is passed under "accountsModel".
     */
    public final void showAccounts(BankDetailsModel bankDetailsModel) {
        Fragment accountsFragment = new ExternalBankDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("accountsModel", bankDetailsModel);
        accountsFragment.setArguments(args);
        screenManager.showFragment(accountsFragment);
    }

    /**
     * Both branches target BanksListFragment. true goes through showFragmentByClass with false as
     * its second argument, and false goes through showFragmentInContainer.
     */
    public final void setSyncActive(boolean isActive) {
        if (isActive) {
            screenManager.showFragmentByClass(BanksListFragment.class, false);
        } else {
            screenManager.showFragmentInContainer(BanksListFragment.class);
        }
    }
}
