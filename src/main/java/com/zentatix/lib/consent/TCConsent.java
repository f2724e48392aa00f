package com.zentatix.lib.consent;

import static com.zentatix.lib.core.ConsentPreferences.get;
import static com.zentatix.lib.core.ConsentPreferences.getSharedPreferences;
import static com.zentatix.lib.core.ConsentPreferences.put;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import appinit.ContextInitializer;

import collections.CompactMap;

import com.zentatix.lib.core.ConsentStateManager;
import com.zentatix.lib.core.ConsentStateManager.ConfigurationChangeListener;
import com.zentatix.lib.core.ConsentStateManager.ConfigurationEventListener;
import com.zentatix.lib.core.ConsentStateManager.ConsentHitListener;
import com.zentatix.lib.core.ConsentStateManager.ConsentStateListener;
import com.zentatix.lib.core.CoreContext;
import com.zentatix.lib.core.ETCConsentState;
import com.zentatix.lib.core.JsonResource;
import com.zentatix.lib.core.JsonResourceStore;
import com.zentatix.lib.core.Logger;
import com.zentatix.lib.core.TCUser;
import com.zentatix.lib.tciab.consent.TCCMPStorage;
import com.zentatix.lib.tciab.consent.implementation.v2.builders.ACStringBuilder;
import com.zentatix.lib.tciab.consent.implementation.v2.builders.CoreStringBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TCConsent implements ConfigurationChangeListener, ConfigurationEventListener {

    @SuppressLint("StaticFieldLeak")
    private static volatile TCConsent INSTANCE = null;
    private static final String IAB_BASE_URL = "https://cdn.trustcommander.net/iab-v2/gvl-v3/";
    private TCPrivacyCallbacks callback;

    public String consentVersion = "1";
    public int maxVendorID = 0;

    private String stat_OptInCat;
    private String stat_OptOutCat;
    private String stat_OptInVend;
    private String stat_OptOutVen;

    public Boolean enableIAB = false;
    private boolean enableACString;
    public Boolean generatePublisherTC = false;
    public int vendorListVersion = 0;
    private int privacyID, siteID;
    public boolean deactivateBackButton = false;
    boolean consentExpired;
    public String consentLanguage = null;
    TCPrivacyJsonParser jsonParser;
    Context appContext;
    public Boolean switchDefaultState = false;
    private String consentURL = "https://privacy.trustcommander.net/privacy-consent/?tc_firsttime=1";
    private float consentDuration = 0;
    private AtomicBoolean mIsIdleNow = new AtomicBoolean(false);
    private HashMap<String, String> sharedPreferencesCategoriesValues;
    public boolean do_not_track = false;


    private TCConsent() {
        Logger.getInstance().log(Log.INFO, "Commanders Act Privacy module init with version: " + "5.2.6");
        try {
            // The IAB module counts as present when TCCMPStorage is on the class path. enableIAB
            // then turns on consent string building.
            Class.forName("com.zentatix.lib.tciab.consent.TCCMPStorage");
            enableIAB = true;
        } catch (ClassNotFoundException e) {
            // Ignoring, as the IAB module is not available
        }
    }

    /**
     * Double-checked locking. INSTANCE is volatile, so a thread outside the lock sees a fully
     * constructed instance.
     */
    public static TCConsent getInstance() {
        if (INSTANCE == null) {
            synchronized (TCConsent.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TCConsent();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Initialises the shared state of the privacy module.
     *
     * @param siteID    ID of the site to load resources from
     * @param privacyID ID of the privacy center config (privacy.json) to load.
     * @param context   Used to access the applications shared preferences
     */
    private void genericInitialisation(int siteID, int privacyID, Context context) {
        // Constructed only for its side effects on the given context
        new ContextInitializer(context);
        this.siteID = siteID;
        this.privacyID = privacyID;
        // appContext is set before loadIAB and checkSavedConsent, which read it. The static
        // instance keeps the application context, not the context passed in.
        this.appContext = context.getApplicationContext();
        String shouldDisplayPC = get(appContext, "TCShouldDisplayPrivacyCenter");
        JsonResourceStore jsonResourceStore = JsonResourceStore.getInstance();
        jsonResourceStore.siteId = siteID;
        jsonResourceStore.privacyId = privacyID;
        jsonResourceStore.context = appContext.getApplicationContext();
        loadIAB();

        // get is treated as returning "" for a missing key. An existing "0" is kept, so a saved
        // decision survives initialisation.
        if (shouldDisplayPC.isEmpty()) {
            // It has never been saved, so its value is set to 1, which means TRUE
            put(appContext, "TCShouldDisplayPrivacyCenter", "1");
        }

        checkSavedConsent();
    }

    /**
     * This method will determine which value should be used for the consent property Privacy Action
     * within the Post Data String: "1" if the saved consent is accepted or mandatory + accepted,
     * "0" otherwise.
     *
     * @return string value for the consent hit property called Privacy Action
     */
    private String getConsentHitPrivacyActionValue() {
        String shouldPropagateConsentHit = get(appContext, "PRIVACY_CONSENT");
        if (shouldPropagateConsentHit != null && (shouldPropagateConsentHit.equals("3") || shouldPropagateConsentHit.equals("1"))) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * This method will determine which value should be used for the consent property Opt Out
     * within the Post Data String: "0" if the saved consent is accepted, "1" otherwise.
     *
     * @return string value for the consent hit property called Opt OUT
     */
    private String getOptOutConsentValue() {
        String shouldPropagateConsentHit = get(appContext, "PRIVACY_CONSENT");
        if (shouldPropagateConsentHit != null && shouldPropagateConsentHit.equals("1")) {
            return "0";
        } else {
            return "1";
        }
    }

    /**
     * This method will merge the privacy ID, the site ID, privacy version and do_not_track
     *
     * @return string with the concatenated ID's before mentioned
     */
    private String getPostDataHeader() {
        JsonResource privacyResource = JsonResourceStore.getInstance().getResource("privacy");
        // The version is taken from the privacy resource only while consentVersion still holds
        // "1". Once it differs, it is kept for the life of the instance.
        if (privacyResource != null && this.consentVersion.equals("1")) {
            this.consentVersion = privacyResource.version + "";
        }
        // This returns unfinished JSON: two objects left open and a trailing comma, which
        // sendConsentHitToTC completes. do_not_track is sent as a quoted string, for example
        // "false".
        return "{\"" + TCConsentConstants.TC_PRIVACY_BEACON + "\":{" +
                "\"" + TCConsentConstants.TC_ID_PRIVACY + "\":" + this.privacyID + "," +
                "\"" + TCConsentConstants.TC_SITE_ID + "\":" + this.siteID + "," +
                "\"" + TCConsentConstants.TC_PRIVACY_VERSION + "\":\"" + this.consentVersion + "\"," +
                "\"" + TCConsentConstants.TC_DO_NOT_TRACK + "\":\"" + this.do_not_track + "\",";
    }

    /**
     * This method will check if the application context has been set.
     *
     * @return true if the application context is set, false otherwise.
     */
    private Boolean checkAppContext() {
        if (appContext == null) {
            Logger.getInstance().log(Log.ERROR, "Application context is needed for the Privacy module to work properly. Please call setSiteIDAppContext first.");
            return false;
        }
        return true;
    }

    /**
     * Gets a list with all keys that have been stored in the shared preferences
     *
     * @return a list with all keys that have been stored in the shared preferences
     */
    public static List<String> getSavedCategoriesAndVendors(Context context) {
        ArrayList<String> categoriesAndVendors = new ArrayList<>();

        String savedCategories = get(context, "SAVED_CATEGORIES");
        // An empty string would split into one empty entry, hence the check. split drops the
        // trailing empty entry, so "A;B;" gives A and B. The result lists categories, then
        // features, vendors and ad tech providers.
        if (!savedCategories.equals("")) {
            String[] categoriesList = savedCategories.split(";");
            for (String category : categoriesList) {
                if (!category.equals(";")) {
                    categoriesAndVendors.add(category);
                }
            }
        }

        String savedFeatures = get(context, "SAVED_FEATURES");
        if (!savedFeatures.equals("")) {
            String[] featureList = savedFeatures.split(";");
            for (String feature : featureList) {
                if (!feature.equals(";")) {
                    categoriesAndVendors.add(feature);
                }
            }
        }

        String savedVendors = get(context, "SAVED_VENDORS");
        if (!savedVendors.equals("")) {
            String[] vendorsList = savedVendors.split(";");
            for (String vendor : vendorsList) {
                if (!vendor.equals(";")) {
                    categoriesAndVendors.add(vendor);
                }
            }
        }

        String adTechProviders = get(context, "SAVED_GOOGLE_VENDORS");
        if (!adTechProviders.equals("")) {
            String[] adTechProvidersList = adTechProviders.split(";");
            for (String acm : adTechProvidersList) {
                if (!acm.equals(";")) {
                    categoriesAndVendors.add(acm);
                }
            }
        }

        return categoriesAndVendors;
    }

    /**
     * Load the IAB data if enabled
     */
    private void loadIAB() {
        if (enableIAB) {
            TCCMPStorage.setCMPSDKID(appContext);
            JsonResourceStore.getInstance().load("vendor-list", "vendorListVersion", IAB_BASE_URL + "vendor-list.json");
            // useAcString(true) must be called before initialisation for the ad tech provider list
            // to be loaded.
            if (isACStringEnabled()) {
                JsonResourceStore.getInstance().load("google-atp-list", "updated_at", IAB_BASE_URL + "google-atp-list.json");
            }
        }
    }

    /**
     * Removes the IAB translations from shared preferences. This method is invoked when the
     * listener method onPolicySpecificationUpgrade is called.
     */
    private void removeIABTranslationsFromSharedPreferences() {
        List<String> languagesList = new ArrayList<>(Arrays.asList(
                "ar", "bg", "bs", "ca", "cs", "da", "de", "el", "es", "et",
                "eu", "fi", "fr", "gl", "hr", "hu", "it", "ja", "lt", "lv",
                "mt", "nl", "no", "pl", "pt-br", "pt-pt", "ro", "ru", "sk",
                "sl", "sr-cyrl", "sr-latn", "sv", "tr", "zh"));
        for (String language : languagesList) {
            // Keys have the form configuration_purposes-<language>, for example
            // configuration_purposes-fr.
            String key = "configuration_purposes-" + language;
            SharedPreferences prefs = getSharedPreferences(appContext);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.apply();
        }

    }

    /**
     * This builds and saves the AC String. Parameter contains vendors that are accepted based
     * on the user consent.
     *
     * @param acIDs Set of vendor IDs based on user consent.
     */
    private void buildAndSaveACString(Set<Integer> acIDs) {
        ACStringBuilder.buildAndSaveACString(acIDs, appContext);
    }

    /**
     * This builds and saves the IAB TC string, and the AC string if it is enabled.
     *
     * @param selectedVendorConsentIDs    Set of the IDs of selected(accepted/consented) vendors
     * @param selectedVendorACIds         Set of the IDs of selected(accepted/consented) ad tech providers
     * @param selectedVendorLegitimateIDs Set of the IDS of selected(accepted/consented) vendors based on legitimate interest
     * @param selectedPurposesConsent     Set of selected(accepted/consented) purposes
     * @param selectedPurposeLegitimate   Set of selected(accepted/consented) purposes based on legitimate interest
     * @param selectedFeatures            Set of the IDS of selected(accepted/consented) special features
     * @param tcfPolicyVersion            TCF policy version written in the string
     */
    public void buildAndSaveConsentString(Set<Integer> selectedVendorConsentIDs, Set<Integer> selectedVendorACIds, Set<Integer> selectedVendorLegitimateIDs, Set<Integer> selectedPurposesConsent, Set<Integer> selectedPurposeLegitimate, Set<Integer> selectedFeatures, int tcfPolicyVersion) {
        CoreStringBuilder coreStringBuilder = new CoreStringBuilder(appContext);
        int vendorListVersion = JsonResourceStore.getInstance().getResource("vendor-list").version;
        // A version of 0 from the loaded vendor list falls back to the vendorListVersion field.
        coreStringBuilder.withVendorListVersion(vendorListVersion == 0 ? this.vendorListVersion : vendorListVersion);

        Calendar calendar = Calendar.getInstance();
        // Hours, minutes and seconds are cleared so that both dates carry the day of the save.
        // Created and last updated are always the same value.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        coreStringBuilder.withConsentRecordCreatedOn(calendar.getTime());
        coreStringBuilder.withConsentRecordLastUpdatedOn(calendar.getTime());
        // Collections.max throws on an empty set, so an empty set gives a maximum vendor ID of 0.
        int maxCC = !selectedVendorConsentIDs.isEmpty() ? Collections.max(selectedVendorConsentIDs) : 0;
        int maxLI = !selectedVendorLegitimateIDs.isEmpty() ? Collections.max(selectedVendorLegitimateIDs) : 0;
        coreStringBuilder.withVendorConsentSectionMaxVendorId(maxCC);
        coreStringBuilder.withVendorLegitimateInterestSectionMaxVendorId(maxLI);
        coreStringBuilder.withPurposesConsent(selectedPurposesConsent); // Purpose Consent
        coreStringBuilder.withPurposesLITransparency(selectedPurposeLegitimate);
        coreStringBuilder.withVendorConsentSectionBitField(selectedVendorConsentIDs);
        coreStringBuilder.withVendorLegitimateInterestSectionBitField(selectedVendorLegitimateIDs);
        coreStringBuilder.withSpecialFeatureOptInts(selectedFeatures);
        coreStringBuilder.withCmpID(90);
        coreStringBuilder.isServiceSpecific(1);
        coreStringBuilder.withTcfPolicyVersion(tcfPolicyVersion);
        String removedDotCmpVersion = "5.2.6".replace(".", "");
        // "5.2.6" becomes "526", which has three characters, so the CMP version written is 526.
        int cmpVersion = Integer.parseInt(removedDotCmpVersion.length() > 3 ? removedDotCmpVersion.replace("5.", "") : removedDotCmpVersion);
        coreStringBuilder.withCmpVersion(cmpVersion);
        coreStringBuilder.withConsentLanguage("en");
        coreStringBuilder.withPublisherCC("en");
        coreStringBuilder.withConsentScreenID(1);
        // English is the default for both the consent language and the publisher country code. A
        // set consentLanguage replaces both with the same value.
        if (consentLanguage != null) {
            coreStringBuilder.withConsentLanguage(consentLanguage);
            coreStringBuilder.withPublisherCC(consentLanguage);
        }
        coreStringBuilder.build(this.generatePublisherTC);

        if (isACStringEnabled()) {
            buildAndSaveACString(selectedVendorACIds);
        }
    }

    /**
     * check consent's validity based on time
     */
    public void checkConsentValidity() {
        this.consentExpired = false;
        String saved_time = get(appContext, "TIMESTAMP");
        // Without a saved TIMESTAMP nothing is checked, and consentExpired stays false.
        if (!saved_time.equals("")) {
            long now = System.currentTimeMillis();
            long then = Long.parseLong(saved_time);

            // Default life for consent's expiration is 6 months
            long validityPeriodInMillis = 15768000000L;

            // Check for expiration time in privacy.json
            try {
                JsonResource privacyJsonResource = JsonResourceStore.getInstance().getResource("privacy");
                if (privacyJsonResource != null) {
                    String rawJsonResourceStr = privacyJsonResource.getFullJson();
                    JSONObject jsonObject = new JSONObject(rawJsonResourceStr);
                    JSONObject information = jsonObject.getJSONObject("information");
                    // One month counts as 2,628,000,000 ms, which is 365 / 12 days or 730 hours.
                    // Six months gives the default of 15,768,000,000 ms. A missing information
                    // object or field throws JSONException and keeps the default.
                    long consentDurationInm = information.getLong("consentDurationInMonths");
                    // Convert to milliseconds
                    validityPeriodInMillis = consentDurationInm * 2628000000L;
                }
            } catch (JSONException e) {
                // Leave default value in case of an error
            }

            // A custom consent duration (in months) takes precedence
            if (this.consentDuration != 0) {
                // A custom duration in months overrides both the default and privacy.json. For
                // example, 12 gives 12 × 2.628E9 = 3.1536E10 ms, which is 365 days. The product is
                // computed in float before the cast.
                validityPeriodInMillis = (long) (this.consentDuration * 2.628E9F);
            }

            // Consent expires only when the elapsed time is strictly longer than the period.
            if (now - then > validityPeriodInMillis) {
                this.consentExpired = true;
            }

            if (this.consentExpired) {
                // On expiry the state returns to waiting and the privacy center is flagged for
                // display. The saved consent values are not cleared here.
                ConsentStateManager.getInstance().setState(ETCConsentState.WAITING_FOR_CONSENT);
                put(appContext, "TCShouldDisplayPrivacyCenter", "1");
                if (callback != null) {
                    callback.consentOutdated();
                }
            }
        }
    }

    public void checkPrefixes(Map<String, String> data) {
        if (data != null) {
            ArrayList<String> unwantedKeys = new ArrayList<>();
            for (Map.Entry<String, String> pair : data.entrySet()) {
                String category = pair.getKey();
                // Keys with none of the four prefixes are removed from the caller's map; null keys
                // are kept. When such keys exist, the map must support removal.
                if (category != null && !category.startsWith("acm_") && !category.startsWith("PRIVACY_CAT_") && !category.startsWith("PRIVACY_VEN_") && !category.startsWith("PRIVACY_FEAT_")) {
                    Logger.getInstance().log(Log.ERROR, "Error in category format, it should start with eitherPRIVACY_CAT_ or PRIVACY_VEN_. Received: " + category + "/" + pair.getValue());
                    unwantedKeys.add(category);
                }
            }
            // Removal happens after the loop, because removing while iterating the entry set would
            // throw ConcurrentModificationException.
            for (String key : unwantedKeys) {
                data.remove(key);
            }
        }
    }

    /**
     * Restores the consent saved in the shared preferences and applies it.
     */
    public void checkSavedConsent() {
        String privacy_consent = get(appContext, "PRIVACY_CONSENT");
        // An empty PRIVACY_CONSENT means no consent was saved, or it was reset.
        if (privacy_consent.equals("")) {
            ConsentStateManager.getInstance().setState(ETCConsentState.WAITING_FOR_CONSENT);
        } else {
            List<String> savedKeys = getSavedCategoriesAndVendors(appContext);
            CompactMap<String, String> locallySaved = new CompactMap<>();
            for (String key : savedKeys) {
                String value = get(appContext, key);
                // Keys blanked by resetSavedConsent hold "" and are skipped.
                if (!value.equals("")) {
                    locallySaved.put(key, value);
                }
            }

            // The switch below decides whether to call disableServerSide / enableServerSide
            switch (privacy_consent) {
                case "0":
                    disableServerSide();
                    break;
                case "1":
                    enableServerSide(ETCConsentType.TC_CONSENT_ACCEPTED);
                    break;
                case "2":
                    enableServerSide(ETCConsentType.TC_CONSENT_MANDATORY);
                    break;
                case "3":
                    enableServerSide(ETCConsentType.TC_CONSENT_MANDATORY_ACCEPT);
                    break;
                // An unknown code leaves the state unchanged, but the callback and TCUser still
                // receive the saved values.
                default:
                    break;
            }

            // The callback only sees the restored consent if registerCallback ran before
            // initialisation.
            if (callback != null) {
                callback.consentUpdated(locallySaved);
            }

            TCUser.getInstance().update(locallySaved); // update locally saved data
        }
    }

    /**
     * This method disables the server side analytics. Only performed when state is not already disabled
     */
    public void disableServerSide() {
        // This is guarded by the current state. Listeners hear onDisabled once per transition, and
        // PRIVACY_CONSENT is set to "0" only then, after the listeners have run.
        if (ConsentStateManager.getInstance().state != ETCConsentState.DISABLED) {
            if (!checkAppContext()) {
                return;
            }
            ConsentStateManager.getInstance().setState(ETCConsentState.DISABLED);
            for (ConsentStateListener consentStateListener : ConsentStateManager.getInstance().stateListeners) {
                if (consentStateListener != null) {
                    consentStateListener.onDisabled();
                }
            }
            put(appContext, "PRIVACY_CONSENT", "0");
        }
    }

    /**
     * This method enables the server side analytics. Only performed when state is not already enabled.
     *
     * @param consentType specifies if it was accepted all, refused all or accepted mandatory.
     */
    public void enableServerSide(ETCConsentType consentType) {
        if (ConsentStateManager.getInstance().state != ETCConsentState.ENABLED) {
            if (!checkAppContext()) {
                return;
            }
            ConsentStateManager.getInstance().setState(ETCConsentState.ENABLED);
            ConsentStateManager manager = ConsentStateManager.getInstance();
            TCUser user = TCUser.getInstance();
            // The user JSON is built once, and the same object goes to every listener.
            JSONObject userJson = buildUserConsentJsonObject(user);
            for (ConsentStateListener consentStateListener : manager.stateListeners) {
                if (consentStateListener != null) {
                    consentStateListener.onEnabled(userJson);
                }
            }
        }
        // Saved on every call, also when the state was already enabled
        put(appContext, "PRIVACY_CONSENT", consentType.toString());
    }

    /**
     * This method builds the user consent object in JSON format.
     *
     * @param user the TCUser object holding the saved consent.
     */
    private JSONObject buildUserConsentJsonObject(TCUser user) {
        // The object starts from the user's attributes, and the consent fields below are added to
        // that same object.
        JSONObject userConsentJsonObj = new JSONObject(user.attributes);
        try {
            if (user.anonymousId != null && !user.anonymousId.equals("")) {
                userConsentJsonObj.put("consistent_anonymous_id", user.anonymousId);
            }
            if (user.categories.size() > 0) {
                JSONArray acceptedCategories = new JSONArray();
                for (String key : user.categories.keySet()) {
                    String consentValue = user.categories.get(key);
                    // Any value other than "0" counts as accepted. Features share
                    // consent_categories with categories, with the prefix removed.
                    if (consentValue != null && !consentValue.equals("0")) {
                        acceptedCategories.put(key.replace("PRIVACY_CAT_", "").replace("PRIVACY_FEAT_", ""));
                    }
                }
                userConsentJsonObj.put("consent_categories", acceptedCategories);
            }
            if (user.vendors.size() > 0) {
                JSONArray refusedVendors = new JSONArray();
                // This starts true and only turns false on a non-"0" value. Vendors that are all
                // "0", or all null, therefore give "ALL" instead of a list.
                boolean allConsentsRefused = true;
                for (String key : user.vendors.keySet()) {
                    String consentValue = user.vendors.get(key);
                    if (consentValue != null) {
                        if (consentValue.equals("0")) {
                            refusedVendors.put(key.replace("PRIVACY_VEN_", "").replace("acm_", ""));
                        } else {
                            allConsentsRefused = false;
                        }
                    }
                }
                if (allConsentsRefused) {
                    userConsentJsonObj.put("refused_vendors", "ALL");
                } else {
                    if (refusedVendors.length() > 0) {
                        userConsentJsonObj.put("refused_vendors", refusedVendors);
                    }
                }
            }
            if (user.externalConsent.size() > 0) {
                JSONObject externalConsent = new JSONObject();
                for (String key : user.externalConsent.keySet()) {
                    String consentValue = user.externalConsent.get(key);
                    if (consentValue != null) {
                        externalConsent.put(key, consentValue);
                    }
                }
                userConsentJsonObj.put("external_consent", externalConsent);
            }
        } catch (Exception e) {
            Logger.getInstance().log(Log.ERROR, "Error converting TCUser to JSON: " + e.getLocalizedMessage());
        }
        return userConsentJsonObj;
    }

    /**
     * This fills the opt-in / opt-out statistic strings of the consent hit from the given
     * purposes, features and vendors.
     *
     * @param consentMap contains the entire purposes and vendors consent
     */
    public void fillConsentForHit(Map<String, String> consentMap) {
        // Categories count as opted in with any value isAccepted accepts. Features, vendors and ad
        // tech providers count only with "1". Features go into the category lists. acm_ keys keep
        // their prefix; the others lose it.
        for (String key : consentMap.keySet()) {
            String status = consentMap.get(key);
            if (key.startsWith("PRIVACY_CAT_")) {
                if (status != null && status.equals("0")) {
                    this.stat_OptOutCat = addToStatString(this.stat_OptOutCat, key.replace("PRIVACY_CAT_", ""));
                } else if (status != null && isAccepted(status)) {
                    this.stat_OptInCat = addToStatString(this.stat_OptInCat, key.replace("PRIVACY_CAT_", ""));
                }
            } else if (key.startsWith("PRIVACY_FEAT_")) {
                if (status != null && status.equals("0")) {
                    this.stat_OptOutCat = addToStatString(this.stat_OptOutCat, key.replace("PRIVACY_FEAT_", ""));
                } else if (status != null && status.equals("1")) {
                    this.stat_OptInCat = addToStatString(this.stat_OptInCat, key.replace("PRIVACY_FEAT_", ""));
                }
            } else if (key.startsWith("PRIVACY_VEN_")) {
                if (status != null && status.equals("0")) {
                    this.stat_OptOutVen = addToStatString(this.stat_OptOutVen, key.replace("PRIVACY_VEN_", ""));
                } else if (status != null && status.equals("1")) {
                    this.stat_OptInVend = addToStatString(this.stat_OptInVend, key.replace("PRIVACY_VEN_", ""));
                }
            } else if (key.startsWith("acm_")) {
                if (status != null && status.equals("0")) {
                    this.stat_OptOutVen = addToStatString(this.stat_OptOutVen, key);
                } else if (status != null && status.equals("1")) {
                    this.stat_OptInVend = addToStatString(this.stat_OptInVend, key);
                }
            }
        }
    }

    public String addToStatString(String currentString, String optionToAdd) {
        // Precondition: currentString is not null. Example: "" and "3" give "3", and "3" and "5"
        // give "3,5".
        return (currentString.equals("") ? currentString + optionToAdd : currentString + "," + optionToAdd);
    }

    private void sendConsentHitToTC(String privacyAction, String typeAction) {
        sendConsentHitToTC(privacyAction, typeAction, null);
    }


    /**
     * This sends a consent hit through the registered hit listeners.
     *
     * @param privacyAction    "V" or "C" are sent as they are, any other value sends the saved consent
     * @param typeAction       describes the source of the hit
     * @param contents         the map object containing both indexed categories/purposes
     *                         and vendors, used for the opt-in / opt-out statistics.
     */
    private void sendConsentHitToTC(String privacyAction, String typeAction, Map<String, String> contents) {
        try {
            String url = consentURL;
            String headerSection = getPostDataHeader();
            String privacyActVal = "";
            // "V" and "C" are sent as given. Any other value, such as the "2" from
            // saveConsentWithTypeAction, is replaced by the saved consent: "1" when
            // PRIVACY_CONSENT is "1" or "3", and "0" otherwise.
            if (privacyAction.equals("V") || privacyAction.equals("C")) {
                privacyActVal = privacyAction;
            } else {
                privacyActVal = getConsentHitPrivacyActionValue();
            }
            // Every field appended to the body ends with a comma except the user agent. The
            // closing "}}" ends both objects opened by the header.
            String body = headerSection + "\"" + TCConsentConstants.TC_PRIVACY_ACTION + "\":\"" + privacyActVal + "\",";

            // Statistics are only added for banner_button and pc_save with a map. The four fields
            // are reset to "" first, because fillConsentForHit appends to them and addToStatString
            // calls equals on them.
            if ((typeAction.equals("banner_button") || typeAction.equals("pc_save")) && contents != null) {
                //Here we fill our strings with the necessary data.
                stat_OptInCat = "";
                stat_OptOutCat = "";
                stat_OptInVend = "";
                stat_OptOutVen = "";

                fillConsentForHit(contents);

                body += "\"" + TCConsentConstants.TC_OPT_IN_CATEGORIES + "\":\"" + stat_OptInCat + "\",";
                body += "\"" + TCConsentConstants.TC_OPT_OUT_CATEGORIES + "\":\"" + stat_OptOutCat + "\",";

                // This is 1 when no category or feature was refused, and 0 otherwise. An empty map
                // gives 1 here and for vendors.
                body += "\"" + TCConsentConstants.TC_OPT_IN_TO_ALL + "\":\"" + (stat_OptOutCat.equals("") ? 1 : 0) + "\",";
                body += "\"" + TCConsentConstants.TC_OPT_IN_VENDORS + "\":\"" + stat_OptInVend + "\",";
                body += "\"" + TCConsentConstants.TC_OPT_IN_TO_ALL_VENDORS + "\":\"" + (stat_OptOutVen.equals("") ? 1 : 0) + "\",";
            }

            // This is read from the saved consent, so when called from saveConsentWithTypeAction
            // it reflects the consent just stored.
            body += "\"" + TCConsentConstants.TC_OPT_OUT + "\":\"" + getOptOutConsentValue() + "\",";
            body += "\"" + TCConsentConstants.TC_TYPE_ACTION + "\":\"" + typeAction + "\",";
            body += "\"" + TCConsentConstants.TC_USER_TCPID + "\":\"" + TCUser.getInstance().tcpId + "\",";
            body += "\"" + TCConsentConstants.SDK_CONSENT_VERSION + "\":\"" + this.consentVersion + "\",";
            body += "\"" + TCConsentConstants.TC_USER_AGENT + "\":\"" + CoreContext.getInstance().config.values.get("#TC_USER_AGENT#") + "\"";
            body += "}}";

            // Every registered hit listener gets the same URL and body; null entries are skipped.
            // An exception while building the body means no listener gets the hit.
            for (ConsentHitListener hitListener : ConsentStateManager.getInstance().hitListeners) {
                if (hitListener != null) {
                    hitListener.send(url, body);
                }
            }
        } catch (Exception e) {
            Logger.getInstance().log(Log.ASSERT, "Error in encoding consent hit : " + e.getMessage());
        }
    }

    /**
     * This method saves the consent coming from the given source with the given action.
     *
     * @param contents contains the entire purposes and vendors consent
     * @param source   refers to the source of the action
     * @param action   RefuseAll or AcceptAll, any other value is handled as Save
     */
    public void saveConsentFromConsentSourceWithPrivacyAction(Map<String, String> contents, ETCConsentSource source, ETCConsentAction action) {
        Map<String, String> mappedContents = new HashMap<>();
        String typeAction = "";
        // Popup gives banner_button. Any other source, null included, gives pc_save.
        if (source != null && source.equals(ETCConsentSource.Popup)) {
            typeAction = "banner_button";
        } else {
            typeAction = "pc_save";
        }

        // A null action is handled as Save.
        if (action == null || (!action.equals(ETCConsentAction.RefuseAll) && !action.equals(ETCConsentAction.AcceptAll))) {
            action = ETCConsentAction.Save;
        }

        switch (action) {
            case RefuseAll:
                mappedContents = setRefuseAllValues(contents);
                break;
            case AcceptAll:
                mappedContents = setAcceptAllConsentValues(contents);
                break;
            case Save:
                mappedContents = setSaveConsentValues(contents);
                break;
        }

        saveConsentWithTypeAction(mappedContents, typeAction);
        // Marks the save as finished for getIdlingState.
        this.mIsIdleNow.set(true);
    }

    /**
     * This method saves the consent, updates the user, enables or disables the server side
     * analytics and notifies the callback.
     *
     * @param contents contains the entire purposes and vendors consent
     */
    public void propagateConsent(Map<String, String> contents) {
        ETCConsentType consentType = saveInSharedPreferences(contents);

        // save contents in user consent
        TCUser.getInstance().update(contents);

        // Notify our vendors about the changes
        if (consentType != ETCConsentType.TC_CONSENT_REFUSED) {
            // TCUser was updated just before, so the JSON that enableServerSide builds for the
            // listeners carries the new consent.
            enableServerSide(consentType);
        } else {
            disableServerSide();
        }
        // TIMESTAMP is the base used by checkConsentValidity, so every save restarts the validity
        // period.
        saveTimeOfConsent();
        if (callback != null) {
            callback.consentUpdated(contents);
        }
        saveTimeOfConsent();
    }

    /**
     * This returns the accepted vendors and categories as a JSON string.
     *
     * @return String, consent in JSON string format
     */
    public String getConsentAsJson() {
        JSONObject jsonObject = new JSONObject();
        String privacyConsent = get(appContext, "PRIVACY_CONSENT");
        if (privacyConsent.equals("")) {
            return jsonObject.toString();
        }
        JSONArray vendors = new JSONArray();
        JSONArray categories = new JSONArray();
        List<String> keys = getSavedCategoriesAndVendors(appContext);
        String value;
        for (String key : keys) {
            value = get(appContext, key);
            if (value != null && isAccepted(value)) {
                if (key.startsWith("PRIVACY_VEN_")) {
                    vendors.put(key.replace("PRIVACY_VEN_", ""));
                } else if (key.startsWith("acm_")) {
                    vendors.put(key);
                } else if (key.startsWith("PRIVACY_CAT_")) {
                    categories.put(key.replace("PRIVACY_CAT_", ""));
                } else if (key.startsWith("PRIVACY_FEAT_")) {
                    categories.put(key.replace("PRIVACY_FEAT_", ""));
                }
            }
        }
        try {
            jsonObject.put("vendors", vendors);
            jsonObject.put("categories", categories);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * This method collects the keys with the given prefix for saving and determines the
     * aggregated consent type {@link ETCConsentType} for them.
     *
     * @param contents     data object containing the consent values
     * @param descriptorID prefix of the keys to handle
     * @return state represents the type of consent made
     */
    public ETCConsentType getCustomCategories(Map<String, String> contents, String descriptorID) {
        // Precondition: sharedPreferencesCategoriesValues must already exist, as
        // saveInSharedPreferences creates it before its four calls. Keys that do not start with
        // descriptorID are neither counted nor stored.
        boolean accepted = false;
        boolean mandatory = false;
        boolean mandatoryPlus = false;
        boolean hasCategoryID;
        String currentKey;
        List<String> categoryIDList = new ArrayList<>();
        if (contents != null && !contents.isEmpty()) {
            for (Map.Entry<String, String> pair : contents.entrySet()) {
                hasCategoryID = true;
                currentKey = pair.getKey();
                String currentValue = pair.getValue();
                if (currentKey != null && currentValue != null) {
                    if (!currentKey.startsWith(descriptorID)) {
                        hasCategoryID = false;
                    } else {
                        if (!categoryIDList.contains(currentKey)) {
                            categoryIDList.add(currentKey);
                        }
                        // Saved values are normalised. "1" and "2" are kept. "3" is stored as "2"
                        // but remembered as mandatory + accepted. Anything else, including an
                        // unknown code, is stored as the refused value.
                        switch (currentValue) {
                            case "1":
                                currentValue = "1";
                                accepted = true;
                                break;
                            case "2":
                                currentValue = "2";
                                mandatory = true;
                                break;
                            case "3":
                                currentValue = "2";
                                // This writes back into the caller's map: a "3" under this prefix
                                // becomes "2". propagateConsent later passes that changed map to
                                // TCUser and the callback. The put only replaces an existing key,
                                // so the iteration over entrySet stays valid.
                                contents.put(currentKey, "2");
                                mandatoryPlus = true;
                                break;
                            default:
                                currentValue = ETCConsentType.TC_CONSENT_REFUSED.toString();
                                break;
                        }
                    }
                    if (hasCategoryID) {
                        this.sharedPreferencesCategoriesValues.put(currentKey, currentValue);
                    }
                }
            }
        }
        // The SAVED_ list for this prefix is only rewritten when at least one key matched. With no
        // matching key, the previous list stays in the preferences. Example: keys PRIVACY_CAT_3
        // and PRIVACY_CAT_5 give "PRIVACY_CAT_3;PRIVACY_CAT_5;" in iteration order.
        if (categoryIDList.size() > 0) {
            StringBuilder categoryValues = new StringBuilder();
            for (String categoryID : categoryIDList) {
                categoryValues.append(categoryID);
                categoryValues.append(";");
            }
            if (descriptorID.equals("PRIVACY_CAT_")) {
                // The list is written here straight away, and written again with the same value by
                // the batch in saveInSharedPreferences.
                put(appContext, "SAVED_CATEGORIES", categoryValues.toString());
                this.sharedPreferencesCategoriesValues.put("SAVED_CATEGORIES", categoryValues.toString());
            } else if (descriptorID.equals("PRIVACY_VEN_")) {
                put(appContext, "SAVED_VENDORS", categoryValues.toString());
                this.sharedPreferencesCategoriesValues.put("SAVED_VENDORS", categoryValues.toString());
            } else if (descriptorID.equals("PRIVACY_FEAT_")) {
                put(appContext, "SAVED_FEATURES", categoryValues.toString());
                this.sharedPreferencesCategoriesValues.put("SAVED_FEATURES", categoryValues.toString());
            } else if (descriptorID.equals("acm_")) {
                put(appContext, "SAVED_GOOGLE_VENDORS", categoryValues.toString());
                this.sharedPreferencesCategoriesValues.put("SAVED_GOOGLE_VENDORS", categoryValues.toString());
            }
        }

        // Precedence rules. One accepted key makes the whole prefix accepted, even beside refused
        // keys. Mandatory + accepted beats plain mandatory. No matching key, or only refused keys,
        // gives refused.
        if (accepted) {
            return ETCConsentType.TC_CONSENT_ACCEPTED;
        }
        if (mandatoryPlus) {
            return ETCConsentType.TC_CONSENT_MANDATORY_ACCEPT;
        }
        if (mandatory) {
            return ETCConsentType.TC_CONSENT_MANDATORY;
        }

        return ETCConsentType.TC_CONSENT_REFUSED;
    }

    /**
     * This is an intermediary function that creates a new map of the consent with every key accepted.
     *
     * @param consentMap contains the map of purposes, vendors and ac vendors ids for accepting all.
     *                   The ac vendor ids have the prefix "acm_"
     * @return map containing all the keys of the parameter field, all accepted.
     */
    private Map<String, String> setAcceptAllConsentValues(Map<String, String> consentMap) {
        Map<String, String> mappedContents = new HashMap<>();
        // A null or empty map gives an empty map. That map saves no keys and is propagated as
        // refused.
        if (consentMap != null && !consentMap.isEmpty()) {
            for (String key : consentMap.keySet()) {
                mappedContents.put(key, ETCConsentType.TC_CONSENT_ACCEPTED.toString());
            }
        }
        return mappedContents;
    }

    /**
     * Mandatory values become mandatory + accepted when no value is accepted, and accepted otherwise.
     * Refused and accepted values are kept, any other value becomes refused.
     *
     * @param consentMap final consent obj to propagate and save in non volatile storage
     * @return map containing all the keys of the parameter field with their mapped values.
     */
    private Map<String, String> setSaveConsentValues(Map<String, String> consentMap) {
        Map<String, String> mappedContents = new HashMap<>();
        if (consentMap != null && consentMap.size() > 0) {
            boolean mandatoryPlusAccepted;
            // This is decided once for the whole map. Mandatory values become mandatory + accepted
            // only when nothing in the map was accepted; otherwise they become accepted. Example:
            // {A: mandatory, B: refused} gives A mandatory + accepted, while {A: mandatory, B:
            // accepted} gives A accepted.
            mandatoryPlusAccepted = consentMap.containsValue(ETCConsentType.TC_CONSENT_MANDATORY.toString()) && !consentMap.containsValue(ETCConsentType.TC_CONSENT_ACCEPTED.toString());
            for (String key : consentMap.keySet()) {
                // Keys with a null value are dropped from the result. Values other than mandatory,
                // refused and accepted become refused.
                if (consentMap.get(key) != null) {
                    if (consentMap.get(key).equals(ETCConsentType.TC_CONSENT_MANDATORY.toString())) {
                        if (mandatoryPlusAccepted) {
                            mappedContents.put(key, ETCConsentType.TC_CONSENT_MANDATORY_ACCEPT.toString());
                        } else {
                            mappedContents.put(key, ETCConsentType.TC_CONSENT_ACCEPTED.toString());
                        }
                    } else if (consentMap.get(key).equals(ETCConsentType.TC_CONSENT_REFUSED.toString()) || consentMap.get(key).equals(ETCConsentType.TC_CONSENT_ACCEPTED.toString())) {
                        mappedContents.put(key, consentMap.get(key));
                    } else {
                        mappedContents.put(key, ETCConsentType.TC_CONSENT_REFUSED.toString());
                    }
                }
            }
        }
        return mappedContents;
    }

    /**
     * This is an intermediary function that creates a new map of the consent with every key
     * refused, except the mandatory ones which stay mandatory.
     *
     * @param consentMap contains the map of purposes/categories, vendors and acm_ vendors ids.
     * @return map containing all the keys of the parameter field, refused unless mandatory.
     */
    private Map<String, String> setRefuseAllValues(Map<String, String> consentMap) {
        Map<String, String> mappedContents = new HashMap<>();
        if (consentMap != null && !consentMap.isEmpty()) {
            for (String key : consentMap.keySet()) {
                // Mandatory keys stay mandatory on refuse all; every other key becomes refused.
                if (consentMap.get(key).equals(ETCConsentType.TC_CONSENT_MANDATORY.toString())) {
                    mappedContents.put(key, ETCConsentType.TC_CONSENT_MANDATORY.toString());
                    continue;
                }
                mappedContents.put(key, ETCConsentType.TC_CONSENT_REFUSED.toString());
            }
        }
        return mappedContents;
    }

    /**
     * This saves the key value pair to the shared preferences, keys which are purposes and vendors.
     *
     * @param contents contains the key value pair of purposes, vendors and ac vendors.
     * @return ETCConsentType indicates whether contents purposes, vendors and ac vendors
     * were accepted or refused.
     */
    public ETCConsentType saveInSharedPreferences(Map<String, String> contents) {
        // A fresh map is created for each save, so values from an earlier save are not written
        // again by this batch.
        this.sharedPreferencesCategoriesValues = new HashMap<>();
        ETCConsentType categoriesConsent = getCustomCategories(contents, "PRIVACY_CAT_");
        ETCConsentType vendorsConsent = getCustomCategories(contents, "PRIVACY_VEN_");
        ETCConsentType adtechVendorsConsent = getCustomCategories(contents, "acm_");
        ETCConsentType featuresConsent = getCustomCategories(contents, "PRIVACY_FEAT_");
        HashMap<String, String> keysValuesToSave = this.sharedPreferencesCategoriesValues;
        if (appContext == null) {
            Logger.getInstance().log(Log.ERROR, "Trying to save information to the shared preferences with a null context");
        } else {
            SharedPreferences prefs = appContext.getSharedPreferences("MySharedPreferencesTC", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            for (String key : keysValuesToSave.keySet()) {
                editor.putString(key, keysValuesToSave.get(key));
            }
            // All collected values, including the SAVED_ lists, are written through one editor and
            // applied asynchronously.
            editor.apply();
        }

        int accept = ETCConsentType.TC_CONSENT_ACCEPTED.getValue();
        Integer vendorsConsentInt = vendorsConsent.getValue();
        Integer adTechConsentInt = adtechVendorsConsent.getValue();
        Integer featureConsentInt = featuresConsent.getValue();
        List<Integer> fullConsentList = new ArrayList<>(Arrays.asList(vendorsConsentInt, adTechConsentInt, featureConsentInt));

        // Categories are left out of this maximum. When the largest of the vendor, ad tech and
        // feature values equals the accepted value, the whole consent is accepted. Otherwise the
        // categories' own type is returned, refused included.
        int consent = Collections.max(fullConsentList);
        if (consent == accept) {
            return ETCConsentType.TC_CONSENT_ACCEPTED;
        } else if (categoriesConsent.equals(ETCConsentType.TC_CONSENT_REFUSED)) {
            return ETCConsentType.TC_CONSENT_REFUSED;
        }
        return categoriesConsent;
    }

    public void statViewPrivacyCenter() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("V", "pc");
    }

    public void statEnterPCToVendorScreen() {
        // Sends two hits in order: pc, then pc_vendors.
        statViewPrivacyCenter();
        statShowVendorScreen();
    }

    public void statViewPrivacyPoliciesFromPrivacyCenter() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("C", "pc_link_not_pc");
    }

    public void statViewPrivacyPoliciesFromBanner() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("C", "banner_link_not_pc");
    }

    public void statShowVendorScreen() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("V", "pc_vendors");
    }

    public void statViewBanner() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("V", "banner");
    }

    /**
     * Is same as {@link #statViewPrivacyCenter()}
     * Use {@link #statViewPrivacyCenter()} instead.
     */
    @Deprecated
    public void viewConsent() {
        if (!checkAppContext()) {
            return;
        }
        sendConsentHitToTC("V", "pc");
    }

    /**
     * Accepts all consent, as done from the banner.
     */
    public void acceptAllConsent() {
        new TCPrivacyUIManager(this.appContext).onAcceptAll(ETCConsentSource.Popup);
    }

    /**
     * Refuses all consent, as done from the banner.
     */
    public void refuseAllConsent() {
        new TCPrivacyUIManager(this.appContext).onRefuseAll(ETCConsentSource.Popup);
    }

    /**
     * This method saves the time of the consent change, which is used
     * to check the validity of the consent.
     */
    public void saveTimeOfConsent() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        put(this.appContext, "TIMESTAMP", timestamp);
    }

    public void registerCallback(TCPrivacyCallbacks callback) {
        this.callback = callback;
    }

    /**
     * Reset the SDK to its default state (Privacy Center), resetting all saved data
     */
    public void resetSavedConsent() {
        // TC state
        put(appContext, "TCShouldDisplayPrivacyCenter", "1");
        ConsentStateManager.getInstance().setState(ETCConsentState.WAITING_FOR_CONSENT);

        // The current consent is read before it is cleared, because the per-key reset below
        // depends on whether a consent existed.
        String currentConsent = get(appContext, "PRIVACY_CONSENT");
        // set the current consent to empty
        put(this.appContext, "PRIVACY_CONSENT", "");

        if (!currentConsent.equals("")) {
            // The SAVED_ lists are read here, before they are cleared below. Keys are set to ""
            // rather than removed.
            List<String> savedKeys = getSavedCategoriesAndVendors(appContext);
            // reset all keys previously saved by SDK to blank
            for (String key : savedKeys) {
                put(this.appContext, key, "");
            }
        }
        // clear previously saved purpose/vendor IDs
        put(this.appContext, "SAVED_CATEGORIES", "");
        put(this.appContext, "SAVED_VENDORS", "");
        put(this.appContext, "SAVED_FEATURES", "");
        put(this.appContext, "SAVED_GOOGLE_VENDORS", "");
        // CMP
        if (enableIAB) {
            TCCMPStorage.resetIABData(this.appContext);
            // AC data is reset only when useAcString(true) was set.
            if (enableACString) {
                TCCMPStorage.resetACData(this.appContext);
            }
            TCCMPStorage.saveConsentString(this.appContext, "");
        }
        // User consent
        TCUser.getInstance().reset();
    }


    /**
     * Saves the consent from the privacy center; a null map refuses all.
     *
     * @param contents data containing the consent values containing purposes, vendors
     *                 and ad tech providers ids.
     */
    public void saveConsent(Map<String, String> contents) {
        // A null map refuses all. setRefuseAllValues turns it into an empty map, which is saved
        // and propagated as refused.
        if (contents == null) {
            saveConsentFromConsentSourceWithPrivacyAction(contents, ETCConsentSource.PrivacyCenter, ETCConsentAction.RefuseAll);
        } else {
            saveConsentFromConsentSourceWithPrivacyAction(contents, ETCConsentSource.PrivacyCenter, ETCConsentAction.Save);
        }
    }

    /**
     * Saves the consent from the pop up; a null map refuses all.
     *
     * @param contents param where the object value is set, if the value is not set then
     *                 by default the consent is refused.
     */
    public void saveConsentFromPopUp(Map<String, String> contents) {
        if (contents == null) {
            saveConsentFromConsentSourceWithPrivacyAction(contents, ETCConsentSource.Popup, ETCConsentAction.RefuseAll);
        } else {
            saveConsentFromConsentSourceWithPrivacyAction(contents, ETCConsentSource.Popup, ETCConsentAction.Save);
        }
    }

    /**
     * This method initialises the module and registers the privacy configuration (privacy.json).
     *
     * @param siteID    site ID to load resources from
     * @param privacyID privacy ID of the configuration to load
     * @param context   current application context from which the application resources will be
     *                  initialized for later usage.
     */
    public void setSiteIDPrivacyIDAppContext(int siteID, int privacyID, Context context) {
        // The privacy configuration is put into the store after genericInitialisation. That way
        // checkConsentValidity below can read consentDurationInMonths from it.
        ConsentStateManager.getInstance().changeListeners.add(this);
        genericInitialisation(siteID, privacyID, context);
        ConsentStateManager.getInstance().registerEventListener(this);
        TCPrivacyConfiguration privacyConfiguration = new TCPrivacyConfiguration(siteID, privacyID, "privacy", appContext);
        JsonResourceStore.getInstance().resources.put("privacy", privacyConfiguration);
        // jsonParser is set here and in initWithCustomPCM, and setLanguage calls it without a
        // null check.
        jsonParser = new TCPrivacyJsonParser(context);
        checkConsentValidity();
    }

    /**
     * This method is used when a custom PCM needs to be added, instead
     * of using the default one (privacy.json).
     *
     * @param siteID    site ID defined, for which the parent privacy config shall be defined.
     * @param privacyID config ID to be loaded.
     * @param context   used to access application resources.
     */
    public void initWithCustomPCM(int siteID, int privacyID, Context context) {
        // Unlike setSiteIDPrivacyIDAppContext, this registers no listeners and no privacy
        // configuration.
        genericInitialisation(siteID, privacyID, context);
        jsonParser = new TCPrivacyJsonParser(context);
        checkConsentValidity();
    }

    /**
     * Provides a way to change the language of the Consent Preference Center and IAB purposes with
     * a new language.
     *
     * @param language two letter language abbreviation(e.g "en") for English
     */
    public void setLanguage(String language) {
        this.consentLanguage = language;
        if (enableIAB) {
            List<String> languagesList = new ArrayList<>(Arrays.asList(
                    "ar", "bg", "bs", "ca", "cs", "da", "de", "el", "es", "et",
                    "eu", "fi", "fr", "gl", "hr", "hu", "it", "ja", "lt", "lv",
                    "mt", "nl", "no", "pl", "pt-br", "pt-pt", "ro", "ru", "sk",
                    "sl", "sr-cyrl", "sr-latn", "sv", "tr", "zh"));
            // Only languages in this list load a purposes resource. The list matches the one in
            // removeIABTranslationsFromSharedPreferences, so every translation stored can also be
            // removed.
            if (languagesList.contains(language)) {
                String iabHandle = "purposes-" + consentLanguage;
                String url = IAB_BASE_URL + iabHandle + ".json";
                JsonResourceStore.getInstance().load(iabHandle, "vendorListVersion", url);
            }
            jsonParser.parseIABTranslatableItems();
        }
        jsonParser.parsePrivacyTranslatedItems();
    }

    /**
     * Removes the previous IAB translations, registers the purposes resource of the current
     * language, parses the IAB files again and notifies the callback that the consent is outdated.
     */
    private void updateTranslations() {
        removeIABTranslationsFromSharedPreferences();
        if (this.consentLanguage != null) {
            JsonResourceStore jsonResourceStore = JsonResourceStore.getInstance();
            String handle = "purposes-" + consentLanguage;
            // Registers the purposes resource under purposes-<language>, replacing any earlier
            // entry with that handle. With no language set, only the removal happens.
            JsonResource purposesResource = new JsonResource(jsonResourceStore.siteId, jsonResourceStore.privacyId, handle, jsonResourceStore.context);
            jsonResourceStore.resources.put(handle, purposesResource);
        }
        if (this.jsonParser != null) {
            this.jsonParser.parseIABFiles();
        }
        if (this.callback != null) {
            this.callback.consentOutdated();
        }
    }

    /**
     * This method is invoked when the policy specification was changed, so that the
     * translations and the IAB data are updated.
     */
    @Override
    public void onPolicySpecificationUpgrade() {
        updateTranslations();
    }

    @Override
    public void onConfigurationChanged(String handle, Boolean updatedSuccessfully, Boolean isSignificantChange) {
        // Only the privacy resource is handled, and a successful update wipes the saved consent.
        if (handle.equals("privacy")) {
            if (updatedSuccessfully) {
                resetSavedConsent();
            }
            if (callback != null) {
                // The privacy center display flag is set only when a callback is registered.
                if (isSignificantChange) {
                    put(appContext, "TCShouldDisplayPrivacyCenter", "1");
                    callback.significantChangesInPrivacy();
                }
                callback.consentCategoryChanged();
            }
        }
    }

    @Override
    public void onConfigurationRequest(String resource, String url) {

    }

    @Override
    public void onConfigurationResponse(String resource, String content) {

    }

    /**
     * Saves and propagates the consent, saves the consent string and sends the consent hit.
     *
     * @param contentMap consent values to save
     * @param typeAction type action sent with the consent hit.
     */
    public void saveConsentWithTypeAction(Map<String, String> contentMap, String typeAction) {

        if (!checkAppContext()) {
            return;
        }

        // Unprefixed keys are removed first, so they are never stored, never written into the
        // consent string and never counted in the hit.
        checkPrefixes(contentMap);
        propagateConsent(contentMap);
        if (this.enableIAB) {
            if (contentMap != null) {
                unwrapConsentAndSaveConsentString(contentMap);
            }
        }

        // The flag is cleared once consent is stored. checkConsentValidity, onConfigurationChanged
        // and resetSavedConsent set it back to "1".
        put(appContext, "TCShouldDisplayPrivacyCenter", "0");
        // The hit is sent after propagateConsent so that the privacy action and opt-out values
        // read the consent just saved.
        sendConsentHitToTC("2", typeAction, contentMap);
    }

    /**
     * Unwraps the consent and calls {@link #buildAndSaveConsentString}, should be only called when
     * the tcf is enabled.
     *
     * @param contentMap Contains the key value pair of purposes, vendors and ac vendors.
     */
    public void unwrapConsentAndSaveConsentString(Map<String, String> contentMap) {
        Set<Integer> vendorConsent = new HashSet<>();
        Set<Integer> vendorACs = new HashSet<>();
        Set<Integer> purposeConsent = new HashSet<>();
        Set<Integer> purposeLegInt = new HashSet<>();
        Set<Integer> specialFeaturesSet = new HashSet<>();
        String keyPrefix = "acm_";

        for (String key : contentMap.keySet()) {
            if (contentMap.get(key) != null && contentMap.get(key).equals("1")) {
                if (key.startsWith("PRIVACY_VEN_")) {
                    // A suffix that is not an integer throws NumberFormatException. Nothing
                    // catches it here, so it ends saveConsentWithTypeAction before the privacy
                    // center flag and the consent hit are written.
                    int vendorConsentID = Integer.parseInt(key.replace("PRIVACY_VEN_", ""));
                    // Only odd IDs above the offset map to IAB vendor IDs
                    if (vendorConsentID % 2 == 1 && vendorConsentID > TCConsentConstants.TC_VENDOR_OFFSET) {
                        // Odd IDs above TC_VENDOR_OFFSET map to IAB vendor IDs as (id - offset +
                        // 1) / 2, using integer division. With an even offset, offset + 1 gives
                        // vendor 1 and offset + 3 gives vendor 2. Even IDs, and IDs at or below
                        // the offset, are left out of the consent string.
                        vendorConsent.add((vendorConsentID - TCConsentConstants.TC_VENDOR_OFFSET + 1) / 2);
                    }

                } else if (key.startsWith(keyPrefix)) {
                    vendorACs.add(Integer.parseInt(key.replace(keyPrefix, "")));
                } else if (key.startsWith("PRIVACY_CAT_")) {
                    int purposeConsentID = Integer.parseInt(key.replace("PRIVACY_CAT_", ""));
                    // Only odd IDs above the offset map to IAB purpose IDs
                    if (purposeConsentID % 2 == 1 && purposeConsentID > TCConsentConstants.TC_PURPOSE_OFFSET) {
                        // This uses the same mapping as vendors. With an even TC_PURPOSE_OFFSET,
                        // offset + 1 becomes purpose 1 and offset + 5 becomes purpose 3.
                        int purposeConsentIDD = (purposeConsentID - TCConsentConstants.TC_PURPOSE_OFFSET + 1) / 2;
                        purposeConsent.add(purposeConsentIDD);
                        // Purpose 1 is not added to the legitimate interests
                        if (purposeConsentIDD != 1) {
                            purposeLegInt.add(purposeConsentIDD);
                        }
                    }
                } else if (key.startsWith("PRIVACY_FEAT_")) {
                    int specialFeatureOptIn = Integer.parseInt(key.replace("PRIVACY_FEAT_", ""));
                    // Feature IDs are only shifted by the offset, with no parity or range check.
                    specialFeatureOptIn -= TCConsentConstants.TC_SPE_FEATURE_OFFSET;
                    specialFeaturesSet.add(specialFeatureOptIn);
                }
            }
        }

        // The consented vendor set is passed both as vendor consent and as vendor legitimate
        // interest. Both sections of the string therefore carry the same IDs and the same maximum
        // vendor ID.
        buildAndSaveConsentString(vendorConsent, vendorACs, vendorConsent, purposeConsent, purposeLegInt, specialFeaturesSet, this.jsonParser.tcfPolicyVersion);
    }

    /**
     * This provides a way for the accessing applications to choose whether they wish to
     * generate the AC String.
     *
     * @param choice boolean, set true if the AC String should be generated.
     */
    public void useAcString(boolean choice) {
        this.enableACString = choice;
    }

    /**
     * Registers the custom publisher restrictions resource.
     */
    public void useCustomPublisherRestrictions() {
        JsonResourceStore jsonResourceStore = JsonResourceStore.getInstance();
        // This uses the site ID, privacy ID and context held by JsonResourceStore, so call it
        // after initialisation.
        JsonResource publisherRestriction = new JsonResource(jsonResourceStore.siteId, jsonResourceStore.privacyId, "TCIABPublisherRestrictions", "version", jsonResourceStore.context);
        jsonResourceStore.resources.put("TCIABPublisherRestrictions", publisherRestriction);
    }

    /**
     * Checks whether the AC String is allowed to be used, see
     * {@link #useAcString(boolean)}.
     *
     * @return true, if the AC String generation is allowed.
     */
    public boolean isACStringEnabled() {
        return this.enableACString;
    }

    public boolean isAccepted(String state) {
        // state must not be null.
        return state.equals(ETCConsentType.TC_CONSENT_ACCEPTED.toString()) || state.equals(ETCConsentType.TC_CONSENT_MANDATORY.toString()) || state.equals(ETCConsentType.TC_CONSENT_MANDATORY_ACCEPT.toString());
    }

    public TCPrivacyJsonParser getJsonParser() {
        return this.jsonParser;
    }

    public AtomicBoolean getIdlingState() {
        return this.mIsIdleNow;
    }

}
