/*
 * Holds the app-wide mutable state: login and session flags, the last login response, the feature
 * flags and the Serializable parameters handed between screens. onEvent fills the session fields
 * from a login event's response. clearState, clearSession and logOut reset different subsets of
 * them. register subscribes this object to the NmbEventBus with high priority, and unregister
 * removes it. No method synchronises on the fields, so writes made on one thread are only
 * guaranteed visible on others for the volatile loggedIn.
 */
package fr.lordatix.core.app;

import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.dictionary.DictionariesManagerImpl;
import fr.lordatix.core.dictionary.Dictionary;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.services.desktop.SavingBarScenario;
import fr.lordatix.services.login.LoginInfo;
import fr.lordatix.services.login.LoginResponse;
import fr.lordatix.services.login.OnboardingStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import dictionary2.DictionaryStore;
import fr.lordatix.core.dictionary.DictionariesManagerImpl;

import lifecycle.Registrable;

import stet.DeepLinkHandler;

import logging.AppLogger;

public final class AppState implements Registrable {

    /**
     * Shared instance created when the class loads. The constructor is public, though, so other
     * instances can exist.
     */
    public static final AppState instance = new AppState();

    public boolean initialized = false;
    public boolean bankSynced = false;
    public boolean dirty;
    public boolean readOnly;

    public DeepLinkHandler cacheManager = null;
    public BigDecimal balance = null;

    /**
     * Maps the integer indexes returned by addParameter to the stored objects; NavigationHelper
     * puts those indexes into intents as "PARAMS_KEY".
     */
    public final HashMap<Integer, Serializable> parameters = new HashMap<>();
    public Serializable pendingData;

    public String sessionToken = null;

    /**
     * Starts as an immutable empty map; setFeatureFlags replaces the reference instead of adding
     * to it.
     */
    public Map<String, Boolean> featureFlags = Collections.emptyMap();

    public boolean offline = false;

    public int pendingCount = 0;

    public String userName = "";
    public boolean hasAccount;
    public boolean locked = false;
    public boolean appBlocked = false;

    public boolean vellenorAirtimeAvailable = false;
    public boolean hasCreditCard = false;
    public boolean hasInsurance = false;
    /** The bank's high-amount transfer flag: a standing order above {@link #balance} is flagged. */
    public boolean amountLimitEnabled = false;
    public boolean onboardingRequired;
    public boolean savingEnabled = false;
    public boolean keepLoggedIn = false;
    public boolean savingBarVisible = false;

    /**
     * volatile because it is read and written from more than one thread, for example by the logout
     * background task and the UI code that checks it afterwards.
     */
    public volatile boolean loggedIn;
    public LoginInfo loginInfo;
    public LoginResponse loginResponse;

    public Boolean biometricEnabled = null;
    /**
     * The upsell offer eligibility last fetched for this session; null until it is known.
     */
    public Boolean upsellEligibility = null;
    public boolean vellenorAvailable = false;
    /** The remote configuration in force (the features it turns on, such as minors' accounts). */
    public final app.remoteconfig.CurrentConfiguration configuration = new app.remoteconfig.CurrentConfiguration();

    public AppState() {
    }

    public final void setUserName(String user_name) {
        this.userName = user_name;
    }

    public final void setHasAccount(boolean hasAccount) {
        this.hasAccount = hasAccount;
    }

    public final void setAppBlocked(boolean appBlocked) {
        this.appBlocked = appBlocked;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public final void setOnboardingRequired(boolean onboardingRequired) {
        this.onboardingRequired = onboardingRequired;
    }

    /**
     * Requires loginResponse to be set by onEvent first; before any login event this throws
     * NullPointerException.
     */
    public final OnboardingStatus getOnboardingStatus() {
        return loginResponse.getLoginInfo().getOnboardingStatus();
    }

    public void setOnboardingStatus(OnboardingStatus onboardingStatus) {
        loginResponse.getLoginInfo().setOnboardingStatus(onboardingStatus);
    }

    /**
     * Also depends on loginResponse from a prior login event and writes into that response object,
     * not into a field here.
     */
    public void setRemoteEnabled(boolean enabled) {
        loginResponse.getCloseToExpirationVersion().setEnabled(enabled);
    }

    public final void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public final void setOffline(boolean offline) {
        this.offline = offline;
    }

    public final void setFeatureFlags(Map<String, Boolean> newFeatureFlags) {
        featureFlags = newFeatureFlags;
    }

    public final void setInitialized(boolean isInitialized) {
        initialized = isInitialized;
    }

    public final void setBankSynced(boolean bankSynced) {
        this.bankSynced = bankSynced;
    }

    public final boolean isBankSynced() {
        return bankSynced;
    }

    public final void setSavingEnabled(boolean enabled) {
        this.savingEnabled = enabled;
    }

    private void setKeepLoggedIn(boolean enabled) {
        this.keepLoggedIn = enabled;
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when it is unboxed into
     * the primitive field.
     */
    public final void setDirty(Boolean dirty) { this.dirty = dirty; }

    public final void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public final void setSavingBarVisible(boolean savingBarVisible) {
        this.savingBarVisible = savingBarVisible;
    }

    private void setAutoUpdate(boolean autoUpdate) {}

    /**
     * Writes vellenorAirtimeAvailable; there is no separate premium field.
     */
    public final void setPremium(boolean isPremium) {
        this.vellenorAirtimeAvailable = isPremium;
    }

    public void setCreditCard(boolean hasCreditCard) {
        this.hasCreditCard = hasCreditCard;
    }

    public void setInsurance(boolean hasInsurance) {
        this.hasInsurance = hasInsurance;
    }

    /**
     * Writes amountLimitEnabled; onEvent feeds it isHighAmountTransferEnabled.
     */
    public void setFrozen(boolean frozen) {
        this.amountLimitEnabled = frozen;
    }

    /**
     * Writes vellenorAvailable; clearState resets the same field to false.
     */
    private void setSessionActive(boolean enabled) {
        this.vellenorAvailable = enabled;
    }

    public final void setSavingBarScenario(SavingBarScenario savingBarScenario) {}

    /**
     * The screens asked to load their data again the next time they show.
     */
    public final HashSet<Class<?>> refreshRequests = new HashSet<>();

    public final boolean isRefreshRequested(Class<?> screen) {
        return refreshRequests.contains(screen);
    }

    public final void clearRefreshRequest(Class<?> screen) {
        refreshRequests.remove(screen);
    }

    public final void update(Boolean upsellEligibility) {
        this.upsellEligibility = upsellEligibility;
    }

    public final void setBiometricEnabled(Boolean biometricEnabled) {
        this.biometricEnabled = biometricEnabled;
    }

    public final void setTouchId(Boolean touchId) {}

    // Stores the parameter under the next free index and returns that index
    public final int addParameter(Serializable parameter) {
        // The keys are copied and sorted so that the last element is the largest index in use.
        Integer[] parameterIndexes = parameters.keySet().toArray(new Integer[parameters.size()]);
        Arrays.sort(parameterIndexes);

        int nextIndex = 0;
        if (parameterIndexes.length > 0) {
            // The new index is the largest existing key plus one, not the lowest unused one. For
            // example, keys {0, 2} give 3, and an empty map gives 0.
            nextIndex = parameterIndexes[parameterIndexes.length - 1] + 1;
        }

        parameters.put(nextIndex, parameter);

        return nextIndex;
    }

    /**
     * Resets the session-bound fields below and the cache, but leaves loginResponse, the
     * parameters and the other flags as they are.
     */
    public final void clearState() {
        AppLogger.logger.debug("clearing app state");

        // The cache manager is fetched from the app component on first use and kept for later
        // calls.
        if (cacheManager == null) {
            cacheManager = NeoApplication.AppHelper.getInstance().getAppComponent().getCacheManager();
        }

        cacheManager.reset();

        loggedIn = false;
        loginInfo = null;
        sessionToken = null;
        biometricEnabled = null;
        vellenorAvailable = false;
    }

    /**
     * Ends the session that the bank refused (closed, or an app version no longer served): its key
     * is dropped and the user counts as logged out. The login info stays for the screens still
     * running until the logout that follows clears it.
     */
    public final void clearSession() {
        ServiceLocator.get(UserSessionManager.class).invalidateSession();
        loggedIn = false;
    }

    /**
     * Invalidates the user session before clearing local state. clearState already sets loggedIn
     * to false, and the last line repeats it.
     */
    public final void logOut() {
        AppLogger.logger.debug("setting app state to logged out");
        ServiceLocator.get(UserSessionManager.class).invalidateSession();
        clearState();
        loggedIn = false;
    }

    public final void onEvent(AuthenticationHelper.LoginEvent loginEvent) {
        AppLogger.logger.debug("event logging completed");

        // Kept before anything else because getOnboardingStatus, setOnboardingStatus and
        // setRemoteEnabled all read this field.
        loginResponse = loginEvent.response;

        List<Dictionary> dictionaries = loginResponse.getDictionaries();
        DictionaryStore dictionaryStore;

        // The cast throws a ClassCastException if the registered DictionaryStore is not a
        // DictionariesManagerImpl.
        synchronized (this) {
            dictionaryStore = (DictionariesManagerImpl) ServiceLocator.get(DictionaryStore.class);
        }

        // The login response's dictionaries are merged into the store before any session flag
        // changes.
        dictionaryStore.addOrUpdate(dictionaries);

        // hasAccount is set from whether the login used biometrics.
        setHasAccount(loginEvent.withBiometrics);

        LoginInfo loginInfo = loginResponse.getLoginInfo();

        // loggedIn becomes true before the feature fields below are filled, so a reader on another
        // thread can see it set while those fields still hold the previous values.
        loggedIn = true;
        this.loginInfo = loginInfo;
        // Every new login starts as not bank-synced, whatever the previous session had.
        setBankSynced(false);
        setSessionActive(loginResponse.getLoginInfo().isVellenorEligible());
        setPremium(loginResponse.getLoginInfo().isVellenorAirtimeEligible());
        // Each login-info getter lands in a field whose name differs from its own, for example
        // isAccountBeingClosed into readOnly and getHighAmountTransferThreshold into balance.
        // Check this mapping before reading any of these fields.
        setKeepLoggedIn(loginResponse.getLoginInfo().getHasMonipots());
        setAutoUpdate(loginResponse.getLoginInfo().getHasSharedExpenses());
        setReadOnly(loginResponse.getLoginInfo().isAccountBeingClosed());
        setSavingEnabled(loginResponse.getLoginInfo().isActiveDocumentRequestWaiting());
        setSavingBarVisible(loginResponse.getLoginInfo().isHUBHelpEnabled());
        setCreditCard(loginResponse.getLoginInfo().isAccountClosureEligible());
        setInsurance(loginResponse.getLoginInfo().isInterstitialScreensEnabled());
        setFrozen(loginResponse.getLoginInfo().isHighAmountTransferEnabled());
        setBalance(loginResponse.getLoginInfo().getHighAmountTransferThreshold());
    }

    @Override
    public final void register() {
        // HIGH priority registers this object ahead of normal-priority subscribers on the bus.
        ServiceLocator.get(NmbEventBus.class).registerWithPriority(this, NmbEventBus.Priority.HIGH);
    }

    @Override
    public final void unregister() {
        ServiceLocator.get(NmbEventBus.class).unregister(this);
    }
}
