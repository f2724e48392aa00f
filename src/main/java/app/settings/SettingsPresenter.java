/*
 * Backs a settings screen. init fills the items LiveData with header, section and bottom rows,
 * inserts optional rows based on application state, login info and whether biometric
 * authentication is available, and publishes a formatted version string. onItemClick then maps a
 * tapped row's type to a SettingsNavigator call, a direct activity launch or a posted single
 * event. While the presenter is registered with eventBus, alias events update aliasText. The
 * clickable rows exist only after init has run.
 */
package app.settings;

import androidx.navigation.ActionOnlyNavDirections;
import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.u_2;
import androidx.lifecycle.MutableLiveData;

import app.biometric.BiometricCallback;
import app.navigation.contactus.ActionToContactUsFragment;
import app.navigation.contactus.ApiServiceProvider;
import app.state2.StoreBase;
import app.support.AliasesFetchedEvent;
import app.support.MyDevicesDependencies;
import app.ui.FragmentUtilsKt;
import annotations.Injectable;
import appstate.ApplicationStateWrapper;
import dashboard.items.SettingsItem;
import livedata.SingleLiveEvent;
import lifecycle.Registrable;
import navigation2.FragmentNavigator;
import resources.StringProvider;
import ui.UrlLauncherKt;
import kotlin.Unit;

import fr.lordatix.R;
import fr.lordatix.activities.accountclosure.AccountClosureActivity;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.documentRequest.DocumentRequestWebActivity;
import fr.lordatix.feature.settings.model.SettingsBottomSectionItem;
import fr.lordatix.feature.settings.model.SettingsSectionHeaderItem;
import fr.lordatix.feature.settings.model.SettingsSectionItem;
import fr.lordatix.feature.settings.view.SettingsNavigator;
import fr.lordatix.feature.topup.TopUpActivity;
import fr.lordatix.services.login.OnboardingStatus;

import java.util.List;

@Injectable
public final class SettingsPresenter implements StoreBase, StoreBase.Initializable, Registrable {
    public final ApplicationStateWrapper applicationStateWrapper;
    public final SettingsNavigator settingsNavigator;
    public final MyDevicesDependencies session;
    public final AppState applicationState;
    public final StringProvider stringProvider;
    public final ApiServiceProvider appConfiguration;
    public final BiometricCallback biometricCallback;
    public final NmbEventBus eventBus;
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> aliasText = new MutableLiveData<>();
    public final MutableLiveData<List<SettingsItem>> items = new MutableLiveData<>();
    public final MutableLiveData<String> appVersion = new MutableLiveData<>();
    /**
     * One-shot events carrying Unit. findDistributorEvent is posted when the distributor row is
     * tapped, so whatever observes it handles the follow-up.
     */
    public final SingleLiveEvent<Unit> actionEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> findDistributorEvent = new SingleLiveEvent<>();

    public SettingsPresenter(MyDevicesDependencies myDevicesDependencies, NmbEventBus eventBus, ApplicationStateWrapper applicationStateWrapper, SettingsNavigator settingsNavigator, AppState appState, StringProvider stringProvider, ApiServiceProvider apiServiceProvider, BiometricCallback biometricCallback) {
        session = myDevicesDependencies;
        this.eventBus = eventBus;
        this.applicationStateWrapper = applicationStateWrapper;
        this.settingsNavigator = settingsNavigator;
        applicationState = appState;
        this.stringProvider = stringProvider;
        appConfiguration = apiServiceProvider;
        this.biometricCallback = biometricCallback;
    }

    /**
     * Dispatches on the row's runtime type, then on its enum type. Section rows mostly delegate to
     * settingsNavigator, a few build intents or navigate by action id, and bottom rows open
     * licences, a web page or the privacy center.
     */
    public final void onItemClick(SettingsItem settingsItem) {
        SettingsNavigator settingsNavigator;
        // Header rows are only labels, so tapping one does nothing.
        if (settingsItem instanceof SettingsItem.SettingsHeaderItem) {
            return;
        }
        settingsNavigator = this.settingsNavigator;
        if (settingsItem instanceof SettingsItem.SettingsSection) {
            SettingsSectionItem type = ((SettingsItem.SettingsSection) settingsItem).type;
            switch (type) {
                case MY_NOTIFICATIONS:
                    settingsNavigator.goToNotifications();
                    return;
                case CONSENT_MANAGEMENT:
                    settingsNavigator.goToConsentManagement();
                    return;
                case FIND_A_DISTRIBUTOR:
                    // This row doesn't navigate here; it only posts findDistributorEvent for an
                    // observer to act on.
                    FragmentUtilsKt.postUnit(findDistributorEvent);
                    return;
                case MY_INFORMATION:
                    settingsNavigator.goToMyInformation();
                    return;
                case MY_ALIAS:
                    settingsNavigator.goToAliasesActivity();
                    return;
                case MY_ACCOUNTS:
                    // MY_ACCOUNTS and MY_DEVICES go through the nav controller with a bare action
                    // id rather than a SettingsNavigator helper.
                    settingsNavigator.fragmentNavigator.getNavController().navigate(new ActionOnlyNavDirections(R.id.toMyAccountFragment));
                    return;
                case MY_DOCUMENTS:
                    settingsNavigator.goToMyDocuments();
                    return;
                case CONFIRM_MY_ADDRESS:
                    settingsNavigator.goToSelmeZo();
                    return;
                case MODIFICATION_OF_THE_APP_CODE:
                    settingsNavigator.goToPasswords();
                    return;
                case BIOMETRY:
                    settingsNavigator.goToBiometry();
                    return;
                case MY_DEVICES:
                    settingsNavigator.fragmentNavigator.getNavController().navigate(new ActionOnlyNavDirections(R.id.toMyDevicesFragment));
                    return;
                case TOKENS_MANAGEMENT:
                    // These getClass calls do nothing with their result, but they throw
                    // NullPointerException if settingsNavigator or TopUpActivity.componentFactory
                    // is null, before any intent is built.
                    settingsNavigator.getClass();
                    TopUpActivity.componentFactory.getClass();
                    FragmentNavigator fragmentNavigator = settingsNavigator.fragmentNavigator;
                    Activity activity = fragmentNavigator.activity;
                    Intent intent = new Intent(activity, TopUpActivity.class);
                    // TopUpActivity receives this boolean extra set to true.
                    intent.putExtra("shouldGoToMeldeFen", true);
                    activity.startActivity(intent);
                    return;
                case UPLOAD_DOCUMENTS:
                    FragmentNavigator fragmentNavigator2 = settingsNavigator.fragmentNavigator;
                    AppCompatActivity appCompatActivity = fragmentNavigator2.activity;
                    Intent intent2 = new Intent(appCompatActivity, DocumentRequestWebActivity.class);
                    // The value passed under the "URL" extra is a plain key string with no scheme,
                    // not a full address.
                    intent2.putExtra("URL", "authenticated_nmr_document_request");
                    fragmentNavigator2.activity.startActivity(intent2);
                    return;
                case ACCOUNT_CLOSURE:
                    settingsNavigator.fragmentNavigator.openScreen(AccountClosureActivity.class);
                    return;
                case HELP:
                    // With the HUB help flag on, HELP opens the help fragment; otherwise it opens
                    // contact-us with both arguments false.
                    if (applicationState.loginInfo.isHUBHelpEnabled()) {
                        settingsNavigator.fragmentNavigator.getNavController().navigate(new ActionOnlyNavDirections(R.id.toHelpFragment));
                        return;
                    }
                    settingsNavigator.fragmentNavigator.getNavController().navigate(new ActionToContactUsFragment(false, false));
                    return;
                default:
                    return;
            }
        }
        // Any item type other than a section or a bottom section is ignored.
        if (!(settingsItem instanceof SettingsItem.SettingsBottomSection)) {
            return;
        }
        SettingsBottomSectionItem bottomSectionType = ((SettingsItem.SettingsBottomSection) settingsItem).type;
        switch (bottomSectionType) {
            case LICENCES:
                settingsNavigator.goToLicences();
                return;
            case DATA_PROTECTION:
                // Opens a fixed web page from the current activity through openUrl.
                UrlLauncherKt.openUrl(settingsNavigator.fragmentNavigator.activity, "https://www.lender.example/informations-utiles/donnees-personnelles.html");
                return;
            case CONSENT_TRACKER:
                settingsNavigator.consentTracker.openPrivacyCenter();
                return;
            default:
                return;
        }
    }

    /**
     * Builds the list in two passes: first a fixed list of 19 rows, then conditional insertions
     * into that same list, and finally the version text.
     */
    @Override
    public final void init() {
        MutableLiveData<List<SettingsItem>> itemsLiveData = items;
        SettingsItem.SettingsHeaderItem myProfileHeader = new SettingsItem.SettingsHeaderItem(SettingsSectionHeaderItem.MY_PROFILE);
        SettingsItem.SettingsSection myAlias = new SettingsItem.SettingsSection(SettingsSectionItem.MY_ALIAS);
        SettingsItem.SettingsSection myInformation = new SettingsItem.SettingsSection(SettingsSectionItem.MY_INFORMATION);
        SettingsItem.SettingsSection myAccounts = new SettingsItem.SettingsSection(SettingsSectionItem.MY_ACCOUNTS);
        SettingsItem.SettingsSection myDocuments = new SettingsItem.SettingsSection(SettingsSectionItem.MY_DOCUMENTS);
        SettingsItem.SettingsSection tokensManagement = new SettingsItem.SettingsSection(SettingsSectionItem.TOKENS_MANAGEMENT);
        SettingsItem.SettingsSection myNotifications = new SettingsItem.SettingsSection(SettingsSectionItem.MY_NOTIFICATIONS);
        SettingsItem.SettingsSection consentManagement = new SettingsItem.SettingsSection(SettingsSectionItem.CONSENT_MANAGEMENT);
        SettingsItem.SettingsHeaderItem securityHeader = new SettingsItem.SettingsHeaderItem(SettingsSectionHeaderItem.SECURITY);
        SettingsSectionItem appCodeModification = SettingsSectionItem.MODIFICATION_OF_THE_APP_CODE;
        ApplicationStateWrapper applicationStateWrapper = this.applicationStateWrapper;
        // setFirstItem is called on the shared enum constant, so the flag holds for every use of
        // it. The app-code row is marked first in its section unless the status requires physical
        // mail verification, which is the same case in which CONFIRM_MY_ADDRESS is inserted ahead
        // of it.
        appCodeModification.setFirstItem(applicationStateWrapper.applicationState.getOnboardingStatus() != OnboardingStatus.PHISICAL_MAIL_VERIFICATION_REQUIRED);
        // Base indexes: 0 profile header, 1 alias, 2 information, 3 accounts, 4 documents, 5
        // tokens, 6 notifications, 7 consent, 8 security header, 9 app code, 10 devices, 11 bank
        // header, 12 upload, 13 help, 14 distributor, 15 app header, 16 to 18 bottom rows.
        itemsLiveData.setValue(u_2.P(myProfileHeader, myAlias, myInformation, myAccounts, myDocuments, tokensManagement, myNotifications, consentManagement, securityHeader, new SettingsItem.SettingsSection(SettingsSectionItem.MODIFICATION_OF_THE_APP_CODE), new SettingsItem.SettingsSection(SettingsSectionItem.MY_DEVICES), new SettingsItem.SettingsHeaderItem(SettingsSectionHeaderItem.MY_BANK), new SettingsItem.SettingsSection(SettingsSectionItem.UPLOAD_DOCUMENTS), new SettingsItem.SettingsSection(SettingsSectionItem.HELP), new SettingsItem.SettingsSection(SettingsSectionItem.FIND_A_DISTRIBUTOR), new SettingsItem.SettingsHeaderItem(SettingsSectionHeaderItem.MY_APP), new SettingsItem.SettingsBottomSection(SettingsBottomSectionItem.LICENCES), new SettingsItem.SettingsBottomSection(SettingsBottomSectionItem.DATA_PROTECTION), new SettingsItem.SettingsBottomSection(SettingsBottomSectionItem.CONSENT_TRACKER)));
        List<SettingsItem> list = itemsLiveData.getValue();
        if (list != null) {
            // Insertions run from the highest index to the lowest, so each index still refers to
            // the base list. BIOMETRY at 10 lands between app code (9) and devices.
            // CONFIRM_MY_ADDRESS at 9 then sits right after the security header and pushes
            // BIOMETRY to 11. ACCOUNT_CLOSURE at 4 follows accounts and shifts every later row by
            // one. Reordering these calls would move rows into other sections.
            AppState appState = applicationStateWrapper.applicationState;
            // The bank's biometrics permission, which the logged-out home and pairing store.
            if (appState.onboardingRequired && biometricCallback.canAuthenticate()) {
                list.add(10, new SettingsItem.SettingsSection(SettingsSectionItem.BIOMETRY));
            }
            if (appState.getOnboardingStatus() == OnboardingStatus.PHISICAL_MAIL_VERIFICATION_REQUIRED) {
                // This insertion happens under exactly the status for which setFirstItem was given
                // false above.
                list.add(9, new SettingsItem.SettingsSection(SettingsSectionItem.CONFIRM_MY_ADDRESS));
            }
            if (appState.loginInfo.isAccountClosureEligible()) {
                list.add(4, new SettingsItem.SettingsSection(SettingsSectionItem.ACCOUNT_CLOSURE));
            }
        } else {
            list = null;
        }
        // The list was changed in place after the first setValue, so it is set again to notify
        // observers of the inserted rows.
        itemsLiveData.setValue(list);
        ApiServiceProvider apiServiceProvider = appConfiguration;
        String versionName = apiServiceProvider.getVersionName();
        int versionCode = apiServiceProvider.getVersionCode();
        // The version code is turned into a string. For example, name "2.3.1" and code 231 pass
        // {"2.3.1", "231"} to the format resource.
        Object[] formatArgs = {versionName, String.valueOf(versionCode)};
        appVersion.setValue(stringProvider.getFormattedString(R.string.appversion_format, formatArgs));
    }

    /**
     * After the location permissions request: the map opens only when every asked permission is
     * granted.
     */
    public final void handlePermissionResult(java.util.Map<String, Boolean> results) {
        // An empty results map contains no FALSE, so it also opens the map; only an explicit false
        // value blocks it.
        if (!results.containsValue(Boolean.FALSE)) {
            settingsNavigator.goToMap();
        }
    }

    /**
     * Returns a fixed resource id and reads no state.
     */
    @Override
    public Integer getErrorRes() {
        return R.string.properties_activity_title;
    }

    /**
     * Returns a fixed menu resource id and reads no state.
     */
    @Override
    public Integer getMessageRes() {
        return R.menu.menu_settings;
    }

    /**
     * Formats the client alias from the event's response into the settings_alias string and
     * publishes it through aliasText.
     */
    public final void onEventMainThread(AliasesFetchedEvent aliasesFetchedEvent) {
        Object[] formatArgs = {aliasesFetchedEvent.response.getClientAlias()};
        aliasText.setValue(stringProvider.getFormattedString(R.string.settings_alias, formatArgs));
    }

    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        eventBus.unregister(this);
    }
}
