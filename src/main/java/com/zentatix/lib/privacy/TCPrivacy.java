/*
 * Keeps the app's privacy consent for a tracking library. It stores a consent value for each
 * category, vendor and feature key in shared storage, turns network sending on or off to match,
 * and reports consent events as JSON hits posted to a consent endpoint. One of the init methods
 * must run first: they set the application context, register remote JSON resources and restore
 * saved consent through checkSavedConsent. A save goes from
 * saveConsentFromConsentSourceWithPrivacyAction through a value mapper to
 * saveConsentWithTypeAction, which calls propagateConsent, builds the TCF consent string when IAB
 * support is present, and sends the hit. Storage keys such as PRIVACY_CONSENT, TIMESTAMP and the
 * SAVED_* lists are shared by saving, restoring, resetting and the hits.
 */
package com.zentatix.lib.privacy;

import android.annotation.SuppressLint;
import android.content.Context;

import com.zentatix.lib.TCPredefinedVariables;
import com.zentatix.lib.ZentaTix;
import com.zentatix.lib.core.ETCPrivacyState;
import com.zentatix.lib.core.JsonResource;
import com.zentatix.lib.core.JsonResourceManager;
import com.zentatix.lib.core.AppContextHolder;
import com.zentatix.lib.core.VariableResolver;
import com.zentatix.lib.core.NetworkManager;
import com.zentatix.lib.core.AppLogger;
import com.zentatix.lib.core.SharedStorage;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomCategory;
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

/**
 * A single process-wide instance is reached through getInstance. It receives configuration
 * callbacks only after setSiteIDPrivacyIDAppContextTCInstance registers it with the network
 * manager.
 */
public class TCPrivacy
implements NetworkManager.ConfigurationListener {
    private static final String IAB_BASE_URL = "https://cdn.trustcommander.net/iab-v2/";
    public static final String IAB_TRANSLATE_FILE_PREFIX = "purposes-";
    /**
     * The field is volatile so that the double-checked locking in getInstance gives other threads
     * a fully built instance.
     */
    @SuppressLint(value={"StaticFieldLeak"})
    private static volatile TCPrivacy INSTANCE = null;
    /**
     * The default endpoint for consent hits, copied into consentURL by the constructor.
     */
    private static final String TC_CONSENT_URL = "https://privacy.trustcommander.net/privacy-consent/?tc_firsttime=1";
    /**
     * Set only by setLanguage. When non-null, it replaces "en" as both the consent language and
     * the publisher country code in the consent string.
     */
    public String consentLanguage;
    /**
     * Starts as the placeholder "001". getPostDataHeader swaps it once for the privacy resource
     * version, and after that it no longer changes.
     */
    public String consentVersion;
    /**
     * Sent as privacy_action by continueBrowsing. Its string form is never "V" or "C", so
     * sendConsentHitToTC replaces it with the stored-consent mapping.
     */
    public int continueBrowsing;
    Context appContext;
    /**
     * Set in the constructor from whether the consent storage class can be loaded. It controls
     * vendor-list loading, consent-string building and the reset of IAB data.
     */
    public Boolean enableIAB;
    public boolean deactivateBackButton;
    /**
     * Holds the result of the last checkConsentValidity call. It is true only when a stored
     * timestamp is older than the allowed duration.
     */
    boolean consentExpired;
    public Boolean generatePublisherTC;
    /**
     * Fallback vendor list version. buildAndSaveConsentString uses it only when the loaded
     * vendor-list resource reports version 0.
     */
    public int vendorListVersion;
    public int maxVendorID;
    TCPrivacyJsonParser jsonParser;
    /**
     * loadIAB reads this flag during initialisation, so useAcString must be called before init for
     * the provider list to be registered.
     */
    private boolean enableACString;
    /**
     * Batch of storage writes that saveInSharedPreferences creates and writes in one call. It is
     * null until that method runs, so getCustomCategories depends on being called from there.
     */
    private HashMap<String, String> sharedPreferencesCategoriesValues;
    /**
     * Raw id or variable name. resolveUserID turns it into the tcpid of each hit.
     */
    private String userID;
    private int siteID;
    private int privacyID;
    private TCPrivacyCallbacks callback;
    /**
     * Null until the first restore, enable or disable. Because of this, the first enableSDK or
     * disableSDK call always passes its state check.
     */
    private ETCPrivacyState privacyState;
    public Boolean switchDefaultState;
    private String consentURL;
    /**
     * Months set by setConsentDuration, where 0 keeps the default. checkConsentValidity lets a
     * value from the privacy resource override it.
     */
    private float consentDuration;
    /**
     * Set to true after each save made through saveConsentFromConsentSourceWithPrivacyAction and
     * exposed by getIdlingState.
     */
    private AtomicBoolean mIsIdleNow;
    private ZentaTix tcInstance;
    
    /**
     * The defaults are set first. enableIAB turns true only if the consent storage class loads,
     * and a ClassNotFoundException is ignored so construction finishes with IAB support off.
     */
    private TCPrivacy() {
        this.consentLanguage = null;
        this.consentVersion = "001";
        this.continueBrowsing = 0;
        this.deactivateBackButton = false;
        this.switchDefaultState = true;
        this.generatePublisherTC = false;
        this.vendorListVersion = 0;
        this.maxVendorID = 0;
        this.consentURL = TC_CONSENT_URL;
        this.consentDuration = 0.0f;
        this.mIsIdleNow = new AtomicBoolean(false);
        this.enableIAB = false;
        AppLogger.getInstance().log("Commanders Act Privacy module init with version: 4.10.6", 4);
        try {
            Class.forName("com.zentatix.lib.tciab.consent.TCCMPStorage");
            this.enableIAB = true;
        }
        catch (ClassNotFoundException ignored) {}
    }
    
    /**
     * Joins accepted vendor ids and accepted acm_ keys with a comma, and leaves the comma out when
     * either part is empty. For "3,7" and "acm_5" it returns "3,7,acm_5"; for "" and "acm_5" it
     * returns "acm_5".
     */
    private String addHitVendors() {
        final String hitVendors = this.addToHit("SAVED_VENDORS");
        final String hitACVendors = this.addToHit("SAVED_GOOGLE_VENDORS");
        if (hitVendors.isEmpty()) {
            return hitACVendors;
        }
        if (hitACVendors.isEmpty()) {
            return hitVendors;
        }
        return hitVendors + "," + hitACVendors;
    }
    
    /**
     * Reached only from buildAndSaveConsentString, and only when isACStringEnabled is true.
     */
    private void buildAndSaveACString(final Set<Integer> isActiveWithConsentTCF) {
        ACStringBuilder.buildAndSaveACString(isActiveWithConsentTCF, this.appContext);
    }
    
    /**
     * Guard used before enabling, disabling, saving and sending view hits. It logs an error and
     * returns false while no init method has stored a context.
     */
    private Boolean checkAppContext() {
        if (this.appContext == null) {
            AppLogger.getInstance().log("Application context is needed for the Privacy module to work properly. Please call setSiteIDAppContext first.", 6);
            return false;
        }
        return true;
    }
    
    /**
     * Shared by both init paths. The context is stored first because the resource manager, loadIAB
     * and checkSavedConsent all read it. loadIAB runs after the resource manager is initialised,
     * so its remote resources are added to a set-up manager.
     */
    private void genericInitialisation(final int siteID, final int id, final int idSecondary, final Context appContext, final ZentaTix tcInstance) {
        new AppContextHolder(appContext);
        this.siteID = siteID;
        this.privacyID = id;
        this.tcInstance = tcInstance;
        // The application context is assigned inside the read call, so this.appContext is already
        // set when the display flag is read.
        final String shouldDisplayConsentNotPrivacyCenter = SharedStorage.read("TCShouldDisplayPrivacyCenter", this.appContext = appContext.getApplicationContext());
        JsonResourceManager.getInstance().init(siteID, idSecondary, this.appContext);
        this.loadIAB();
        // On first run the flag is empty and is set to "1" so the privacy center is requested. An
        // existing value, including "0", is kept.
        if (shouldDisplayConsentNotPrivacyCenter.isEmpty()) {
            SharedStorage.write("TCShouldDisplayPrivacyCenter", "1", this.appContext);
        }
        // Restores SDK state and notifies the callback from any consent saved in an earlier
        // session.
        this.checkSavedConsent();
    }
    
    /**
     * Maps the stored PRIVACY_CONSENT value to the hit's privacy_action. "1" or "3" gives "1";
     * anything else, including "", "0" and "2", gives "0".
     */
    private String getConsentHitPrivacyActionValue() {
        String privacyActionValue = "0";
        final String consent = SharedStorage.read("PRIVACY_CONSENT", this.appContext);
        if (consent != null && (consent.equals("3") || consent.equals("1"))) {
            privacyActionValue = "1";
        }
        return privacyActionValue;
    }
    
    /**
     * Creates the instance lazily with double-checked locking on the class. The outer null check
     * skips the lock once the instance exists.
     */
    public static TCPrivacy getInstance() {
        if (TCPrivacy.INSTANCE == null) {
            synchronized (TCPrivacy.class) {
                if (TCPrivacy.INSTANCE == null) {
                    TCPrivacy.INSTANCE = new TCPrivacy();
                }
            }
        }
        return TCPrivacy.INSTANCE;
    }
    
    /**
     * Builds the start of the hit JSON with a trailing comma and leaves both objects open;
     * sendConsentHitToTC appends the remaining fields and closes them with "}}". For privacy 12,
     * site 34 and version "5" the result is
     * {"privacyBeacon":{"id_tc":"0","id_privacy":12,"site":34,"version":"5",
     */
    private String getPostDataHeader() {
        final JsonResource jsonResource = JsonResourceManager.getInstance().getResource("privacy");
        // The version is replaced only while it is still the "001" placeholder, so a later
        // resource version is not picked up.
        if (jsonResource != null && this.consentVersion.equals("001")) {
            this.consentVersion = "" + jsonResource.version;
        }
        String postData = "{\"privacyBeacon\":{";
        postData += "\"id_tc\":\"0\",";
        postData = postData + "\"id_privacy\":" + this.privacyID + ",";
        postData = postData + "\"site\":" + this.siteID + ",";
        postData = postData + "\"version\":\"" + this.consentVersion + "\",";
        return postData;
    }
    
    /**
     * Returns the storage code for one custom category: "1" when accepted, otherwise "2" for a
     * mandatory category and "0" for the rest.
     */
    private String getSaveValueFor(final TCCustomCategory customCategory, final String consentValue) {
        if (consentValue.equals(ETCConsentType.TC_CONSENT_ACCEPTED.toString())) {
            return "1";
        }
        if (customCategory.isMandatory()) {
            return "2";
        }
        return "0";
    }
    
    /**
     * Collects the keys stored in the four list entries in a fixed order: categories, features,
     * vendors, then acm_ keys. Each list is a ";"-separated string such as
     * "PRIVACY_CAT_1;PRIVACY_CAT_2;". String.split drops the trailing empty piece, so that example
     * adds two keys, and an empty list adds none.
     */
    static List<String> getSavedCategoriesAndVendors(final Context appContext) {
        final List<String> categoriesAndVendors = new ArrayList<String>();
        final String categories = SharedStorage.read("SAVED_CATEGORIES", appContext);
        if (!categories.equals("")) {
            for (final String category : categories.split(";")) {
                if (!category.equals(";")) {
                    categoriesAndVendors.add(category);
                }
            }
        }
        final String features = SharedStorage.read("SAVED_FEATURES", appContext);
        if (!features.equals("")) {
            for (final String category : features.split(";")) {
                if (!category.equals(";")) {
                    categoriesAndVendors.add(category);
                }
            }
        }
        final String vendors = SharedStorage.read("SAVED_VENDORS", appContext);
        if (!vendors.equals("")) {
            for (final String category : vendors.split(";")) {
                if (!category.equals(";")) {
                    categoriesAndVendors.add(category);
                }
            }
        }
        final String ACVendors = SharedStorage.read("SAVED_GOOGLE_VENDORS", appContext);
        if (!ACVendors.equals("")) {
            for (final String category : ACVendors.split(";")) {
                if (!category.equals(";")) {
                    categoriesAndVendors.add(category);
                }
            }
        }
        return categoriesAndVendors;
    }
    
    /**
     * With IAB support, stores the CMP SDK id and registers the vendor list as a remote resource
     * versioned by its vendorListVersion field. When AC strings are enabled it also registers the
     * provider list, versioned by updated_at. Without IAB support it does nothing.
     */
    private void loadIAB() {
        if (this.enableIAB) {
            TCCMPStorage.setCMPSDKID(this.appContext);
            JsonResourceManager.getInstance().addRemoteResource("vendor-list", "vendorListVersion", "https://cdn.trustcommander.net/iab-v2/vendor-list.json");
            if (this.isACStringEnabled()) {
                JsonResourceManager.getInstance().addRemoteResource("google-atp-list", "updated_at", "https://cdn.trustcommander.net/iab-v2/google-atp-list.json");
            }
        }
    }
    
    /**
     * Posts one consent hit to consentURL. A statType of "V" or "C" is sent directly as
     * privacy_action; any other value is replaced by getConsentHitPrivacyActionValue. Any
     * exception while building or posting is logged at level 7 and not rethrown.
     */
    private void sendConsentHitToTC(final String statType, final String typeAction) {
        try {
            final String postURL = this.consentURL;
            String postData = this.getPostDataHeader();
            if (statType.equals("V") || statType.equals("C")) {
                postData = postData + "\"privacy_action\":\"" + statType + "\",";
            }
            else {
                final String privacyActionValue = this.getConsentHitPrivacyActionValue();
                postData = postData + "\"privacy_action\":\"" + privacyActionValue + "\",";
            }
            // Category and vendor lists are added only for the two save actions; view, link and
            // browse hits carry no lists. Categories and features share one field, so accepted
            // categories "1,3" and features "2" give list_categories "1,3,2".
            if (typeAction.equals("banner_button") || typeAction.equals("pc_save")) {
                final String listCategories = this.addToHit("SAVED_CATEGORIES");
                final String listFeatures = this.addToHit("SAVED_FEATURES");
                final String allCatsAndFeatures = listCategories + (listFeatures.equals("") ? "" : ("," + listFeatures));
                postData = postData + "\"list_categories\":\"" + allCatsAndFeatures + "\",";
                final String listVendors = this.addHitVendors();
                postData = postData + "\"list_vendors\":\"" + listVendors + "\",";
            }
            postData = postData + "\"type_action\":\"" + typeAction + "\",";
            // The tcpid comes from resolveUserID, and tcua comes from the resolved user-agent
            // variable, which is the last field so it has no trailing comma.
            postData = postData + "\"tcpid\":\"" + this.resolveUserID() + "\",";
            postData = postData + "\"tcua\":\"" + VariableResolver.getInstance().resolve("#TC_USER_AGENT#") + "\"";
            postData += "}}";
            NetworkManager.getInstance().sendPost(postURL, postData, "Consent");
        }
        catch (Exception e) {
            AppLogger.getInstance().log("Error in encoding consent hit : " + e.getMessage(), 7);
        }
    }
    
    /**
     * Marks every key as accepted regardless of its current value. A null or empty map gives an
     * empty map.
     */
    private Map<String, String> setAcceptAllConsentValues(final Map<String, String> consentMap) {
        final Map<String, String> mapToReturn = new HashMap<String, String>();
        if (consentMap != null && !consentMap.isEmpty()) {
            for (final String categoryKey : consentMap.keySet()) {
                mapToReturn.put(categoryKey, ETCConsentType.TC_CONSENT_ACCEPTED.toString());
            }
        }
        return mapToReturn;
    }
    
    /**
     * Keeps mandatory entries as mandatory and marks every other entry refused. A null or empty
     * map gives an empty map.
     */
    private Map<String, String> setRefuseAllValues(final Map<String, String> refusedConsentMap) {
        final Map<String, String> mapToReturn = new HashMap<String, String>();
        if (refusedConsentMap != null && !refusedConsentMap.isEmpty()) {
            for (final String categoryKey : refusedConsentMap.keySet()) {
                final String categoryValue = refusedConsentMap.get(categoryKey);
                mapToReturn.put(categoryKey, categoryValue.equals(ETCConsentType.TC_CONSENT_MANDATORY.toString()) ? ETCConsentType.TC_CONSENT_MANDATORY.toString() : ETCConsentType.TC_CONSENT_REFUSED.toString());
            }
        }
        return mapToReturn;
    }
    
    /**
     * Normalises a custom choice. Refused and accepted values are kept, and any other
     * non-mandatory value becomes refused. Mandatory entries become accepted, or mandatory-accept
     * when nothing is accepted. For example, {A: mandatory, B: refused} gives {A:
     * mandatory-accept, B: refused}, and {A: mandatory, B: accepted} gives {A: accepted, B:
     * accepted}.
     */
    private Map<String, String> setSaveConsentValues(final Map<String, String> consentMap) {
        final Map<String, String> mapToReturn = new HashMap<String, String>();
        if (consentMap != null && consentMap.size() > 0) {
            // True only when at least one entry is mandatory and no entry is accepted.
            final boolean mandatoryRefusedPresent = consentMap.containsValue(ETCConsentType.TC_CONSENT_MANDATORY.toString()) && !consentMap.containsValue(ETCConsentType.TC_CONSENT_ACCEPTED.toString());
            for (final String categoryKey : consentMap.keySet()) {
                final String categoryValue = consentMap.get(categoryKey).equals(ETCConsentType.TC_CONSENT_MANDATORY.toString()) ? (mandatoryRefusedPresent ? ETCConsentType.TC_CONSENT_MANDATORY_ACCEPT.toString() : ETCConsentType.TC_CONSENT_ACCEPTED.toString()) : ((consentMap.get(categoryKey).equals(ETCConsentType.TC_CONSENT_REFUSED.toString()) || consentMap.get(categoryKey).equals(ETCConsentType.TC_CONSENT_ACCEPTED.toString())) ? consentMap.get(categoryKey) : ETCConsentType.TC_CONSENT_REFUSED.toString());
                mapToReturn.put(categoryKey, categoryValue);
            }
        }
        return mapToReturn;
    }
    
    /**
     * Hands accept-all to the UI manager with the banner as source.
     * acceptAllConsentFromPrivacyCenter differs only in the source.
     */
    public void acceptAllConsent() {
        new TCPrivacyUIManager(this.appContext).onAcceptAll(ETCConsentSource.Popup);
    }
    
    void acceptAllConsentFromPrivacyCenter() {
        new TCPrivacyUIManager(this.appContext).onAcceptAll(ETCConsentSource.PrivacyCenter);
    }
    
    /**
     * Turns one stored key list into the comma string sent in a hit. The argument names the list:
     * vendors, acm_ keys, features, or, for any other name, categories. A key is kept only if it
     * has that list's prefix and its own stored value passes isAccepted. Prefixes are removed
     * except acm_, which stays on the key. For example, "PRIVACY_VEN_3;PRIVACY_VEN_8;" with only 3
     * stored as accepted gives "3". No accepted keys gives "".
     */
    String addToHit(final String savedCategories) {
        String stringToAdd;
        if (savedCategories.equals("SAVED_VENDORS")) {
            stringToAdd = "PRIVACY_VEN_";
        }
        else if (savedCategories.equals("SAVED_GOOGLE_VENDORS")) {
            stringToAdd = "acm_";
        }
        else if (savedCategories.equals("SAVED_FEATURES")) {
            stringToAdd = "PRIVACY_FEAT_";
        }
        else {
            stringToAdd = "PRIVACY_CAT_";
        }
        final String vendors = SharedStorage.read(savedCategories, this.appContext);
        final String[] allVendors = vendors.split(";");
        final List<String> vendorsAccepted = new ArrayList<String>();
        for (final String vendor : allVendors) {
            if (!vendor.equals(";")) {
                final String vendorValue = SharedStorage.read(vendor, this.appContext);
                if (vendor.startsWith(stringToAdd) && this.isAccepted(vendorValue)) {
                    vendorsAccepted.add(stringToAdd.equals("acm_") ? vendor : vendor.replace(stringToAdd, ""));
                }
            }
        }
        final int acceptedLength = vendorsAccepted.size();
        if (acceptedLength > 0) {
            final StringBuilder acceptedVendorsString = new StringBuilder();
            for (int i = 0; i < acceptedLength; ++i) {
                acceptedVendorsString.append(vendorsAccepted.get(i));
                if (i < acceptedLength - 1) {
                    acceptedVendorsString.append(",");
                }
            }
            return acceptedVendorsString.toString();
        }
        return "";
    }
    
    /**
     * Fills the core consent string builder from the id sets and fixed CMP settings, then builds
     * and saves the string. If AC strings are enabled, it then saves the AC string from the acm_
     * ids. The vendor-list resource is read each time, so its version reflects the latest loaded
     * list.
     */
    void buildAndSaveConsentString(final Set<Integer> consentedVendorsIds, final Set<Integer> ACStringConsentedIds, final Set<Integer> legitimateInterestVendorsIds, final Set<Integer> consentedPurposeIds, final Set<Integer> legitimateInterestPurposeIds, final Set<Integer> specialFeaturesOptIn) {
        final CoreStringBuilder builder = new CoreStringBuilder(this.appContext);
        final JsonResource resource = JsonResourceManager.getInstance().getResource("vendor-list");
        int versionToConsider = resource.version;
        // A resource version of 0 falls back to the vendorListVersion field.
        if (versionToConsider == 0) {
            versionToConsider = this.vendorListVersion;
        }
        builder.withVendorListVersion(versionToConsider);
        final Calendar calendar = Calendar.getInstance();
        // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. The created and
        // last-updated dates therefore both hold today at 00:00:00, plus the current milliseconds.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        builder.withConsentRecordCreatedOn(calendar.getTime());
        builder.withConsentRecordLastUpdatedOn(calendar.getTime());
        // Each max id is the largest id in its set, for example {4, 91, 12} gives 91, or 0 when
        // the set is empty.
        final int maxVendorID = (!consentedVendorsIds.isEmpty()) ? Collections.max(consentedVendorsIds) : 0;
        final int maxLegitimateInterestVendorID = (!legitimateInterestVendorsIds.isEmpty()) ? Collections.max(legitimateInterestVendorsIds) : 0;
        builder.withVendorConsentSectionMaxVendorId(maxVendorID);
        builder.withVendorLegitimateInterestSectionMaxVendorId(maxLegitimateInterestVendorID);
        builder.withPurposesConsent(consentedPurposeIds);
        builder.withPurposesLITransparency(legitimateInterestPurposeIds);
        builder.withVendorConsentSectionBitField(consentedVendorsIds);
        builder.withVendorLegitimateInterestSectionBitField(legitimateInterestVendorsIds);
        builder.withSpecialFeatureOptInts(specialFeaturesOptIn);
        builder.withCmpID(90);
        builder.isServiceSpecific(1);
        builder.withTcfPolicyVersion(2);
        // "4.10.6" becomes "10.6" once "4." is removed, then "106" once the dot is removed, so the
        // CMP version is 106.
        builder.withCmpVersion(Integer.parseInt("4.10.6".replace("4.", "").replace(".", "")));
        // "en" is the default for both values and is overwritten just below when consentLanguage
        // is set.
        builder.withConsentLanguage("en");
        builder.withPublisherCC("en");
        builder.withConsentScreenID(1);
        if (this.consentLanguage != null) {
            builder.withConsentLanguage(this.consentLanguage);
            builder.withPublisherCC(this.consentLanguage);
        }
        // generatePublisherTC is passed to build, and the AC string is saved only after the core
        // string.
        builder.build(this.generatePublisherTC);
        if (this.isACStringEnabled()) {
            this.buildAndSaveACString(ACStringConsentedIds);
        }
    }
    
    /**
     * Builds the query suffix passed to NetworkManager.enable, with "&key=storedValue" for each
     * saved key in list order. For example it gives "&PRIVACY_CAT_1=1&PRIVACY_VEN_3=0", or "" when
     * nothing is saved.
     */
    String categoriesToStartWith() {
        final List<String> categories = getSavedCategoriesAndVendors(this.appContext);
        final StringBuilder categoriesToStartWith = new StringBuilder();
        for (final String categoryKey : categories) {
            final String valueType = SharedStorage.read(categoryKey, this.appContext);
            categoriesToStartWith.append("&" + categoryKey + "=" + valueType);
        }
        return categoriesToStartWith.toString();
    }
    
    /**
     * Checks stored consent for expiry. With no TIMESTAMP, consent never expires here. The
     * duration comes from information.consentDurationInMonths in the privacy resource if present,
     * otherwise from setConsentDuration, otherwise from the fixed default.
     */
    void checkConsentValidity() {
        this.consentExpired = false;
        final String timestampValue = SharedStorage.read("TIMESTAMP", this.appContext);
        if (!timestampValue.equals("")) {
            final long currentTimestamp = System.currentTimeMillis();
            final long timestampTimest = Long.parseLong(timestampValue);
            // The default is 34,128,000,000 ms, which is 395 days.
            long duration = 34128000000L;
            if (this.consentDuration != 0.0f) {
                // Converts months to milliseconds at 2.628E9 ms per month in float arithmetic. For
                // example, 6 months gives about 15,768,000,000 ms.
                duration = (long)(this.consentDuration * 2.628E9f);
            }
            try {
                final JsonResource resource = JsonResourceManager.getInstance().getResource("privacy");
                if (resource != null) {
                    final JSONObject json = new JSONObject(resource.getFullJson());
                    // If the information object or the key is missing, a JSONException is thrown
                    // and caught below, and the earlier duration stays. For example, 13 months
                    // gives 13 × 2,628,000,000 = 34,164,000,000 ms.
                    duration = json.getJSONObject("information").getLong("consentDurationInMonths") * 2628000000L;
                }
            }
            catch (JSONException ex) {}
            // With the default, consent saved 400 days ago gives 34,560,000,000 ms, which is more
            // than 34,128,000,000 ms, so it is expired.
            this.consentExpired = (currentTimestamp - timestampTimest > duration);
            // On expiry the module goes back to waiting for consent, requests the privacy center
            // and notifies the callback. Stored consent values and SDK sending are left unchanged
            // here.
            if (this.consentExpired) {
                this.privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
                SharedStorage.write("TCShouldDisplayPrivacyCenter", "1", this.appContext);
                final TCPrivacyCallbacks callback = this.callback;
                if (callback != null) {
                    callback.consentOutdated();
                }
            }
        }
    }
    
    /**
     * Only logs keys that lack the four known prefixes and removes nothing. The prefix-based steps
     * that follow then skip such keys.
     */
    void checkPrefixes(final Map<String, String> consentMap) {
        if (consentMap != null) {
            for (final Map.Entry<String, String> entry : consentMap.entrySet()) {
                final String key = entry.getKey();
                if (key != null && !key.startsWith("acm_") && !key.startsWith("PRIVACY_CAT_") && !key.startsWith("PRIVACY_VEN_") && !key.startsWith("PRIVACY_FEAT_")) {
                    final String val = entry.getValue();
                    AppLogger.getInstance().log("Error in category format, it should start with either" + "PRIVACY_CAT_ or PRIVACY_VEN_. Received: " + key + "/" + val, 6);
                }
            }
        }
    }
    
    /**
     * Restores state at start-up from PRIVACY_CONSENT. For each saved key with a non-empty value,
     * the tracking instance gets permanent data "0" when the value is "0", and "1" otherwise. A
     * stored "0" disables sending; "1", "2" and "3" enable it as accepted, mandatory and
     * mandatory-accept. Any other non-empty value changes no SDK state but still reaches the
     * callback. An empty value leaves the module waiting for consent with no callback.
     */
    void checkSavedConsent() {
        final String privacyConsentValue = SharedStorage.read("PRIVACY_CONSENT", this.appContext);
        if (!privacyConsentValue.equals("")) {
            final List<String> categories = getSavedCategoriesAndVendors(this.appContext);
            final Map<String, String> consentMap = new collection.CompactMap<>();
            for (final String categoryKey : categories) {
                final String valueType = SharedStorage.read(categoryKey, this.appContext);
                if (!valueType.equals("")) {
                    consentMap.put(categoryKey, valueType);
                    if (this.tcInstance != null) {
                        this.tcInstance.addPermanentData(categoryKey, (valueType.equals("0") ? "0" : "1"));
                    }
                }
            }
            int n = -1;
            // The hash switch narrows the value to "0" through "3". Each case checks equals again
            // because different strings can share a hash code, and n stays -1 for any other value.
            switch (privacyConsentValue.hashCode()) {
                case 48: {
                    if (!privacyConsentValue.equals("0")) {
                        break;
                    }
                    n = 0;
                    break;
                }
                case 49: {
                    if (!privacyConsentValue.equals("1")) {
                        break;
                    }
                    n = 1;
                    break;
                }
                case 50: {
                    if (!privacyConsentValue.equals("2")) {
                        break;
                    }
                    n = 2;
                    break;
                }
                case 51: {
                    if (!privacyConsentValue.equals("3")) {
                        break;
                    }
                    n = 3;
                    break;
                }
            }
            switch (n) {
                case 0: {
                    this.disableSDK();
                    break;
                }
                case 1: {
                    this.enableSDK(ETCConsentType.TC_CONSENT_ACCEPTED);
                    break;
                }
                case 2: {
                    this.enableSDK(ETCConsentType.TC_CONSENT_MANDATORY);
                    break;
                }
                case 3: {
                    this.enableSDK(ETCConsentType.TC_CONSENT_MANDATORY_ACCEPT);
                    break;
                }
            }
            if (this.callback != null) {
                this.callback.consentUpdated(consentMap);
            }
        }
        else {
            this.privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
        }
    }
    
    /**
     * Saves the map as consent through propagateConsent, then sends a "browse" hit. The hit
     * carries no category or vendor lists because "browse" is not a save action.
     */
    public void continueBrowsing(final Map<String, String> consentMap) {
        this.propagateConsent(consentMap);
        this.sendConsentHitToTC("" + this.continueBrowsing, "browse");
    }
    
    /**
     * Acts only on a change into DISABLED: it stops network sending and stores "0". A repeat call
     * writes nothing.
     */
    public void disableSDK() {
        if (this.privacyState != ETCPrivacyState.DISABLED) {
            if (!this.checkAppContext()) {
                return;
            }
            this.privacyState = ETCPrivacyState.DISABLED;
            NetworkManager.getInstance().disable();
            SharedStorage.write("PRIVACY_CONSENT", "0", this.appContext);
        }
    }
    
    /**
     * Network sending is enabled, with the saved keys as query data, only on a change into
     * ENABLED. The consent type is stored on each call that gets past the guard, so moving from
     * mandatory to accepted updates storage without enabling again.
     */
    public void enableSDK(final ETCConsentType typeOfEnableForSDK) {
        if (this.privacyState != ETCPrivacyState.ENABLED) {
            if (!this.checkAppContext()) {
                return;
            }
            this.privacyState = ETCPrivacyState.ENABLED;
            // This reads per-key values from storage, so callers must save them first, as
            // propagateConsent does.
            final String categoryListWithValues = this.categoriesToStartWith();
            NetworkManager.getInstance().enable(categoryListWithValues);
        }
        SharedStorage.write("PRIVACY_CONSENT", typeOfEnableForSDK.toString(), this.appContext);
    }
    
    /**
     * Returns "{}" when no consent is stored. Otherwise it lists only keys whose values pass
     * isAccepted. Features are merged into categories with their prefix removed, and acm_ keys
     * keep their prefix among the vendors. For example, PRIVACY_VEN_3, acm_5, PRIVACY_CAT_1 and
     * PRIVACY_FEAT_2 give {"vendors":["3","acm_5"],"categories":["1","2"]}.
     */
    public String getConsentAsJson() {
        final JSONObject json = new JSONObject();
        final String consent = SharedStorage.read("PRIVACY_CONSENT", this.appContext);
        if (!consent.equals("")) {
            final JSONArray categoriesJson = new JSONArray();
            final JSONArray vendorsJson = new JSONArray();
            for (final String key : getSavedCategoriesAndVendors(this.appContext)) {
                final String value = SharedStorage.read(key, this.appContext);
                if (value != null && this.isAccepted(value)) {
                    if (key.startsWith("PRIVACY_VEN_")) {
                        vendorsJson.put(key.replace("PRIVACY_VEN_", ""));
                    }
                    else {
                        if (!key.startsWith("acm_")) {
                            if (key.startsWith("PRIVACY_CAT_")) {
                                categoriesJson.put(key.replace("PRIVACY_CAT_", ""));
                            }
                            else if (key.startsWith("PRIVACY_FEAT_")) {
                                categoriesJson.put(key.replace("PRIVACY_FEAT_", ""));
                            }
                        }
                        else {
                            vendorsJson.put(key);
                        }
                    }
                }
            }
            try {
                json.put("vendors", vendorsJson);
                json.put("categories", categoriesJson);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json.toString();
    }
    
    /**
     * Scans the entries whose key starts with one prefix and stages their storage codes in
     * sharedPreferencesCategoriesValues. "1" is staged as "1" and counts as accepted, and "2" is
     * staged as "2" and counts as mandatory. "3" is staged as "2" and counts as mandatory-accept,
     * and any other value is staged as refused. Entries with a null key or value are skipped.
     */
    ETCConsentType getCustomCategories(final Map<String, String> entrySet, final String type) {
        boolean mandatorySelectedAndRefused = false;
        boolean mandatorySelected = false;
        boolean acceptedPresent = false;
        final ArrayList<String> foundCategories = new ArrayList<String>();
        if (entrySet != null && !entrySet.isEmpty()) {
            for (final Map.Entry<String, String> entry : entrySet.entrySet()) {
                final String key = entry.getKey();
                final String value = entry.getValue();
                if (key != null && value != null && key.startsWith(type)) {
                    if (!foundCategories.contains(key)) {
                        foundCategories.add(key);
                    }
                    int n = -1;
                    switch (value.hashCode()) {
                        case 49: {
                            if (!value.equals("1")) {
                                break;
                            }
                            n = 0;
                            break;
                        }
                        case 50: {
                            if (!value.equals("2")) {
                                break;
                            }
                            n = 1;
                            break;
                        }
                        case 51: {
                            if (!value.equals("3")) {
                                break;
                            }
                            n = 2;
                            break;
                        }
                    }
                    switch (n) {
                        case 0: {
                            acceptedPresent = true;
                            this.sharedPreferencesCategoriesValues.put(key, "1");
                            continue;
                        }
                        case 1: {
                            mandatorySelected = true;
                            this.sharedPreferencesCategoriesValues.put(key, "2");
                            continue;
                        }
                        case 2: {
                            mandatorySelectedAndRefused = true;
                            // Rewriting the caller's map means later readers of the same map, such
                            // as the consentUpdated callback, see "2" for this key instead of "3".
                            entrySet.put(key, "2");
                            this.sharedPreferencesCategoriesValues.put(key, "2");
                            continue;
                        }
                        default: {
                            this.sharedPreferencesCategoriesValues.put(key, ETCConsentType.TC_CONSENT_REFUSED.toString());
                            continue;
                        }
                    }
                }
            }
        }
        // The list is staged only when keys were found. A prefix with no keys in this save
        // therefore leaves its earlier SAVED_* list in storage. For example, PRIVACY_CAT_1 and
        // PRIVACY_CAT_2 give "PRIVACY_CAT_1;PRIVACY_CAT_2;", in map iteration order.
        if (foundCategories.size() > 0) {
            final StringBuilder savedCategoriesString = new StringBuilder();
            for (final String string : foundCategories) {
                savedCategoriesString.append(string + ";");
            }
            if (type.equals("PRIVACY_CAT_")) {
                this.sharedPreferencesCategoriesValues.put("SAVED_CATEGORIES", savedCategoriesString.toString());
            }
            else if (type.equals("PRIVACY_VEN_")) {
                this.sharedPreferencesCategoriesValues.put("SAVED_VENDORS", savedCategoriesString.toString());
            }
            else if (type.equals("PRIVACY_FEAT_")) {
                this.sharedPreferencesCategoriesValues.put("SAVED_FEATURES", savedCategoriesString.toString());
            }
            else if (type.equals("acm_")) {
                this.sharedPreferencesCategoriesValues.put("SAVED_GOOGLE_VENDORS", savedCategoriesString.toString());
            }
        }
        // The result follows a fixed precedence: accepted, then mandatory-accept, then mandatory,
        // then refused. For example, {PRIVACY_CAT_1: "0", PRIVACY_CAT_2: "3"} returns
        // mandatory-accept.
        if (acceptedPresent) {
            return ETCConsentType.TC_CONSENT_ACCEPTED;
        }
        if (mandatorySelectedAndRefused) {
            return ETCConsentType.TC_CONSENT_MANDATORY_ACCEPT;
        }
        if (mandatorySelected) {
            return ETCConsentType.TC_CONSENT_MANDATORY;
        }
        return ETCConsentType.TC_CONSENT_REFUSED;
    }
    
    AtomicBoolean getIdlingState() {
        return this.mIsIdleNow;
    }
    
    public TCPrivacyJsonParser getJsonParser() {
        return this.jsonParser;
    }
    
    public String getPrivacyUserID() {
        return this.resolveUserID();
    }
    
    public void initWithCustomPCM(final int siteId, final int privacyId, final Context applicationContext) {
        this.initWithCustomPCMAndTCInstance(siteId, privacyId, 0, applicationContext, null);
    }
    
    /**
     * Unlike setSiteIDPrivacyIDAppContextTCInstance, this registers no configuration listener.
     */
    public void initWithCustomPCMAndTCInstance(final int siteId, final int privacyId, final int restrictiveSiteID, final Context applicationContext, final ZentaTix tcInstance) {
        // checkConsentValidity runs after genericInitialisation has restored saved consent, so an
        // expiry found here sets the state back to waiting after the restore.
        this.genericInitialisation(siteId, privacyId, restrictiveSiteID, applicationContext, tcInstance);
        this.jsonParser = new TCPrivacyJsonParser(applicationContext);
        this.checkConsentValidity();
    }
    
    public boolean isACStringEnabled() {
        return this.enableACString;
    }
    
    /**
     * Accepted and mandatory values count as granted. Refused, mandatory-accept and empty values
     * do not.
     */
    boolean isAccepted(final String valueType) {
        return valueType.equals(ETCConsentType.TC_CONSENT_ACCEPTED.toString()) || valueType.equals(ETCConsentType.TC_CONSENT_MANDATORY.toString());
    }
    
    /**
     * Reacts only to the "privacy" module. An updated configuration wipes saved consent and
     * requests the privacy center. Significant changes set the same request and notify the
     * callback, but only when a callback is registered. The callback is also told that categories
     * changed on every privacy event.
     */
    @Override
    public void onConfigurationChanged(final String module, final Boolean isUpdated, final Boolean hasSignificantChanges) {
        if (module.equals("privacy")) {
            if (isUpdated) {
                SharedStorage.write("TCShouldDisplayPrivacyCenter", "1", this.appContext);
                this.resetSavedConsent();
            }
            if (this.callback != null) {
                if (hasSignificantChanges) {
                    SharedStorage.write("TCShouldDisplayPrivacyCenter", "1", this.appContext);
                    this.callback.significantChangesInPrivacy();
                }
                this.callback.consentCategoryChanged();
            }
        }
    }
    
    @Override
    public void onConfigurationRequest(final String s, final String s1) {
    }
    
    @Override
    public void onConfigurationResponse(final String s, final String s1) {
    }
    
    /**
     * Steps run in a set order. Values are saved first so that enableSDK sends current values;
     * then the SDK state is set from the combined type, the timestamp is written, permanent data
     * goes to the tracking instance, and finally the callback runs. A null map gives a refused
     * type and disables sending.
     */
    void propagateConsent(final Map<String, String> consentMap) {
        final ETCConsentType enableType = this.saveInSharedPreferences(consentMap);
        // Any type other than refused enables sending and stores that type in PRIVACY_CONSENT.
        if (enableType != ETCConsentType.TC_CONSENT_REFUSED) {
            this.enableSDK(enableType);
        }
        else {
            this.disableSDK();
        }
        this.saveTimeOfConsent();
        if (this.tcInstance != null && consentMap != null) {
            this.saveConsentInSDK(consentMap);
        }
        if (this.callback != null) {
            this.callback.consentUpdated(consentMap);
        }
        this.saveTimeOfConsent();
    }
    
    /**
     * Hands refuse-all to the UI manager with the banner as source.
     * refuseAllConsentFromPrivacyCenter differs only in the source.
     */
    public void refuseAllConsent() {
        new TCPrivacyUIManager(this.appContext).onRefuseAll(ETCConsentSource.Popup);
    }
    
    void refuseAllConsentFromPrivacyCenter() {
        new TCPrivacyUIManager(this.appContext).onRefuseAll(ETCConsentSource.PrivacyCenter);
    }
    
    /**
     * Holds a single callback. A new one replaces the old, and null stops notifications.
     */
    public void registerCallback(final TCPrivacyCallbacks callback) {
        this.callback = callback;
    }
    
    /**
     * Clears saved consent and returns to waiting. Per-key values and the tracking instance's
     * permanent data are cleared only when consent was stored. They must be cleared before the
     * SAVED_* lists below are emptied, because the key list is read from those lists. The lists
     * and IAB data are cleared regardless.
     */
    public void resetSavedConsent() {
        this.privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
        final String consent = SharedStorage.read("PRIVACY_CONSENT", this.appContext);
        SharedStorage.write("PRIVACY_CONSENT", "", this.appContext);
        if (!consent.equals("")) {
            for (final String key : getSavedCategoriesAndVendors(this.appContext)) {
                SharedStorage.write(key, "", this.appContext);
                if (this.tcInstance == null) {
                    continue;
                }
                this.tcInstance.removePermanentData(key);
            }
        }
        SharedStorage.write("SAVED_CATEGORIES", "", this.appContext);
        SharedStorage.write("SAVED_VENDORS", "", this.appContext);
        SharedStorage.write("SAVED_FEATURES", "", this.appContext);
        SharedStorage.write("SAVED_GOOGLE_VENDORS", "", this.appContext);
        if (this.enableIAB) {
            TCCMPStorage.resetIABData(this.appContext);
            if (this.enableACString) {
                TCCMPStorage.resetACData(this.appContext);
            }
            TCCMPStorage.saveConsentString(this.appContext, "");
        }
    }
    
    /**
     * Resolves the tcpid. For a set userID it tries, in order, the tracking instance's permanent
     * data, then predefined variables (both only when a tracking instance exists), then the
     * variable resolver, then the raw string. When no userID is set, it uses the resolved SDK id
     * variable.
     */
    String resolveUserID() {
        String resolvedUserId = null;
        if (this.userID != null) {
            if (this.tcInstance != null) {
                resolvedUserId = this.tcInstance.getPermanentData(this.userID);
                if (resolvedUserId == null) {
                    resolvedUserId = TCPredefinedVariables.getInstance().getData(this.userID);
                }
            }
            if (resolvedUserId == null) {
                resolvedUserId = VariableResolver.getInstance().resolve(this.userID);
            }
            if (resolvedUserId == null) {
                resolvedUserId = this.userID;
            }
        }
        if (resolvedUserId == null) {
            resolvedUserId = VariableResolver.getInstance().resolve("#TC_SDK_ID#");
        }
        return resolvedUserId;
    }
    
    /**
     * A null map from the privacy center is saved as refuse-all, which maps to an empty map,
     * stores refused and disables sending. Otherwise the map is saved with the Save action.
     * saveConsentFromPopUp does the same for the banner.
     */
    public void saveConsent(final Map<String, String> customConsentForPC) {
        if (customConsentForPC == null) {
            this.saveConsentFromConsentSourceWithPrivacyAction(null, ETCConsentSource.PrivacyCenter, ETCConsentAction.RefuseAll);
        }
        else {
            this.saveConsentFromConsentSourceWithPrivacyAction(customConsentForPC, ETCConsentSource.PrivacyCenter, ETCConsentAction.Save);
        }
    }
    
    public void saveConsentFromConsentSourceWithPrivacyAction(final Map<String, String> consentMap, final ETCConsentSource consentSource, ETCConsentAction consentAction) {
        Map<String, String> modifiedConsent = new HashMap<String, String>();
        // Only a Popup source gives "banner_button". A privacy-center source or a null source
        // gives "pc_save".
        final String typeAction = (consentSource == null || !consentSource.equals(ETCConsentSource.Popup)) ? "pc_save" : "banner_button";
        // Any action other than AcceptAll or RefuseAll, including null, is treated as Save.
        if (consentAction == null || (!consentAction.equals(ETCConsentAction.RefuseAll) && !consentAction.equals(ETCConsentAction.AcceptAll))) {
            consentAction = ETCConsentAction.Save;
        }
        switch (consentAction) {
            case AcceptAll: {
                modifiedConsent = this.setAcceptAllConsentValues(consentMap);
                break;
            }
            case RefuseAll: {
                modifiedConsent = this.setRefuseAllValues(consentMap);
                break;
            }
            case Save: {
                modifiedConsent = this.setSaveConsentValues(consentMap);
                break;
            }
        }
        this.saveConsentWithTypeAction(modifiedConsent, typeAction);
        // Set only after the whole save, including the hit, has finished, so a waiter on
        // getIdlingState sees the completed save.
        this.mIsIdleNow.set(true);
    }
    
    public void saveConsentFromPopUp(final Map<String, String> customConsentForBanner) {
        if (customConsentForBanner == null) {
            this.saveConsentFromConsentSourceWithPrivacyAction(null, ETCConsentSource.Popup, ETCConsentAction.RefuseAll);
        }
        else {
            this.saveConsentFromConsentSourceWithPrivacyAction(customConsentForBanner, ETCConsentSource.Popup, ETCConsentAction.Save);
        }
    }
    
    /**
     * Pushes only category, vendor and feature keys to the tracking instance; acm_ keys are not
     * pushed. A value of "0" stays "0", and any other value becomes "1".
     */
    void saveConsentInSDK(final Map<String, String> consentMap) {
        for (final Map.Entry<String, String> entry : consentMap.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();
            if (key != null && value != null && (key.startsWith("PRIVACY_CAT_") || key.startsWith("PRIVACY_VEN_") || key.startsWith("PRIVACY_FEAT_"))) {
                this.tcInstance.addPermanentData(key, (!value.equals("0")) ? "1" : "0");
            }
        }
    }
    
    void saveConsentWithTypeAction(final Map<String, String> consentWithValues, final String typeAction) {
        if (!this.checkAppContext()) {
            return;
        }
        // Keys are checked only for logging. Keys with an unknown prefix still go to
        // propagateConsent, where the prefix filters skip them.
        this.checkPrefixes(consentWithValues);
        // "2" is neither "V" nor "C", so the hit's privacy_action comes from the PRIVACY_CONSENT
        // value that propagateConsent has just written.
        final String actionValue = "2";
        this.propagateConsent(consentWithValues);
        if (this.enableIAB && consentWithValues != null) {
            this.unwrapConsentAndSaveConsentString(consentWithValues);
        }
        // After a save, the privacy center is no longer requested.
        SharedStorage.write("TCShouldDisplayPrivacyCenter", "0", this.appContext);
        this.sendConsentHitToTC(actionValue, typeAction);
    }
    
    /**
     * Recreates the staging map, scans the four prefixes into it, and writes it in one storage
     * call. The result is accepted when the largest getValue among the vendor, acm_ and feature
     * results equals the accepted value. Otherwise it is the category result, which is refused
     * when no category key is present.
     */
    ETCConsentType saveInSharedPreferences(final Map<String, String> consentMap) {
        this.sharedPreferencesCategoriesValues = new HashMap<String, String>();
        final ETCConsentType categories = this.getCustomCategories(consentMap, "PRIVACY_CAT_");
        final Integer vendors = this.getCustomCategories(consentMap, "PRIVACY_VEN_").getValue();
        final Integer ACVendors = this.getCustomCategories(consentMap, "acm_").getValue();
        final Integer features = this.getCustomCategories(consentMap, "PRIVACY_FEAT_").getValue();
        SharedStorage.writeAll(this.sharedPreferencesCategoriesValues, this.appContext, false);
        final Integer maxValue = Collections.max(Arrays.asList(vendors, ACVendors, features));
        if (maxValue.equals(ETCConsentType.TC_CONSENT_ACCEPTED.getValue())) {
            return ETCConsentType.TC_CONSENT_ACCEPTED;
        }
        if (!categories.equals(ETCConsentType.TC_CONSENT_REFUSED)) {
            return categories;
        }
        return ETCConsentType.TC_CONSENT_REFUSED;
    }
    
    /**
     * Stores the current epoch milliseconds, which checkConsentValidity compares against the
     * allowed duration.
     */
    void saveTimeOfConsent() {
        final long currentTimestamp = System.currentTimeMillis();
        SharedStorage.write("TIMESTAMP", String.valueOf(currentTimestamp), this.appContext);
    }
    
    /**
     * The value is a float, so fractional months work; 0 restores the default.
     */
    public void setConsentDuration(final float months) {
        this.consentDuration = months;
    }
    
    /**
     * Only the listed codes are accepted. Any other code, including "en", changes nothing, and the
     * consent string keeps its "en" default.
     */
    public void setLanguage(final String language) {
        final List<String> supportedLanguagesFromCM = new ArrayList<String>(Arrays.asList("es", "ca", "da", "el", "fi", "lt", "mt", "no", "pt", "ru", "sl", "bg", "cs", "de", "et", "hu", "lv", "nl", "pl", "ro", "sk", "sv", "fr", "it"));
        if (supportedLanguagesFromCM.contains(language)) {
            final String languageFile = "purposes-" + language;
            this.consentLanguage = language;
            final String languageURL = "https://cdn.trustcommander.net/iab-v2/" + languageFile + ".json";
            // Registers a resource such as "purposes-de", fetched from the purposes-de.json file
            // beside the vendor list and versioned by its vendorListVersion field.
            JsonResourceManager.getInstance().addRemoteResource(languageFile, "vendorListVersion", languageURL);
            // jsonParser is created by setSiteIDPrivacyIDAppContextTCInstance and
            // initWithCustomPCMAndTCInstance. One of them must run before this one.
            this.jsonParser.parseTranslatedItems();
        }
    }
    
    public void setSiteIDPrivacyIDAppContext(final int siteId, final int restrictiveSiteID, final int privacyId, final Context applicationContext) {
        this.setSiteIDPrivacyIDAppContextTCInstance(siteId, restrictiveSiteID, privacyId, applicationContext, null);
    }
    
    /**
     * Uses 0 as the restrictive site id.
     */
    public void setSiteIDPrivacyIDAppContext(final int siteId, final int privacyID, final Context applicationContext) {
        this.setSiteIDPrivacyIDAppContextTCInstance(siteId, privacyID, applicationContext, null);
    }
    
    /**
     * Full init. It registers this object as a configuration listener so onConfigurationChanged
     * receives privacy updates, and it adds the privacy configuration to the resource manager. It
     * then creates the parser and checks expiry against the restored consent.
     */
    public void setSiteIDPrivacyIDAppContextTCInstance(final int siteId, final int restrictiveSiteID, final int privacyID, final Context applicationContext, final ZentaTix tcInstance) {
        this.genericInitialisation(siteId, privacyID, restrictiveSiteID, applicationContext, tcInstance);
        NetworkManager.getInstance().addConfigurationListener(this);
        final TCPrivacyConfiguration conf = new TCPrivacyConfiguration(siteId, privacyID, "privacy", this.appContext);
        JsonResourceManager.getInstance().addConfiguration("privacy", conf);
        this.jsonParser = new TCPrivacyJsonParser(applicationContext);
        this.checkConsentValidity();
    }
    
    public void setSiteIDPrivacyIDAppContextTCInstance(final int siteId, final int privacyID, final Context applicationContext, final ZentaTix tcInstance) {
        this.setSiteIDPrivacyIDAppContextTCInstance(siteId, 0, privacyID, applicationContext, tcInstance);
    }
    
    public void setUserID(final String userConsentID) {
        this.userID = userConsentID;
    }
    
    /**
     * Sends two hits in order: a privacy-center view, then a vendor-screen view.
     */
    public void statEnterPCToVendorScreen() {
        this.statViewPrivacyCenter();
        this.statShowVendorScreen();
    }
    
    /**
     * "V" hits record screen views and carry no consent lists.
     */
    public void statShowVendorScreen() {
        if (!this.checkAppContext()) {
            return;
        }
        this.sendConsentHitToTC("V", "pc_vendors");
    }
    
    public void statViewBanner() {
        if (!this.checkAppContext()) {
            return;
        }
        this.sendConsentHitToTC("V", "banner");
    }
    
    public void statViewPrivacyCenter() {
        if (!this.checkAppContext()) {
            return;
        }
        this.sendConsentHitToTC("V", "pc");
    }
    
    /**
     * "C" hits record clicks on privacy-policy links, here from the banner.
     */
    public void statViewPrivacyPoliciesFromBanner() {
        if (!this.checkAppContext()) {
            return;
        }
        this.sendConsentHitToTC("C", "banner_link_not_pc");
    }
    
    public void statViewPrivacyPoliciesFromPrivacyCenter() {
        if (!this.checkAppContext()) {
            return;
        }
        this.sendConsentHitToTC("C", "pc_link_not_pc");
    }
    
    /**
     * Converts keys whose value is exactly "1" into TCF ids for the consent string. Values such as
     * mandatory "2" are skipped. Integer.parseInt throws NumberFormatException on a non-numeric
     * suffix, and that exception is not caught here.
     */
    void unwrapConsentAndSaveConsentString(final Map<String, String> consentMap) {
        final Set<Integer> consentedVendorsIds = new HashSet<Integer>();
        final Set<Integer> ACStringConsentedIds = new HashSet<Integer>();
        final Set<Integer> consentedPurposeIds = new HashSet<Integer>();
        final Set<Integer> legitimateInterestPurposeIds = new HashSet<Integer>();
        final Set<Integer> specialFeaturesIds = new HashSet<Integer>();
        for (final String key : consentMap.keySet()) {
            if (consentMap.get(key) != null && consentMap.get(key).equals("1")) {
                if (key.startsWith("PRIVACY_VEN_")) {
                    // Only odd ids above the offset map back to IAB vendor ids
                    final int vendor = Integer.parseInt(key.replace("PRIVACY_VEN_", ""));
                    // With the offset written as OFF, an odd key number OFF+1 gives vendor id 1
                    // and OFF+3 gives id 2. Even numbers and numbers at or below OFF are skipped.
                    if (vendor % 2 != 1 || vendor <= TCPrivacyConstants.TC_VENDOR_OFFSET) {
                        continue;
                    }
                    consentedVendorsIds.add((vendor - TCPrivacyConstants.TC_VENDOR_OFFSET + 1) / 2);
                }
                else if (key.startsWith("acm_")) {
                    ACStringConsentedIds.add(Integer.parseInt(key.replace("acm_", "")));
                }
                else if (key.startsWith("PRIVACY_CAT_")) {
                    // Only odd ids above the offset map back to IAB purpose ids
                    final int purpose = Integer.parseInt(key.replace("PRIVACY_CAT_", ""));
                    if (purpose % 2 != 1 || purpose <= TCPrivacyConstants.TC_PURPOSE_OFFSET) {
                        continue;
                    }
                    final int purposeId = (purpose - TCPrivacyConstants.TC_PURPOSE_OFFSET + 1) / 2;
                    consentedPurposeIds.add(purposeId);
                    // Purpose 1 is recorded as consented only and never as legitimate interest;
                    // every other mapped purpose goes into both sets.
                    if (purposeId == 1) {
                        continue;
                    }
                    legitimateInterestPurposeIds.add(purposeId);
                }
                else {
                    if (!key.startsWith("PRIVACY_FEAT_")) {
                        continue;
                    }
                    // Feature ids are the key number minus the feature offset, with no parity or
                    // range check. For example, OFF+2 gives 2.
                    final int specialFeatureid = Integer.parseInt(key.replace("PRIVACY_FEAT_", ""));
                    specialFeaturesIds.add(specialFeatureid - TCPrivacyConstants.TC_SPE_FEATURE_OFFSET);
                }
            }
        }
        // The consented vendor set is passed both as vendor consent and as legitimate-interest
        // vendors, so both sections carry the same bits.
        this.buildAndSaveConsentString(consentedVendorsIds, ACStringConsentedIds, consentedVendorsIds, consentedPurposeIds, legitimateInterestPurposeIds, specialFeaturesIds);
    }
    
    /**
     * Must be called before init for loadIAB to register the provider list. The flag is also read
     * later by buildAndSaveConsentString and resetSavedConsent.
     */
    public void useAcString(final boolean shouldSaveACString) {
        this.enableACString = shouldSaveACString;
    }
    
    public void useCustomPublisherRestrictions() {
        // Registers a local resource for publisher restrictions, versioned by its "version" field.
        JsonResourceManager.getInstance().addLocalResource("TCIABPublisherRestrictions", "version");
    }
    
    @Deprecated
    public void viewConsent() {
        if (!this.checkAppContext()) {
            return;
        }
        this.sendConsentHitToTC("V", "pc");
    }
}
