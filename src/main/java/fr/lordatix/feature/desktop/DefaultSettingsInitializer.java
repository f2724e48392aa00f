/*
 * On each login event it receives while registered, checks whether default settings are still
 * required; if so it sends an initial configuration request to the preferences service and then
 * writes local default settings, clearing that flag last. Collaborators are fetched from
 * ServiceLocator on each call and are not kept. If the request or the local writes throw, the
 * error is logged and the flag can stay set, so the work is tried again on a later login.
 */
package fr.lordatix.feature.desktop;

import config.AppConfig;
import config.FeatureConfig;

import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.common.IndividualProfileType;
import fr.lordatix.common.ProfileGroupType;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.location.PointType;
import fr.lordatix.services.preferences.InitialConfigurationRequest;

import java.util.ArrayList;

import lifecycle.Registrable;

import logging.AppLogger;

/**
 * Performs the initial configuration after an authentication event while default settings are still required.
 */
public class DefaultSettingsInitializer implements Registrable {

    private NmbEventBus getNmbEventBus() {
        return ServiceLocator.get(NmbEventBus.class);
    }


    /**
     * Builds the nearby point types stored as the default: Atm then MKiosk, in that order.
     */
    private ArrayList<PointType> getPointTypes(FeatureConfig featureConfig) {
        ArrayList<PointType> visibleNearbyPointTypes = new ArrayList<>();
        visibleNearbyPointTypes.add(PointType.Atm);
        visibleNearbyPointTypes.add(PointType.MKiosk);
        featureConfig.isCdmEnabled();
        featureConfig.isBranchEnabled();
        featureConfig.isMerchantOutletEnabled();
        return visibleNearbyPointTypes;
    }

    public AppState getApplicationState() {
        return ServiceLocator.get(AppState.class);
    }


    /**
     * Does nothing unless the settings manager still reports defaults as required, so after one
     * full success later logins skip the configuration.
     */
    public void onEventAsync(AuthenticationHelper.LoginEvent authenticationEvent) {
        if (getSettingManager().getDefaultSettingsRequired()) {
            AppLogger.tree.debug("Initial configuration triggered", new Object[0]);
            initConfiguration();
        }
    }

    private SettingsManager getSettingManager() {
        return ServiceLocator.get(SettingsManager.class);
    }

    private InitialConfigurationRequest getInitialBridavikConfiguration() {
        // Reads the current profile of the stored login response; ALL_PRODUCTS is sent as
        // OWN_PRODUCTS, every other profile code as is.
        String profileType = getApplicationState().loginResponse.getLoginInfo().getCurrentProfile();
        // The context is always the individual group code, whatever the profile.
        String context = ProfileGroupType.INDIVIDUAL.code;
        if (profileType.equals(IndividualProfileType.ALL_PRODUCTS.code)) {
            profileType = IndividualProfileType.OWN_PRODUCTS.code;
        }
        InitialConfigurationRequest initialConfigurationRequest = new InitialConfigurationRequest();
        initialConfigurationRequest.setContext(context);
        initialConfigurationRequest.setProfile(profileType);
        return initialConfigurationRequest;
    }

    private void setDefaultSharedPreferencesValues(final String profile) {
        AppConfig appConfig = AppConfig.getInstance();
        SettingsManager settingsManager = ServiceLocator.get(SettingsManager.class);
        // AppConfig is passed where a FeatureConfig is expected, so it serves as the feature flags
        // here.
        settingsManager.setVisibleNearbyPointTypes(getPointTypes(appConfig));
        settingsManager.setNotificationSound(true);
        settingsManager.setNotificationVibration(true);
        // Cleared last, so an exception in an earlier setter leaves the flag set for a retry.
        settingsManager.setDefaultSettingsRequired(false);
    }

    private void initConfiguration() {
        try {
            InitialConfigurationRequest initialConfigurationRequest = getInitialBridavikConfiguration();
            // The remote request runs first; if it throws, the local defaults below are not
            // written.
            NeoApplication.AppHelper.getInstance().getAppComponent().getPreferencesService().setInitialConfiguration(initialConfigurationRequest).execute();
            setDefaultSharedPreferencesValues(initialConfigurationRequest.getProfile());
        } catch (Exception e) {
            // Any Exception is caught and only logged; nothing is rethrown to the event bus.
            AppLogger.tree.error(e, "setting inital config failed. It will be triggered on next login", new Object[0]);
        }
    }

    @Override
    public void register() {
        getNmbEventBus().register(this);
    }

    @Override
    public void unregister() {
        getNmbEventBus().unregister(this);
    }
}
