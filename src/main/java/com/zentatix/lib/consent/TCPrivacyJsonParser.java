package com.zentatix.lib.consent;

import android.content.Context;
import android.util.Log;

import com.zentatix.lib.consent.models.json.iab.GoogleVendor;
import com.zentatix.lib.consent.models.json.iab.IABDataCategory;
import com.zentatix.lib.consent.models.json.iab.IABFeature;
import com.zentatix.lib.consent.models.json.iab.IABPurpose;
import com.zentatix.lib.consent.models.json.iab.IABSpecialFeature;
import com.zentatix.lib.consent.models.json.iab.IABSpecialPurpose;
import com.zentatix.lib.consent.models.json.iab.IABVendor;
import com.zentatix.lib.consent.models.json.privacy.PrivacyJson;
import com.zentatix.lib.consent.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.consent.models.json.privacy.TCCustomVendor;
import com.zentatix.lib.consent.models.json.privacy.Texts;
import com.zentatix.lib.core.JsonResource;
import com.zentatix.lib.core.JsonResourceStore;
import com.zentatix.lib.core.Logger;
import com.zentatix.lib.tciab.consent.TCCMPStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * Parser for Privacy JSON (CMP Json) and IAB vendors/purposes/features list
 */

public class TCPrivacyJsonParser {

    private PrivacyJson mPrivacyJson;
    /**
     * Default used when IAB parsing is off or the vendor list could not be read.
     */
    public int tcfPolicyVersion = 2;
    JSONObject iabJsonObject;
    /**
     * Null means texts are read from iabJsonObject.
     */
    JSONObject iabJsonTranslationObject;
    final Context appContext;

    List<IABPurpose> purposesIAB;
    List<IABSpecialPurpose> specialPurposesIAB;
    List<IABFeature> featuresIAB;
    List<IABSpecialFeature> specialFeaturesIAB;
    List<IABPurpose> legInterestsIAB;
    List<IABDataCategory> dataCategoriesIAB;
    private List<GoogleVendor> googleVendors;
    List<IABVendor> iabVendors;

    public TCPrivacyJsonParser(Context context) {
        this.appContext = context;

        TCConsent tcConsent = TCConsent.getInstance();

        // Lists start empty so that getters return empty lists, not null, when IAB is disabled or
        // its parsing fails; googleVendors has no such default and stays null unless
        // parseGoogleProvides runs.
        purposesIAB = new ArrayList<>();
        specialPurposesIAB = new ArrayList<>();
        featuresIAB = new ArrayList<>();
        specialFeaturesIAB = new ArrayList<>();
        legInterestsIAB = new ArrayList<>();
        dataCategoriesIAB = new ArrayList<>();
        iabVendors = new ArrayList<>();

        // Must run before parseIABFiles, because vendor filtering, category filtering and Google
        // vendor selection all read the vendor lists from mPrivacyJson.
        parsePrivacyJson();

        if (tcConsent.enableIAB) {
            parseIABFiles();
        }
    }

    /**
     * Applies a publisher restriction for a vendor for a purpose.
     *
     * @param restrictions  String map representing vendors purpose restrictions
     * @param purposeNumber CMP purpose number used as key
     * @param vendorNumber  IAB vendor number
     * @param type          publisher restriction type
     */
    public static void addVendorRestriction(HashMap<String, String> restrictions, String purposeNumber, int vendorNumber, char type) {
        StringBuilder restrictionsBuilder = new StringBuilder();
        if (restrictions.get(purposeNumber) != null) {
            restrictionsBuilder = new StringBuilder(restrictions.get(purposeNumber));
        }
        // Pads with '1' up to the vendor's position, one character per vendor, position
        // vendorNumber - 1. Example: existing "11", vendor 5, type '0' gives gap 3, "11111", then
        // "11110".
        int vendorGap = vendorNumber - restrictionsBuilder.length();
        if (vendorGap > 0) {
            for (int i = 0; i < vendorGap; i++) {
                restrictionsBuilder.append("1");
            }
        }
        // vendorNumber must be at least 1, otherwise setCharAt throws. A vendor below the current
        // length just overwrites its own character.
        restrictionsBuilder.setCharAt(vendorNumber - 1, type);
        restrictions.put(purposeNumber, restrictionsBuilder.toString());
    }

    /**
     * Parses Google's vendors from the "google-atp-list" json resource.
     * Only the Google vendors listed in the privacy json are kept, if any are listed.
     */
    private void parseGoogleProvides() {
        JsonResource resource = JsonResourceStore.getInstance().getResource("google-atp-list");

        List<GoogleVendor> googleVendors = new ArrayList<>();
        try {
            List<String> googleProvidesIds = null;
            if (this.mPrivacyJson != null) {
                googleProvidesIds = this.mPrivacyJson.getInformation().getGoogle_vendors();
            }

            JSONObject providers = new JSONObject(resource.getFullJson());
            Gson gson = new Gson();
            JSONObject providersList = providers.getJSONObject("providers");
            Iterator<String> keys = providersList.keys();
            // With no privacy json or an empty Google list, every provider is kept.
            if (googleProvidesIds == null || googleProvidesIds.isEmpty()) {
                while (keys.hasNext()) {
                    String key = keys.next();
                    googleVendors.add(gson.fromJson(providersList.getString(key), GoogleVendor.class));
                }
            } else {
                while (keys.hasNext()) {
                    String key = keys.next();
                    GoogleVendor googleVendor = gson.fromJson(providersList.getString(key), GoogleVendor.class);
                    // getId is turned into a string so it compares with the string ids from the
                    // privacy json.
                    if(googleProvidesIds.contains(googleVendor.getId() + "")) {
                        googleVendors.add(googleVendor);
                    }
                }
            }

            Collections.sort(googleVendors);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Assigned even after a JSONException, so the list may be partial and unsorted.
        this.googleVendors = googleVendors;
    }

    /**
     * Parses json for all existing data categories in IAB vendor list
     *
     * @throws JSONException
     */
    private List<IABDataCategory> parseIABDataCategories() throws JSONException {
        JSONObject company = null;
        // Data categories are optional: a vendor list without them yields an empty list, whereas
        // missing purposes or features throw.
        if (iabJsonObject.has("dataCategories")) {
            company = iabJsonObject.getJSONObject("dataCategories");
        }

        List<IABDataCategory> iabDataCategoryList = new ArrayList<>();

        if (company != null) {
            Iterator<String> keys = company.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                iabDataCategoryList.add(parseIABDataCategory(company.getJSONObject(key)));
            }
            Collections.sort(iabDataCategoryList);
        }

        return iabDataCategoryList;
    }

    /**
     * Cleans up all purposes/features etc. objects that are not used by vendors defined in vendorList
     */
    public void filterCategoriesByVendors() {
        if (this.mPrivacyJson != null) {
            List<String> vendorList = this.mPrivacyJson.getInformation().getVendorList();
            // Filtering happens only when the privacy json defines a non-empty vendor list. If
            // none of those vendors survived parsing, all four lists end up empty. Leg interests
            // and data categories are never filtered.
            if (vendorList != null && !vendorList.isEmpty()){
                HashSet<Integer> usedPurposes = new HashSet<>();
                HashSet<Integer> usedSpecialPurposes = new HashSet<>();
                HashSet<Integer> usedFeatures = new HashSet<>();
                HashSet<Integer> usedSpecialFeatures = new HashSet<>();

                for (IABVendor vendor : this.iabVendors) {
                    // A purpose is kept if any vendor uses it either as a computed purpose or as a
                    // legitimate interest purpose.
                    usedPurposes.addAll(vendor.getComputedPurposes());
                    usedPurposes.addAll(vendor.getLegIntPurposes());
                    usedSpecialPurposes.addAll(vendor.getSpecialPurposes());
                    usedFeatures.addAll(vendor.getFeatures());
                    usedSpecialFeatures.addAll(vendor.getSpecialFeatures());
                }

                Iterator<IABPurpose> purposesIter = this.purposesIAB.iterator();
                while (purposesIter.hasNext()) {
                    if (!usedPurposes.contains(purposesIter.next().getId())) {
                        purposesIter.remove();
                    }
                }

                Iterator<IABSpecialPurpose> spPurposesIter = this.specialPurposesIAB.iterator();
                while (spPurposesIter.hasNext()) {
                    if (!usedSpecialPurposes.contains(spPurposesIter.next().getId())) {
                        spPurposesIter.remove();
                    }
                }

                Iterator<IABFeature> featuresIter = this.featuresIAB.iterator();
                while (featuresIter.hasNext()) {
                    if (!usedFeatures.contains(featuresIter.next().getId())) {
                        featuresIter.remove();
                    }
                }

                Iterator<IABSpecialFeature> spFeaturesIter = this.specialFeaturesIAB.iterator();
                while (spFeaturesIter.hasNext()) {
                    if (!usedSpecialFeatures.contains(spFeaturesIter.next().getId())) {
                        spFeaturesIter.remove();
                    }
                }
            }

        }
    }

    /**
     * Returns list of all custom categories defined in CMP json file
     *
     * @return list of custom categories or null in case of missing CMP json configuration
     */
    public List<TCCustomCategory> getClientCustomCategories() {
        if (this.mPrivacyJson != null) {
            return this.mPrivacyJson.getCustomCategories();
        }
        return null;
    }

    /**
     * Returns list of custom vendors defined in CMP json file
     *
     * @return list of custom vendors or null in case of missing CMP json configuration
     */
    public List<TCCustomVendor> getClientCustomVendors() {
        if (this.mPrivacyJson != null) {
            return this.mPrivacyJson.getCustomVendors();
        }
        return null;
    }

    /**
     * @return list of all data categories
     */
    public List<IABDataCategory> getDataCategoriesIAB() {
        // Returns the live list, so changes by callers affect this parser; the same holds for the
        // other list getters.
        return dataCategoriesIAB;
    }

    /**
     * @return list of all features
     */
    public List<IABFeature> getFeaturesIAB() {
        return featuresIAB;
    }

    public List<GoogleVendor> getGoogleVendors() {
        return googleVendors;
    }

    /**
     * @return list of all IAB vendors
     */
    public List<IABVendor> getIabVendors() {
        return iabVendors;
    }

    public PrivacyJson getPrivacyJson() {
        return mPrivacyJson;
    }

    /**
     * @return list of all purposes
     */
    public List<IABPurpose> getPurposesIAB() {
        return purposesIAB;
    }

    /**
     * @return list of all special features
     */
    public List<IABSpecialFeature> getSpecialFeaturesIAB() {
        return specialFeaturesIAB;
    }

    /**
     * @return list of all special purposes
     */
    public List<IABSpecialPurpose> getSpecialPurposesIAB() {
        return specialPurposesIAB;
    }

    /**
     * Returns IAB vendor from parsed vendorList by its ID.
     *
     * @param vendorID IAB vendor ID
     * @return vendor with the specified ID
     */
    public IABVendor getVendorByID(int vendorID) {
        // Linear search returning the first match, or null when no vendor has that id.
        if (iabVendors != null) {
            for (IABVendor vendor : iabVendors) {
                if (vendor.getId() == vendorID) {
                    return vendor;
                }
            }
        }
        return null;
    }

    /**
     * Parses json object containing IAB data category.
     *
     * @param jsonObject json object to be parsed
     * @return parsed IAB data category object
     * @throws JSONException
     */
    public IABDataCategory parseIABDataCategory(JSONObject jsonObject) throws JSONException {
        // Every field is optional and becomes null when absent; a present but non-numeric id
        // throws a JSONException. The other parse methods follow the same rule.
        Integer id = jsonObject.has("id") ? jsonObject.getInt("id") : null;
        String name = jsonObject.has("name") ? jsonObject.getString("name") : null;
        String description = jsonObject.has("description") ? jsonObject.getString("description") : null;
        return new IABDataCategory(id, name, description);
    }

    /**
     * Parses IAB json feature object
     *
     * @param jsonObject IAB json feature object
     * @return parsed IAB feature object
     * @throws JSONException
     */
    public IABFeature parseIABFeature(JSONObject jsonObject) throws JSONException {
        Integer id = jsonObject.has("id") ? jsonObject.getInt("id") : null;
        String name = jsonObject.has("name") ? jsonObject.getString("name") : null;
        String description = jsonObject.has("description") ? jsonObject.getString("description") : null;
        String descriptionLegal = jsonObject.has("descriptionLegal") ? jsonObject.getString("descriptionLegal") : null;
        JSONArray illustrations = jsonObject.has("illustrations") ? (JSONArray) jsonObject.get("illustrations") : null;
        return new IABFeature(id, name, description, descriptionLegal, illustrations);
    }

    /**
     * Parses json IAB features and return IAB feature object each feature in json file
     *
     * @return list of IAB feature from json vendor list
     * @throws JSONException
     */
    public List<IABFeature> parseIABFeatures() throws JSONException {
        JSONObject company;
        if(iabJsonTranslationObject != null) {
            // Translated texts replace the vendor list for purposes, features and special items,
            // while vendors and data categories always come from iabJsonObject.
            company = iabJsonTranslationObject.getJSONObject("features");
        } else {
            company = iabJsonObject.getJSONObject("features");
        }
        Iterator<String> keys = company.keys();
        List<IABFeature> listOfFeatures = new ArrayList<>();
        while (keys.hasNext()) {
            String key = keys.next();
            IABFeature feature = parseIABFeature(company.getJSONObject(key));
            listOfFeatures.add(feature);
        }
        Collections.sort(listOfFeatures);
        return listOfFeatures;
    }

    /**
     * Prepares overall IAB json configuration, loads Google vendor list if enabled
     */
    public void parseIABFiles() {
        parseIABJson();
        // Google vendors are loaded only when the AC string is enabled; otherwise getGoogleVendors
        // returns null.
        if (TCConsent.getInstance().isACStringEnabled()) {
            parseGoogleProvides();
        }
    }

    /**
     * Parses the IAB vendor list json resource and its translatable items.
     */
    public void parseIABJson() {
        JsonResourceStore resourceStore = JsonResourceStore.getInstance();
        JsonResource resource = resourceStore.getResource("vendor-list");
        try {
            iabJsonObject = new JSONObject(resource.getFullJson());
            // Reached only if the vendor list parsed, so tcfPolicyVersion keeps its default of 2
            // otherwise.
            this.tcfPolicyVersion = (int) this.iabJsonObject.get("tcfPolicyVersion");

            parseIABTranslatableItems();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses json IAB legitimate interest purposes and return IAB purpose object for each purpose in json file
     *
     * @return list of legitimate interest purposes
     * @throws JSONException
     */
    public List<IABPurpose> parseIABLegInterests() throws JSONException {
        JSONObject company;
        if(iabJsonTranslationObject != null) {
            company = iabJsonTranslationObject.getJSONObject("purposes");
        } else {
            company = iabJsonObject.getJSONObject("purposes");
        }
        Iterator<String> keys = company.keys();
        List<IABPurpose> listOfPurposes = new ArrayList<>();
        while (keys.hasNext()) {
            String key = keys.next();
            IABPurpose feature = parseIABPurpose(company.getJSONObject(key));
            listOfPurposes.add(feature);
        }
        Collections.sort(listOfPurposes);
        return listOfPurposes;
    }

    /**
     * Prepares all IAB objects.
     * Then applies publisher restrictions and filters categories by the used vendors.
     *
     * @throws JSONException
     */
    public void parseIABObjects() throws JSONException {
        this.purposesIAB = parseIABPurposes();
        this.specialPurposesIAB = parseIABSpecialPurposes();
        this.featuresIAB = parseIABFeatures();
        this.specialFeaturesIAB = parseIABSpecialFeatures();
        this.legInterestsIAB = parseIABLegInterests();
        this.dataCategoriesIAB = parseIABDataCategories();
        // Vendors are parsed before restrictions and filtering, since getVendorByID searches
        // iabVendors and filterCategoriesByVendors collects ids from it.
        parseIABVendors();
        // Restrictions are applied to the vendor objects before filterCategoriesByVendors reads
        // their purposes.
        parsePublisherRestrictions();
        filterCategoriesByVendors();
    }

    /**
     * Parses IAB json purpose object
     *
     * @param jsonObject IAB json purpose object
     * @return parsed IAB purpose object
     * @throws JSONException
     */
    public IABPurpose parseIABPurpose(JSONObject jsonObject) throws JSONException {
        Integer id = jsonObject.has("id") ? jsonObject.getInt("id") : null;
        String name = jsonObject.has("name") ? jsonObject.getString("name") : null;
        String description = jsonObject.has("description") ? jsonObject.getString("description") : null;
        String descriptionLegal = jsonObject.has("descriptionLegal") ? jsonObject.getString("descriptionLegal") : null;
        JSONArray illustrations = jsonObject.has("illustrations") ? (JSONArray) jsonObject.get("illustrations") : null;
        return new IABPurpose(id, name, description, descriptionLegal, illustrations);
    }

    /**
     * Parses json IAB purposes and return IAB purpose object for each purpose in json file
     *
     * @return list of IAB purposes
     * @throws JSONException
     */
    public List<IABPurpose> parseIABPurposes() throws JSONException {
        JSONObject company;
        if(iabJsonTranslationObject != null) {
            company = iabJsonTranslationObject.getJSONObject("purposes");
        } else {
            company = iabJsonObject.getJSONObject("purposes");
        }
        Iterator<String> keys = company.keys();
        List<IABPurpose> listOfPurposes = new ArrayList<>();
        while (keys.hasNext()) {
            String key = keys.next();
            IABPurpose purpose = parseIABPurpose(company.getJSONObject(key));
            listOfPurposes.add(purpose);
        }
        Collections.sort(listOfPurposes);
        return listOfPurposes;
    }

    /**
     * Parses json object containing IAB special feature.
     *
     * @param jsonObject json object to be parsed
     * @return parsed IAB special feature object
     * @throws JSONException
     */
    public IABSpecialFeature parseIABSpecialFeature(JSONObject jsonObject) throws JSONException {
        Integer id = jsonObject.has("id") ? jsonObject.getInt("id") : null;
        String name = jsonObject.has("name") ? jsonObject.getString("name") : null;
        String description = jsonObject.has("description") ? jsonObject.getString("description") : null;
        String descriptionLegal = jsonObject.has("descriptionLegal") ? jsonObject.getString("descriptionLegal") : null;
        JSONArray illustrations = jsonObject.has("illustrations") ? (JSONArray) jsonObject.get("illustrations") : null;
        return new IABSpecialFeature(id, name, description, descriptionLegal, illustrations);
    }

    /**
     * Parses json IAB special features and return IAB special feature object for each special feature in json file
     *
     * @return list of special features
     * @throws JSONException
     */
    public List<IABSpecialFeature> parseIABSpecialFeatures() throws JSONException {
        JSONObject company;
        if(iabJsonTranslationObject != null) {
            company = iabJsonTranslationObject.getJSONObject("specialFeatures");
        } else{
            company = iabJsonObject.getJSONObject("specialFeatures");
        }
        Iterator<String> keys = company.keys();
        List<IABSpecialFeature> listOfFeatures = new ArrayList<>();
        while (keys.hasNext()) {
            String key = keys.next();
            IABSpecialFeature feature = parseIABSpecialFeature(company.getJSONObject(key));
            listOfFeatures.add(feature);
        }
        Collections.sort(listOfFeatures);
        return listOfFeatures;
    }

    /**
     * Parses json object containing IAB special purpose.
     *
     * @param jsonObject json object to be parsed
     * @return parsed IAB special purpose object
     * @throws JSONException
     */
    public IABSpecialPurpose parseIABSpecialPurpose(JSONObject jsonObject) throws JSONException {
        Integer id = jsonObject.has("id") ? jsonObject.getInt("id") : null;
        String name = jsonObject.has("name") ? jsonObject.getString("name") : null;
        String description = jsonObject.has("description") ? jsonObject.getString("description") : null;
        String descriptionLegal = jsonObject.has("descriptionLegal") ? jsonObject.getString("descriptionLegal") : null;
        JSONArray illustrations = jsonObject.has("illustrations") ? (JSONArray) jsonObject.get("illustrations") : null;
        return new IABSpecialPurpose(id, name, description, descriptionLegal, illustrations);
    }

    /**
     * Parses json IAB special purposes and return IAB special purpose object for each special purpose in json file
     *
     * @return list of special purposes
     * @throws JSONException
     */
    public List<IABSpecialPurpose> parseIABSpecialPurposes() throws JSONException {
        JSONObject company;
        if(iabJsonTranslationObject != null) {
            company = iabJsonTranslationObject.getJSONObject("specialPurposes");
        } else {
            company = iabJsonObject.getJSONObject("specialPurposes");
        }
        Iterator<String> keys = company.keys();
        List<IABSpecialPurpose> listOfPurposes = new ArrayList<>();
        while (keys.hasNext()) {
            String key = keys.next();
            IABSpecialPurpose purpose = parseIABSpecialPurpose(company.getJSONObject(key));
            listOfPurposes.add(purpose);
        }
        Collections.sort(listOfPurposes);
        return listOfPurposes;
    }

    /**
     * Parsing of all translations for IAB objects and pre-defined vendors.
     * English uses the vendor list itself, other languages a "purposes-" translation file.
     */
    public void parseIABTranslatableItems() {
        TCConsent tcConsent = TCConsent.getInstance();
        String consentLanguage = tcConsent.consentLanguage;

        try {
            // A null language leaves iabJsonTranslationObject unchanged; "en" clears it so texts
            // come from the vendor list itself.
            if (consentLanguage != null) {
                if (!consentLanguage.equals("en")) {
                    JsonResourceStore resourceStore = JsonResourceStore.getInstance();
                    JsonResource resource = resourceStore.getResource("purposes-" + consentLanguage);

                    iabJsonTranslationObject = new JSONObject(resource.getFullJson());
                } else {
                    iabJsonTranslationObject = null;
                }
            }
            // Runs even when consentLanguage is null, then using whatever iabJsonTranslationObject
            // already holds. A JSONException here skips the remaining steps, so some lists may
            // hold new values while others keep their earlier ones.
            parseIABObjects();
        } catch (JSONException e) {
            Logger.getInstance().log(Log.ERROR, "Is your offline translation file missing? : " + e.getMessage());
        }
    }

    /**
     * Parses IAB vendors from the vendor list, skipping deleted ones.
     * Filters the vendors if vendorList from Privacy Json is defined
     */
    public void parseIABVendors() {
        List<IABVendor> vendors = new ArrayList<>();

        try {
            Gson gson = new Gson();
            JSONObject vendorsJSON = iabJsonObject.getJSONObject("vendors");
            Iterator<String> keys = vendorsJSON.keys();
            List<String> vendorList = null;
            if(this.mPrivacyJson != null) {
                vendorList = this.mPrivacyJson.getInformation().getVendorList();
            }
            if (vendorList == null || vendorList.isEmpty()) {
                while (keys.hasNext()) {
                    String key = keys.next();
                    IABVendor tempVendor = gson.fromJson(vendorsJSON.getString(key), IABVendor.class);
                    // Vendors with a deleted date are dropped in both branches.
                    if (tempVendor.getDeletedDate() == null) {
                        vendors.add(tempVendor);
                    }
                }
            } else {
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Exact string match against the vendor list's JSON keys, so an id written
                    // differently, such as with a leading zero, does not match.
                    if (vendorList.contains(key)) {
                        IABVendor tempVendor = gson.fromJson(vendorsJSON.getString(key), IABVendor.class);
                        if (tempVendor.getDeletedDate() == null) {
                            vendors.add(tempVendor);
                        }
                    }
                }
            }

            Collections.sort(vendors);

        } catch (JSONException e) {
            // On a failure, vendors gathered so far are still assigned, possibly unsorted.
            e.printStackTrace();
        }

        this.iabVendors = vendors;
    }

    /**
     * Parse CMP json file
     */
    public void parsePrivacyJson() {
        JsonResourceStore resourceStore = JsonResourceStore.getInstance();
        JsonResource resource = resourceStore.getResource("privacy");

        String jsonStr = resource.getFullJson();
        Gson gson = new Gson();
        this.mPrivacyJson = gson.fromJson(jsonStr, PrivacyJson.class);

        // Runs after the base parse so translated texts, categories and vendors override the
        // defaults.
        this.parsePrivacyTranslatedItems();
    }

    /**
     * Parsing of translations for CMP json file
     */
    public void parsePrivacyTranslatedItems() {
        JsonResourceStore resourceStore = JsonResourceStore.getInstance();
        JsonResource resource = resourceStore.getResource("privacy");

        String jsonStr = resource.getFullJson();
        TCConsent tcConsent = TCConsent.getInstance();
        String consentLanguage = tcConsent.consentLanguage;
        // Without a consent language, the untranslated privacy json values stay in place.
        if(consentLanguage == null){
            return;
        }
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Keys are suffixed with the language, for example "texts_fr". A missing key leaves
            // only its own values untranslated.
            Texts texts = gson.fromJson(jsonObject.optString("texts_" + consentLanguage, null), Texts.class);
            if (texts != null) {
                mPrivacyJson.setTexts(texts);
            }
            TCCustomCategory[] categories = gson.fromJson(jsonObject.optString("categories_" + consentLanguage, null), TCCustomCategory[].class);
            // An empty translated array does not replace the existing categories; the same holds
            // for vendors below.
            if (categories != null && categories.length > 0) {
                mPrivacyJson.setCategories(Arrays.asList(categories));
            }
            TCCustomVendor[] vendors = gson.fromJson(jsonObject.optString("vendors_" + consentLanguage, null), TCCustomVendor[].class);
            if (vendors != null && vendors.length > 0) {
                mPrivacyJson.setVendors(Arrays.asList(vendors));
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Parsing of json file containing publisher restrictions for given vendors.
     * It applies all publisher restrictions for specified vendors.
     *
     */
    public void parsePublisherRestrictions() {
        JsonResourceStore resourceStore = JsonResourceStore.getInstance();
        JsonResource resource = resourceStore.getResource("TCIABPublisherRestrictions");
        // Without this resource, vendors get no restrictions and storage is left untouched.
        if (resource != null) {
            try {
                JSONObject publisherData = new JSONObject(resource.getFullJson());
                JSONObject publisher = publisherData.getJSONObject("publisher");
                JSONObject restrictions = publisher.getJSONObject("restrictions");
                Iterator<String> purposeKeys = restrictions.keys();
                HashMap<String, String> tcRestrictions = new HashMap<>();

                while (purposeKeys.hasNext()) {
                    String purposeKey = purposeKeys.next();
                    int purposeNumber = Integer.parseInt(purposeKey);
                    JSONObject purposeRestrictions = restrictions.getJSONObject(purposeKey);
                    Iterator<String> vendorKeys = purposeRestrictions.keys();
                    while (vendorKeys.hasNext()) {
                        String vendorKey = vendorKeys.next();
                        int vendorNumber = Integer.parseInt(vendorKey);
                        // Restrictions for vendors not in iabVendors, such as deleted or
                        // filtered-out ones, are skipped and never reach storage.
                        IABVendor vendor = getVendorByID(vendorNumber);
                        if (vendor != null) {
                            vendor.applyPublisherRestriction(purposeNumber, purposeRestrictions.getInt(vendorKey));
                            // forDigit with radix 10 yields a digit character only for values 0 to
                            // 9.
                            addVendorRestriction(tcRestrictions, purposeKey, vendorNumber, Character.forDigit(purposeRestrictions.getInt(vendorKey), 10));
                        }
                    }
                }

                // Stored only after the whole file parsed. On a JSONException nothing is stored,
                // but vendors already handled keep their applied restriction.
                TCCMPStorage.setPublisherRestrictions(appContext, tcRestrictions);

            } catch (JSONException e) {
                Logger.getInstance().log(Log.ERROR, "Error parsing publisher restrictions: " + e.getMessage());
            }
        }
    }

}
