/*
 * Builds the consent data model from JSON resources held by JsonResourceManager. The "privacy"
 * file becomes a PrivacyJson, with per-language text, category and vendor overrides applied. When
 * IAB is enabled, the "vendor-list" file becomes sorted lists of purposes, special purposes,
 * features, special features and vendors, with names taken from a "purposes-<lang>" file when one
 * loads. Publisher restrictions are then applied to the vendors and written to storage, and
 * categories no kept vendor uses are dropped. The constructor does all of this once.
 * parseTranslatedItems re-runs the language-dependent parts, and each parse replaces the list
 * fields rather than editing lists handed out earlier.
 */
package com.zentatix.lib.privacy;

import android.content.Context;

import com.zentatix.lib.core.JsonResource;
import com.zentatix.lib.core.JsonResourceManager;
import com.zentatix.lib.core.AppLogger;
import com.zentatix.lib.privacy.models.json.iab.GoogleVendor;
import com.zentatix.lib.privacy.models.json.iab.IABFeature;
import com.zentatix.lib.privacy.models.json.iab.IABPurpose;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialFeature;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialPurpose;
import com.zentatix.lib.privacy.models.json.iab.IABVendor;
import com.zentatix.lib.privacy.models.json.privacy.PrivacyJson;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomVendor;
import com.zentatix.lib.privacy.models.json.privacy.Texts;
import com.zentatix.lib.tciab.consent.TCCMPStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmapper.JsonMapper;

public class TCPrivacyJsonParser {
    final Context appContext;
    private PrivacyJson mPrivacyJson;
    /**
     * The base vendor list. Vendors always come from here, even when a translation supplies the
     * category names.
     */
    JSONObject iabJsonObject;
    List<IABPurpose> purposesIAB;
    List<IABSpecialPurpose> specialPurposesIAB;
    List<IABFeature> featuresIAB;
    List<IABSpecialFeature> specialFeaturesIAB;
    /**
     * Filled from the same "purposes" object as purposesIAB, so before filtering it holds the same
     * entries.
     */
    List<IABPurpose> legInterestsIAB;
    List<IABVendor> iabVendors;
    private List<GoogleVendor> googleVendors;
    /**
     * When non-null, every category parser reads from this translation instead of iabJsonObject. A
     * null value means the base file is used.
     */
    JSONObject iabJsonTranslationObject;

    /**
     * The privacy file is parsed first because vendor parsing and filtering read the configured
     * vendor list from mPrivacyJson. The lists start empty so the getters return empty lists when
     * IAB is disabled.
     */
    public TCPrivacyJsonParser(Context context) {
        this.appContext = context;
        TCPrivacy tcPrivacy = TCPrivacy.getInstance();

        purposesIAB = new ArrayList<>();
        specialPurposesIAB = new ArrayList<>();
        featuresIAB = new ArrayList<>();
        specialFeaturesIAB = new ArrayList<>();
        legInterestsIAB = new ArrayList<>();
        iabVendors = new ArrayList<>();

        parsePrivacyJson();
        // enableIAB is read only here. If it is false, iabJsonObject stays null and
        // parseTranslatedItems later skips the IAB rebuild.
        if (tcPrivacy.enableIAB) {
            parseIABFiles();
        }
    }

    /**
     * Keeps one string per purpose id, where the character at index vendorId-1 is that vendor's
     * restriction and gaps are padded with '1'. For example, existing "1", vendorId 4 and
     * restriction '0' pad to "1111" and then become "1110". A vendorId below what is already
     * stored overwrites in place, and a vendorId below 1 makes setCharAt throw.
     */
    static void addVendorRestriction(HashMap<String,String> purposeRestrictions, String purposeId, int vendorId, char restriction) {
        StringBuilder purposeRestrictionOfVendors = new StringBuilder();
        if(purposeRestrictions.get(purposeId) != null) {
            purposeRestrictionOfVendors = new StringBuilder(purposeRestrictions.get(purposeId));
        }
        int missingVendors = vendorId - purposeRestrictionOfVendors.length();
        if(missingVendors > 0) {
            for(int i = 0; i < missingVendors; i++) {
                purposeRestrictionOfVendors.append("1");
            }
        }
        // Index vendorId-1 because vendor ids start at 1 while string positions start at 0.
        purposeRestrictionOfVendors.setCharAt(vendorId - 1, restriction);
        purposeRestrictions.put(purposeId, purposeRestrictionOfVendors.toString());
    }

    /**
     * Loads the "google-atp-list" providers. When the privacy information lists Google vendor ids,
     * it keeps only providers whose id, turned into a string, appears in that list. A null or
     * empty list keeps every provider.
     */
    private void parseGoogleProvides() {
        JsonResourceManager jsonResourceManager = JsonResourceManager.getInstance();
        JsonResource resource = jsonResourceManager.getResource("google-atp-list");
        List googleIdsHolded = mPrivacyJson.getInformation().getGoogle_vendors();

        List<GoogleVendor> vendors = new ArrayList<>();

        try {
            final JSONObject json = new JSONObject(resource.getFullJson());
            JsonMapper mapper = new JsonMapper();
            JSONObject providers = json.getJSONObject("providers");

            Iterator providersIT = providers.keys();

            if(googleIdsHolded != null && !googleIdsHolded.isEmpty()) {
                while(providersIT.hasNext()) {
                    String id = (String) providersIT.next();
                    GoogleVendor provider = mapper.fromJson(providers.getString(id), GoogleVendor.class);

                    if(googleIdsHolded.contains(""+provider.getId())) {
                        vendors.add(provider);
                    }
                }
            } else {
                while (providersIT.hasNext()) {
                    vendors.add(mapper.fromJson(providers.getString((String) providersIT.next()), GoogleVendor.class));
                }
            }

            // Sorting sits inside the try, so a JSONException part-way leaves the vendors added so
            // far unsorted, and they are still assigned below.
            Collections.sort(vendors);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.googleVendors = vendors;
    }

    /**
     * Works only when the privacy file configures a vendor list. It gathers the union of ids used
     * by the kept vendors and removes every category whose id is not in it. For example, if the
     * vendors use only purposes 1 and 3, purpose 2 is dropped. legInterestsIAB is not filtered.
     */
    void filterCategoriesByVendors() {
        List<String> listVendors = mPrivacyJson.getInformation().getVendorList();
        if (listVendors != null && !listVendors.isEmpty()) {
            Set<Integer> purposes = new HashSet<>();
            Set<Integer> specialPurposes = new HashSet<>();
            Set<Integer> features = new HashSet<>();
            Set<Integer> specialFeatures = new HashSet<>();

            for (IABVendor vendor : iabVendors) {
                purposes.addAll(vendor.getComputedPurposes());
                // Legitimate-interest purposes count as used, so a purpose claimed only on that
                // basis is kept.
                purposes.addAll(vendor.getLegIntPurposes());
                specialPurposes.addAll(vendor.getSpecialPurposes());
                features.addAll(vendor.getFeatures());
                specialFeatures.addAll(vendor.getSpecialFeatures());
            }

            for (Iterator<IABPurpose> iterator = purposesIAB.iterator(); iterator.hasNext(); ) {
                IABPurpose iabPurpose = iterator.next();
                if (!purposes.contains(iabPurpose.getId())) {
                    iterator.remove();
                }
            }

            for (Iterator<IABSpecialPurpose> iterator = specialPurposesIAB.iterator(); iterator.hasNext(); ) {
                IABSpecialPurpose iabPurpose = iterator.next();
                if (!specialPurposes.contains(iabPurpose.getId())) {
                    iterator.remove();
                }
            }

            for (Iterator<IABFeature> iterator = featuresIAB.iterator(); iterator.hasNext(); ) {
                IABFeature iabPurpose = iterator.next();
                if (!features.contains(iabPurpose.getId())) {
                    iterator.remove();
                }
            }

            for (Iterator<IABSpecialFeature> iterator = specialFeaturesIAB.iterator(); iterator.hasNext(); ) {
                IABSpecialFeature iabPurpose = iterator.next();
                if (!specialFeatures.contains(iabPurpose.getId())) {
                    iterator.remove();
                }
            }
        }
    }

    public List<TCCustomCategory> getClientCustomCategories() {
        return mPrivacyJson.getCustomCategories();
    }

    public List<TCCustomVendor> getClientCustomVendors() {
        return mPrivacyJson.getCustomVendors();
    }

    List<IABFeature> getFeaturesIAB() {
        return featuresIAB;
    }

    public List<GoogleVendor> getGoogleVendors() {
        return googleVendors;
    }

    public List<IABVendor> getIabVendors() {
        return iabVendors;
    }

    PrivacyJson getPrivacyJson() {
        return mPrivacyJson;
    }

    List<IABPurpose> getPurposesIAB() {
        return purposesIAB;
    }

    List<IABSpecialFeature> getSpecialFeaturesIAB() {
        return specialFeaturesIAB;
    }

    List<IABSpecialPurpose> getSpecialPurposesIAB() {
        return specialPurposesIAB;
    }

    /**
     * Linear scan of the kept vendors. It returns null for ids filtered out or marked deleted,
     * which is how parsePublisherRestrictions skips them.
     */
    IABVendor getVendorByID(int vendorID) {
        if (iabVendors != null) {
            for (IABVendor vendor : iabVendors) {
                if(vendor.getId() == vendorID)
                    return vendor;
            }
        }
        return null;
    }

    IABFeature parseIABFeature(JSONObject obj) throws JSONException {
        IABFeature share = new IABFeature(obj.getInt("id"), obj.getString("name"), obj.getString("description"), obj.getString("descriptionLegal"));
        return share;
    }

    /**
     * Like the other category parsers, this reads from the translation object when one is loaded.
     * Entries are sorted by their natural order, because JSON key order is not relied on.
     */
    List<IABFeature> parseIABFeatures() throws JSONException {
        JSONObject features = iabJsonTranslationObject == null ? iabJsonObject.getJSONObject("features") : iabJsonTranslationObject.getJSONObject("features");
        Iterator featuresIT = features.keys();
        List<IABFeature> result = new ArrayList<>();
        while (featuresIT.hasNext()) {
            result.add(parseIABFeature(features.getJSONObject((String)featuresIT.next())));
        }

        Collections.sort(result);
        return result;
    }

    /**
     * Google providers are loaded only when the AC string is enabled. Otherwise googleVendors
     * stays null.
     */
    void parseIABFiles() {
        parseIABJson();

        TCPrivacy tcPrivacy = TCPrivacy.getInstance();
        if(tcPrivacy.isACStringEnabled()) {
            parseGoogleProvides();
        }
    }

    /**
     * On success parseIABTranslableItems has already run parseIABObjects itself, so the objects
     * are built once, from either the translation or the base file. A JSONException is only
     * printed, and the lists keep their previous contents.
     */
    void parseIABJson() {
        JsonResourceManager jsonResourceManager = JsonResourceManager.getInstance();
        JsonResource resource = jsonResourceManager.getResource("vendor-list");

        try {
            this.iabJsonObject = new JSONObject(resource.getFullJson());

            //Translate consent elements here
            if(!this.parseIABTranslableItems()) {
                //If default locale is english use predetermined IAB structure, otherwise translations must be loaded
                parseIABObjects();
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads "purposes", the same object as parseIABPurposes, so both lists get the same entries.
     */
    List<IABPurpose> parseIABLegInterests() throws JSONException {
        JSONObject purposes = iabJsonTranslationObject == null ? iabJsonObject.getJSONObject("purposes") : iabJsonTranslationObject.getJSONObject("purposes");
        Iterator purposesIT = purposes.keys();
        List<IABPurpose> result = new ArrayList<>();
        while (purposesIT.hasNext()) {
            result.add(parseIABPurpose(purposes.getJSONObject((String)purposesIT.next())));
        }

        Collections.sort(result);
        return result;
    }

    /**
     * Order matters here. Vendors must exist before restrictions look them up with getVendorByID,
     * and filtering reads the vendors' purpose sets. An exception part-way leaves the earlier
     * lists replaced and the later ones unchanged.
     */
    void parseIABObjects() throws JSONException {
        purposesIAB = parseIABPurposes();
        specialPurposesIAB = parseIABSpecialPurposes();
        featuresIAB = parseIABFeatures();
        specialFeaturesIAB = parseIABSpecialFeatures();
        legInterestsIAB = parseIABLegInterests();
        parseIABVendors();
        parsePublisherRestrictions();
        filterCategoriesByVendors();
    }

    IABPurpose parseIABPurpose(JSONObject obj) throws JSONException {
        IABPurpose share = new IABPurpose(obj.getInt("id"), obj.getString("name"), obj.getString("description"), obj.getString("descriptionLegal"));
        return share;
    }

    List<IABPurpose> parseIABPurposes() throws JSONException {
        JSONObject purposes = iabJsonTranslationObject == null ? iabJsonObject.getJSONObject("purposes") : iabJsonTranslationObject.getJSONObject("purposes");
        Iterator purposesIT = purposes.keys();
        List<IABPurpose> result = new ArrayList<>();
        while (purposesIT.hasNext()) {
            result.add(parseIABPurpose(purposes.getJSONObject((String)purposesIT.next())));
        }

        Collections.sort(result);
        return result;
    }

    IABSpecialFeature parseIABSpecialFeature(JSONObject obj) throws JSONException {
        IABSpecialFeature share = new IABSpecialFeature(obj.getInt("id"), obj.getString("name"), obj.getString("description"), obj.getString("descriptionLegal"));
        return share;
    }

    List<IABSpecialFeature> parseIABSpecialFeatures() throws JSONException {
        JSONObject purposes = iabJsonTranslationObject == null ? iabJsonObject.getJSONObject("specialFeatures") : iabJsonTranslationObject.getJSONObject("specialFeatures");
        Iterator purposesIT = purposes.keys();
        List<IABSpecialFeature> result = new ArrayList<>();
        while (purposesIT.hasNext()) {
            result.add(parseIABSpecialFeature(purposes.getJSONObject((String)purposesIT.next())));
        }

        Collections.sort(result);
        return result;
    }

    IABSpecialPurpose parseIABSpecialPurpose(JSONObject obj) throws JSONException {
        IABSpecialPurpose share = new IABSpecialPurpose(obj.getInt("id"), obj.getString("name"), obj.getString("description"), obj.getString("descriptionLegal"));
        return share;
    }

    List<IABSpecialPurpose> parseIABSpecialPurposes() throws JSONException {
        JSONObject purposes = iabJsonTranslationObject == null ? iabJsonObject.getJSONObject("specialPurposes") : iabJsonTranslationObject.getJSONObject("specialPurposes");
        Iterator purposesIT = purposes.keys();
        List<IABSpecialPurpose> result = new ArrayList<>();
        while (purposesIT.hasNext()) {
            result.add(parseIABSpecialPurpose(purposes.getJSONObject((String)purposesIT.next())));
        }

        Collections.sort(result);
        return result;
    }

    /**
     * Returns true only when a translation file was loaded and parseIABObjects already ran with
     * it. It returns false for a null language, "en", IAB disabled or a missing "purposes-<lang>"
     * resource, and then leaves the existing lists and iabJsonTranslationObject untouched. It also
     * returns false for unparsable JSON, and then clears iabJsonTranslationObject.
     */
    public boolean parseIABTranslableItems() {
        TCPrivacy tcPrivacy = TCPrivacy.getInstance();
        String localeIso2Str = tcPrivacy.consentLanguage;
        // This also needs enableIAB so a translation never builds objects when the IAB part is
        // disabled.
        if(localeIso2Str == null || localeIso2Str.equals("en") || !tcPrivacy.enableIAB) return false;

        JsonResourceManager jsonResourceManager = JsonResourceManager.getInstance();
        JsonResource translatedResource = jsonResourceManager.getResource("purposes-"+ localeIso2Str);
        if(translatedResource == null) return false;

        try {
            // The translation object is set before parseIABObjects, because the category parsers
            // choose their source by checking this field.
            this.iabJsonTranslationObject = new JSONObject(translatedResource.getFullJson());
            parseIABObjects();
            return true;
        } catch (JSONException e) {
            // Clearing it makes the next parse read the base file rather than a translation that
            // failed to load.
            this.iabJsonTranslationObject = null;
            return false;
        }
    }

    /**
     * Vendors always come from the base file. When a vendor list is configured, keys are matched
     * as strings against it. Vendors with a non-null deleted date are dropped in both branches.
     */
    void parseIABVendors() {
        this.iabVendors = new ArrayList<>();

        try {
            JsonMapper mapper = new JsonMapper();
            JSONObject vendors = iabJsonObject.getJSONObject("vendors");
            Iterator vendorsIT = vendors.keys();
            List<String> listVendors = mPrivacyJson.getInformation().getVendorList();

            if (listVendors != null && !listVendors.isEmpty()) {
                while (vendorsIT.hasNext()) {
                    String vendorID = (String) vendorsIT.next();
                    if (listVendors.contains(vendorID)) {
                        IABVendor vendor = mapper.fromJson(vendors.getString(vendorID), IABVendor.class);
                        if (vendor.getDeletedDate() == null) {
                            this.iabVendors.add(vendor);
                        }
                    }
                }
            } else {
                while (vendorsIT.hasNext()) {
                    IABVendor vendor = mapper.fromJson(vendors.getString((String) vendorsIT.next()), IABVendor.class);
                    if (vendor.getDeletedDate() == null) {
                        this.iabVendors.add(vendor);
                    }
                }
            }

            // Sorting sits inside the try, so a JSONException part-way leaves iabVendors holding
            // only the vendors added so far, unsorted.
            Collections.sort(this.iabVendors);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the whole "privacy" file, then layers the language overrides from the same file on top.
     */
    void parsePrivacyJson() {
        JsonResourceManager jsonResourceManager = JsonResourceManager.getInstance();
        JsonResource resource = jsonResourceManager.getResource("privacy");
        final String privacyStr = resource.getFullJson();
        JsonMapper mapper = new JsonMapper();
        PrivacyJson json = mapper.fromJson(privacyStr, PrivacyJson.class);
        mPrivacyJson = json;
        parsePrivacyTranslatedItems();
    }

    /**
     * Looks for "texts_<lang>", "categories_<lang>" and "vendors_<lang>" keys in the privacy file.
     * With a null language nothing changes. getString throws on a missing key and the exception is
     * swallowed, so the steps after the first missing key are skipped. For example, with no
     * "categories_fr", the French texts apply but the vendors do not.
     */
    public void parsePrivacyTranslatedItems() {
        JsonResourceManager jsonResourceManager = JsonResourceManager.getInstance();
        JsonResource resource = jsonResourceManager.getResource("privacy");
        final String privacyStr = resource.getFullJson();
        String localeIso2Str = TCPrivacy.getInstance().consentLanguage;

        if(localeIso2Str == null ) return;
        final JsonMapper mapper = new JsonMapper();
        try {
            final JSONObject json = new JSONObject(privacyStr);
            Texts textTranslated = mapper.fromJson(json.getString("texts_" + localeIso2Str), Texts.class);
            if(textTranslated != null) mPrivacyJson.setTexts(textTranslated);
            TCCustomCategory[] categoriesTranslated = mapper.fromJson(json.getString("categories_" + localeIso2Str), TCCustomCategory[].class);
            // An empty array keeps the current categories rather than clearing them.
            if(categoriesTranslated != null && categoriesTranslated.length > 0) mPrivacyJson.setCategories(Arrays.asList(categoriesTranslated));
            TCCustomVendor[] vendorsTranslated = mapper.fromJson(json.getString("vendors_" + localeIso2Str), TCCustomVendor[].class);
            if(vendorsTranslated != null && vendorsTranslated.length > 0) mPrivacyJson.setVendors(Arrays.asList(vendorsTranslated));
        } catch (final JSONException e) {
        }
    }

    /**
     * Expects publisher.restrictions as {purposeId: {vendorId: int}}. Each entry is applied to a
     * kept vendor and recorded for storage. For example, {"2": {"3": 0}} with vendor 3 kept yields
     * {"2": "110"}. Vendors that are not kept are skipped entirely.
     */
    void parsePublisherRestrictions() {
        JsonResourceManager jsonResourceManager = JsonResourceManager.getInstance();
        JsonResource resource = jsonResourceManager.getResource("TCIABPublisherRestrictions");

        if (resource != null) {
            try {
                JSONObject json = new JSONObject(resource.getFullJson());
                JSONObject restrictionsObject = json.getJSONObject("publisher").getJSONObject("restrictions");
                Iterator purposeIDsIt = restrictionsObject.keys();
                HashMap<String,String> purposeRestrictions = new HashMap<>();

                while(purposeIDsIt.hasNext()) {
                    String purposeIDStr = (String) purposeIDsIt.next();
                    int purposeID = Integer.parseInt(purposeIDStr);
                    JSONObject restrictionOfVendors = restrictionsObject.getJSONObject(purposeIDStr);
                    Iterator vendorIDsIt = restrictionOfVendors.keys();
                    while(vendorIDsIt.hasNext()) {
                        String vendorIdStr = (String)vendorIDsIt.next();
                        int vendorId = Integer.parseInt(vendorIdStr);
                        IABVendor vendor = getVendorByID(vendorId);

                        if(vendor != null) {
                            vendor.applyPublisherRestriction(purposeID, restrictionOfVendors.getInt(vendorIdStr));

                            //Saves restrictions on storage
                            addVendorRestriction(
                                purposeRestrictions,
                                purposeIDStr,
                                vendorId,
                                Character.forDigit(restrictionOfVendors.getInt(vendorIdStr), 10)
                            );
                        }
                    }
                }

                // Storage is written only after every purpose is processed. A JSONException logs
                // at level 6 and skips the write, and a missing resource leaves storage untouched.
                TCCMPStorage.setPublisherRestrictions(appContext, purposeRestrictions);
            } catch (JSONException e) {
                AppLogger.getInstance().log("Error parsing publisher restrictions: " +e.getMessage(), 6);
            }
        }
    }

    /**
     * Call this after consentLanguage changes. It re-applies the privacy text overrides and
     * rebuilds the IAB objects for the new language.
     */
    public void parseTranslatedItems() {
        parsePrivacyTranslatedItems(); //Translable items from tc-privacy main file
        // iabJsonObject is null when IAB was disabled at construction or the base file never
        // parsed, and then no rebuild is attempted.
        if(!parseIABTranslableItems() && iabJsonObject != null) { //Translable IAB items
            //No translation applies, so rebuild from the base file
            iabJsonTranslationObject = null;
            try {
                parseIABObjects();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
