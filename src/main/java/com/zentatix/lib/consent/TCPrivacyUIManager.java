package com.zentatix.lib.consent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.zentatix.lib.consent.models.json.iab.GoogleVendor;
import com.zentatix.lib.consent.models.json.iab.IABDataCategory;
import com.zentatix.lib.consent.models.json.iab.IABFeature;
import com.zentatix.lib.consent.models.json.iab.IABPurpose;
import com.zentatix.lib.consent.models.json.iab.IABSpecialFeature;
import com.zentatix.lib.consent.models.json.iab.IABSpecialPurpose;
import com.zentatix.lib.consent.models.json.iab.IABVendor;
import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.iab.VendorDisclosures;
import com.zentatix.lib.consent.models.json.privacy.PrivacyJson;
import com.zentatix.lib.consent.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.consent.models.json.privacy.TCCustomVendor;
import com.zentatix.lib.consent.models.json.privacy.TCVendor;
import com.zentatix.lib.consent.models.json.privacy.Texts;
import com.zentatix.lib.consent.models.ui.TCConsentElement;
import com.zentatix.lib.consent.models.ui.TCHeaderElement;
import com.zentatix.lib.consent.models.ui.TCSettingsViewElement;
import com.zentatix.lib.consent.models.ui.TCSimpleLabelElement;
import com.zentatix.lib.consent.models.ui.TCVendorDisclosuresViewElement;
import com.zentatix.lib.consent.models.ui.TCVendorDropDownViewElement;
import com.zentatix.lib.core.CameraSource;
import com.zentatix.lib.core.ConsentPreferences;
import com.zentatix.lib.core.OffersViewModel;
import com.zentatix.lib.tciab.consent.TCCMPStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import fr.lordatix.R;

/**
 * The instance keeps mutable screen state: two cached row lists, five row offsets, the adapter and
 * the recycler. The public entry points rely on those being filled in order: rows built first,
 * then the adapter and recycler registered, and only then drop-downs shown.
 */
public class TCPrivacyUIManager implements CameraSource.ConfigurationListener {
    /**
     * Used for every ConsentPreferences read and write and for the stored AC string, so it must
     * stay valid as long as this manager is used.
     */
    Context appContext;

    /**
     * Has default access and is only read here. When it is set, recheckRelatedCategories asks it
     * to redraw after a parent category's state changes.
     */
    TCPurposesFragment mManagePurposesFragment;
    TCVendorsFragment  mManageVendorsFragment;
    TCPopUpFragment    mHomeFragment;

    /**
     * Every adapter notification for inserted or removed drop-down and disclosure rows is posted
     * through this view. setVendorsRecycler must therefore be called before showDropDown,
     * hideDropDown or a disclosures response.
     */
    private RecyclerView mVendorsRecycler;

    private final TCPrivacyJsonParser    jsonParser;
    private       TCConsent              privacy;
    /**
     * Index in consentCategoriesViewsElements of the first custom category row. It counts the
     * intro labels and, in the IAB layout, the custom section label, so index i in the parser's
     * custom category list sits at i plus this value.
     */
    private       int                    customCategoriesOffset;
    /**
     * Index of the first purpose row. addIABCategoriesViewsElements moves it past the purposes
     * header, so purpose i in getPurposesIAB sits at i plus this value.
     */
    private       int                    purposesOffset;
    /**
     * Index of the first special purpose row, worked out by counting on from purposesOffset. The
     * same chained counting sets the next two offsets.
     */
    private       int                    specialPurposesOffset;
    private       int                    featuresOffset;
    private       int                    specialFeaturesOffset;
    /**
     * Its elements list is edited directly by showDropDown, hideDropDown and showDisclosuresView,
     * so registerAdapter must be called before those.
     */
    private       TCVendorsViewsListAdapter adapter;
    /**
     * IAB vendors whose drop-down has been opened, keyed by the vendor id as a decimal string.
     * onConfigurationResponse uses it to match a disclosures reply to its vendor. Entries are only
     * ever added here.
     */
    private       HashMap<String, IABVendor>   dropDownViewsQueue = new HashMap<>();

    /**
     * Null means the category rows are not built yet, or were dropped by onSaveClick. While it is
     * non-null, collection reads consent from these rows instead of from ConsentPreferences.
     */
    private ArrayList<TCSettingsViewElement> consentCategoriesViewsElements;

    /**
     * Null means no vendor screen has been built since the last save. While it is null, vendor
     * switch changes go straight to ConsentPreferences instead of onto the in-memory vendor
     * objects, and initVendorViewsFromSharedPreferences reloads the switches on the next build.
     */
    private ArrayList<TCSettingsViewElement> vendorsViewsElements;

    /**
     * Registers with the CameraSource singleton so this instance receives the disclosures
     * responses that showDropDown asks for. It also takes the shared TCConsent and its parser, so
     * every list read here is the parser's own shared list.
     */
    public TCPrivacyUIManager(Context context) {
        this.appContext = context;
        CameraSource.getInstance().register(this);
        privacy = TCConsent.getInstance();
        jsonParser = privacy.getJsonParser();
    }

    /**
     * Turns on every vendor tied to a category that was just accepted. The category type decides
     * the link: type 0 matches a vendor's consent or legitimate-interest purposes, type 3 matches
     * its special features, and type 4 uses the custom category's related vendor ids. Other types
     * change nothing. The change goes onto the vendor object if the vendor list exists, or is
     * written as "1" to storage otherwise.
     */
    private void acceptRelatedVendorsFor(TCCategory category) {
        if (category.getCategoryType() == 0) {
            List<IABVendor> vendors = jsonParser.getIabVendors();
            for (IABVendor vendor : vendors) {
                // The purposes are copied into a new list before the legitimate-interest ids are
                // appended, so the vendor's own purpose list is left unchanged.
                List<Integer> purposeIds = new ArrayList<>(vendor.getPurposes());
                purposeIds.addAll(vendor.getLegIntPurposes());
                for (Integer id : purposeIds) {
                    if (category.getId() != null && category.getId().equals(id)) {
                        if (vendorsViewsElements != null) {
                            vendor.setConsentSwitchChecked(true);
                        } else {
                            // For vendor id 5 this gives "PRIVACY_VEN_" followed by 10 +
                            // TC_VENDOR_OFFSET - 1. That is the lower of the two keys
                            // collectIABCatAndVendorsUiConsents writes for the vendor, and it is
                            // the one read back as the vendor's stored choice.
                            String key = "PRIVACY_VEN_" + (vendor.getId() * 2 + TCConsentConstants.TC_VENDOR_OFFSET - 1);
                            ConsentPreferences.put(appContext, key, "1");
                        }
                        // One match is enough to turn the vendor on, so the rest of its ids are
                        // not checked.
                        break;
                    }
                }
            }
        } else if (category.getCategoryType() == 3) {
            List<IABVendor> vendors = jsonParser.getIabVendors();
            for (IABVendor vendor : vendors) {
                List<Integer> purposeIds = vendor.getSpecialFeatures();
                for (Integer id : purposeIds) {
                    if (category.getId() != null && category.getId().equals(id)) {
                        if (vendorsViewsElements != null) {
                            vendor.setConsentSwitchChecked(true);
                        } else {
                            String key = "PRIVACY_VEN_" + (vendor.getId() * 2 + TCConsentConstants.TC_VENDOR_OFFSET - 1);
                            ConsentPreferences.put(appContext, key, "1");
                        }
                        break;
                    }
                }
            }
        } else if (category.getCategoryType() == 4) {
            // Type 4 is always handled as a TCCustomCategory. The cast would fail for any other
            // class reporting that type.
            TCCustomCategory customCategory = (TCCustomCategory) category;
            List<Integer> relatedVendorsIds = customCategory.getRelated_vendors();
            // Mandatory custom categories do not switch on their vendors here. A missing related
            // vendor list also leaves every vendor alone.
            if (relatedVendorsIds != null && !customCategory.isMandatory()) {
                for (Integer vendorId : relatedVendorsIds) {
                    TCCustomVendor customVendor = getCustomVendorByID(vendorId);
                    // Ids with no matching custom vendor are skipped.
                    if (customVendor != null) {
                        if (vendorsViewsElements != null) {
                            customVendor.setConsentSwitchChecked(true);
                        } else {
                            String key = "PRIVACY_VEN_" + customVendor.getId();

                            ConsentPreferences.put(appContext, key, "1");
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends the optional intro rows of the purposes screen and returns how many were added. Each
     * empty or null text adds no row. The count becomes the starting offset for the category rows
     * that follow, for example 3 when only the title, description and policy link text are
     * present.
     */
    private int addContent() {
        String title = getPrivacyJson().getTexts().getPurposes().getTitle();
        String description = getPrivacyJson().getTexts().getPurposes().getContent();
        String privacyPolicyText = getPrivacyJson().getTexts().getPurposes().getPrivacy_policy_text();
        String privacyPolicyUrl = getPrivacyJson().getTexts().getPurposes().getPrivacy_policy_url();
        String consentId = getPrivacyJson().getTexts().getPurposes().getConsent_id_text();
        int count = 0;
        if (title != null && !title.isEmpty()) {
            consentCategoriesViewsElements.add(new TCHeaderElement(title));
            count++;
        }
        if (description != null && !description.isEmpty()) {
            consentCategoriesViewsElements.add(new TCSimpleLabelElement(description));
            count++;
        }
        if (privacyPolicyText != null && !privacyPolicyText.isEmpty()) {
            // Label type 0 is used for the policy text and the consent id line, and type 2 for the
            // policy URL. The meaning of each type is decided by the row element classes.
            consentCategoriesViewsElements.add(new TCSimpleLabelElement(0, getPrivacyJson().getTexts().getPurposes().getPrivacy_policy_text()));
            count++;
        }
        if (privacyPolicyUrl != null && !privacyPolicyUrl.isEmpty()) {
            consentCategoriesViewsElements.add(new TCSimpleLabelElement(2, getPrivacyJson().getTexts().getPurposes().getPrivacy_policy_url()));
            count++;
        }
        if (consentId != null && !consentId.isEmpty()) {
            // The consent id text is followed directly by the current consent id from
            // OffersViewModel, with no separator added here.
            consentCategoriesViewsElements.add(new TCSimpleLabelElement(0, getPrivacyJson().getTexts().getPurposes().getConsent_id_text() + OffersViewModel.getInstance().consentId));
            count++;
        }
        return count;
    }

    /**
     * Adds the custom category section to the IAB layout: a section label, then one row per
     * top-level category. Each subcategory becomes a sub-element of its parent row rather than a
     * row of its own, so subcategories do not change the row offsets.
     */
    private void addCustomCategoriesViewsElements() {
        // The section is gated on the parser's client custom category list, but the rows are built
        // from the privacy JSON's custom categories. The index lookup in getCustomCategoryElement
        // assumes both lists hold the same categories in the same order.
        if (jsonParser.getClientCustomCategories() != null && jsonParser.getClientCustomCategories().size() > 0) {
            consentCategoriesViewsElements.add(new TCSimpleLabelElement(1, getPrivacyJson().getTexts().getOthers().getTitle_purpose()));
            // The counter moves past the section label, so customCategoriesOffset ends up pointing
            // at the first category row rather than at the label.
            customCategoriesOffset++;
            for (TCCustomCategory category : getPrivacyJson().getCustomCategories()) {
                TCConsentElement categoryViewElement = new TCConsentElement(category, true);
                String key = "PRIVACY_CAT_" + categoryViewElement.getCategory().getId();
                String explicitlyConsented = ConsentPreferences.get(appContext, key);
                // The raw stored string for key "PRIVACY_CAT_" plus the category id is passed on,
                // and the element decides how to read it.
                categoryViewElement.setExplicitlyConsented(explicitlyConsented);
                if (category.getSubcategories() != null) {
                    for (TCCustomCategory subCategory : category.getSubcategories()) {
                        // The parent link is set here because getCustomCatViewElement and
                        // recheckRelatedCategories depend on it to find a subcategory's parent
                        // row.
                        subCategory.setParentCategory(category);
                        TCConsentElement subCategoryViewElement = new TCConsentElement(subCategory, true);
                        key = "PRIVACY_CAT_" + subCategory.getId();
                        explicitlyConsented = ConsentPreferences.get(appContext, key);
                        subCategoryViewElement.setExplicitlyConsented(explicitlyConsented);
                        categoryViewElement.addSubElement(subCategoryViewElement);
                    }
                }
                consentCategoriesViewsElements.add(categoryViewElement);
            }
        }
    }

    /**
     * Appends the IAB sections in a fixed order: purposes, special purposes, features, special
     * features. Each section has a header only if its list is non-empty. The offsets are counted
     * as rows are added. Example: with purposesOffset 2, three purposes and two special purposes,
     * the header sits at index 2, purposes at 3 to 5, specialPurposesOffset becomes 7 after its
     * header, and featuresOffset becomes 9 plus 1 if a features header follows.
     */
    private void addIABCategoriesViewsElements() {
        Texts texts = jsonParser.getPrivacyJson().getTexts();
        try {
            if (!jsonParser.getPurposesIAB().isEmpty()) {
                consentCategoriesViewsElements.add(new TCHeaderElement(texts.getGeneric().getPurposeDef()));
                purposesOffset++;
            }
            // Each next offset starts from the previous offset and counts that section's rows, so
            // the offsets stay correct only if rows are added in exactly this order.
            specialPurposesOffset = purposesOffset;
            for (IABPurpose purpose : jsonParser.getPurposesIAB()) {
                TCConsentElement categoryViewElement = new TCConsentElement(purpose, true);
                // Purpose 3 reads key "PRIVACY_CAT_" followed by 6 + TC_PURPOSE_OFFSET - 1. That
                // is the lower of the two keys collectIABCatAndVendorsUiConsents writes for each
                // purpose.
                String key = "PRIVACY_CAT_" + (categoryViewElement.getCategory().getId() * 2 + TCConsentConstants.TC_PURPOSE_OFFSET - 1);
                String explicitlyConsented = ConsentPreferences.get(appContext, key);
                categoryViewElement.setExplicitlyConsented(explicitlyConsented);
                consentCategoriesViewsElements.add(categoryViewElement);
                specialPurposesOffset++;
            }
            if (!jsonParser.getSpecialPurposesIAB().isEmpty()) {
                consentCategoriesViewsElements.add(new TCHeaderElement(texts.getGeneric().getSpecialPurposeDef()));
                specialPurposesOffset++;
            }
            featuresOffset = specialPurposesOffset;
            for (IABSpecialPurpose sPurpose : jsonParser.getSpecialPurposesIAB()) {
                // Special purposes and features are built with false and get no stored consent
                // value. They are also skipped by the collection, which only writes purposes and
                // special features.
                consentCategoriesViewsElements.add(new TCConsentElement(sPurpose, false));
                featuresOffset++;
            }
            if (!jsonParser.getFeaturesIAB().isEmpty()) {
                consentCategoriesViewsElements.add(new TCHeaderElement(texts.getGeneric().getFeatureDef()));
                featuresOffset++;
            }
            specialFeaturesOffset = featuresOffset;
            for (IABFeature feature : jsonParser.getFeaturesIAB()) {
                consentCategoriesViewsElements.add(new TCConsentElement(feature, false));
                specialFeaturesOffset++;
            }
            if (!jsonParser.getSpecialFeaturesIAB().isEmpty()) {
                consentCategoriesViewsElements.add(new TCHeaderElement(texts.getGeneric().getSpecialFeatureDef()));
                specialFeaturesOffset++;
            }
            for (IABSpecialFeature sFeature : jsonParser.getSpecialFeaturesIAB()) {
                TCConsentElement categoryViewElement = new TCConsentElement(sFeature, true);
                // Special features use one key per feature, the id plus TC_SPE_FEATURE_OFFSET, not
                // the doubled scheme used for purposes and vendors.
                String key = "PRIVACY_FEAT_" + (categoryViewElement.getCategory().getId() + TCConsentConstants.TC_SPE_FEATURE_OFFSET);
                String explicitlyConsented = ConsentPreferences.get(appContext, key);
                categoryViewElement.setExplicitlyConsented(explicitlyConsented);
                consentCategoriesViewsElements.add(categoryViewElement);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Adds one text row, and does nothing when the text is null or empty. Label type 1 makes a
     * type-1 simple label, type 3 makes a header, and any other value makes a plain label. A null
     * index appends the row; otherwise it is inserted at that index, which pushes later rows down.
     */
    private void addSimpleLabelElement(ArrayList<TCSettingsViewElement> list, String text, int labelType, Integer index) {
        if (text != null && !text.isEmpty()) {
            if (labelType == 1) {
                if (index != null) {
                    list.add((int) index, new TCSimpleLabelElement(1, text));
                } else {
                    list.add(new TCSimpleLabelElement(1, text));
                }
            } else if (labelType == 3) {
                if (index != null) {
                    list.add((int) index, new TCHeaderElement(text));
                } else {
                    list.add(new TCHeaderElement(text));
                }
            } else if (index != null) {
                list.add((int)index, new TCSimpleLabelElement(text));
            } else {
                list.add(new TCSimpleLabelElement(text));
            }
        }
    }

    /**
     * The drop-down row sits directly under the vendor row at index, so the inserted position is
     * index + 1.
     */
    void notifyAdapterDropDownInserted(int index) {
        adapter.notifyItemInserted(index + 1);
    }

    /**
     * The disclosures row goes two below the vendor row, under its drop-down, matching the
     * dropDownPos + 2 insert in showDisclosuresView.
     */
    void notifyAdapterDisclosuresInserted(int index) {
        adapter.notifyItemInserted(index + 2);
    }

    /**
     * Builds the consent map for custom categories, their subcategories and custom vendors. If the
     * category rows exist, values come from them as "2" for mandatory, "1" for consented and "0"
     * otherwise. If not, values come from storage: mandatory is still "2", and any stored value
     * other than "1" becomes "0".
     */
    private Map<String, String> collectCustomCatAndVendorsUiConsents() {
        Map<String, String> customCatAndVendorsSharedPrefs = new HashMap<>();
        if (jsonParser.getClientCustomCategories() != null) {
            for (TCCustomCategory customCategory : jsonParser.getClientCustomCategories()) {
                String customCatKey = "PRIVACY_CAT_" + customCategory.getId();
                String customCatSharedPrefsValue;
                if (consentCategoriesViewsElements != null) {
                    // The lookup goes through the row offsets, so it relies on the row list having
                    // been built from the same categories.
                    TCConsentElement catViewElement = getCatViewElement(customCategory);
                    customCatSharedPrefsValue = getSharedPrefsValueForConsentElement(catViewElement);
                } else {
                    String customCatAcceptanceString = ConsentPreferences.get(appContext, customCatKey);
                    if (customCategory.isMandatory()) {
                        customCatSharedPrefsValue = "2";
                    } else {
                        customCatSharedPrefsValue = getSharedPrefsValue(customCatAcceptanceString);
                    }
                }
                customCatAndVendorsSharedPrefs.put(customCatKey, customCatSharedPrefsValue);
                if (customCategory.getSubcategories() != null && customCategory.getSubcategories().size() > 0) {
                    for (TCCustomCategory customSubCategory : customCategory.getSubcategories()) {
                        customCatKey = "PRIVACY_CAT_" + customSubCategory.getId();
                        if (consentCategoriesViewsElements != null) {
                            TCConsentElement catViewElement = getCatViewElement(customSubCategory);
                            customCatSharedPrefsValue = getSharedPrefsValueForConsentElement(catViewElement);
                        } else {
                            String customCatAcceptanceString = ConsentPreferences.get(appContext, customCatKey);
                            if (customSubCategory.isMandatory()) {
                                customCatSharedPrefsValue = "2";
                            } else {
                                customCatSharedPrefsValue = getSharedPrefsValue(customCatAcceptanceString);
                            }
                        }
                        customCatAndVendorsSharedPrefs.put(customCatKey, customCatSharedPrefsValue);
                    }
                }
            }
        }
        if (jsonParser.getClientCustomVendors() != null) {
            for (TCCustomVendor customVendor : jsonParser.getClientCustomVendors()) {
                // A custom vendor can only be "1" or "0". Mandatory status does not apply to
                // vendors.
                String collectedConsentString = "0";
                String customVendorKey = "PRIVACY_VEN_" + customVendor.getId();
                if (vendorsViewsElements != null) {
                    if (customVendor.isConsentSwitchChecked()) {
                        collectedConsentString = "1";
                    }
                } else {
                    String customVendorSharedPReferenceString = ConsentPreferences.get(appContext, customVendorKey);
                    // An empty stored value and any value other than "1" both count as refused.
                    if (customVendorSharedPReferenceString.isEmpty()) {
                        collectedConsentString = "0";
                    } else if (!customVendorSharedPReferenceString.equals("1")) {
                        collectedConsentString = "0";
                    } else {
                        collectedConsentString = "1";
                    }
                }
                customCatAndVendorsSharedPrefs.put(customVendorKey, collectedConsentString);
            }
        }
        return customCatAndVendorsSharedPrefs;
    }

    /**
     * Builds the consent map for IAB purposes, special features, IAB vendors and, when the AC
     * string is on, the additional vendors under "acm_" keys. Each choice comes from the on-screen
     * rows or vendor objects if they exist, else from storage. Purposes and vendors each get two
     * keys, the legitimate-interest key and the one below it, and both keys carry the same value.
     */
    private Map<String, String> collectIABCatAndVendorsUiConsents() {
        Map<String, String> IABCatAndVendorsSharedPrefs = new HashMap<>();
        // With IAB off the map stays empty, so collectConsent then holds only custom entries.
        if (!TCConsent.getInstance().enableIAB) {
            return IABCatAndVendorsSharedPrefs;
        }
        List<IABPurpose> allIABPurposes = jsonParser.getPurposesIAB();
        for (IABPurpose purpose : allIABPurposes) {
            String sharedPrefsValue = "0";
            if (consentCategoriesViewsElements != null) {
                TCConsentElement purposeElement = getCatViewElement(purpose);
                if (purposeElement.isExplicitlyConsented()) {
                    sharedPrefsValue = "1";
                } else {
                    sharedPrefsValue = "0";
                }
            } else {
                String key = "PRIVACY_CAT_" + (purpose.getId() * 2 + TCConsentConstants.TC_PURPOSE_OFFSET - 1);
                String sharedPrefsStr = ConsentPreferences.get(appContext, key);
                if (sharedPrefsStr.isEmpty()) {
                    sharedPrefsValue = "0";
                } else {
                    // The stored string is copied as it is, so a value other than "0" or "1"
                    // passes through unchanged.
                    sharedPrefsValue = sharedPrefsStr;
                }
            }
            // Purpose 3 gives legitPurposeId = 6 + TC_PURPOSE_OFFSET. It writes key legitPurposeId
            // and key legitPurposeId - 1, both with the same value.
            int legitPurposeId = (purpose.getId() * 2 + TCConsentConstants.TC_PURPOSE_OFFSET);
            // Purpose 1 gets no legitimate-interest key and only writes the lower key.
            if (purpose.getId() != 1) {
                String purposeSharedPrefsKey = "PRIVACY_CAT_" + (legitPurposeId);
                IABCatAndVendorsSharedPrefs.put(purposeSharedPrefsKey, sharedPrefsValue);
            }
            String legitPurposeSharedPrefsKey = "PRIVACY_CAT_" + (legitPurposeId - 1);
            IABCatAndVendorsSharedPrefs.put(legitPurposeSharedPrefsKey, sharedPrefsValue);
        }
        List<IABSpecialFeature> allIABSpecialFeatures = jsonParser.getSpecialFeaturesIAB();
        for (IABSpecialFeature specFeature : allIABSpecialFeatures) {
            String sharedPrefsValue = "0";
            if (consentCategoriesViewsElements != null) {
                TCConsentElement catViewElement = getCatViewElement(specFeature);
                if (catViewElement.isExplicitlyConsented()) {
                    sharedPrefsValue = "1";
                } else {
                    sharedPrefsValue = "0";
                }
            } else {
                String key = "PRIVACY_FEAT_" + (specFeature.getId() + TCConsentConstants.TC_SPE_FEATURE_OFFSET);
                sharedPrefsValue = ConsentPreferences.get(appContext, key);
                if (sharedPrefsValue.isEmpty()) {
                    sharedPrefsValue = "0";
                }
            }
            String sharedPrefsKey = "PRIVACY_FEAT_" + (specFeature.getId() + TCConsentConstants.TC_SPE_FEATURE_OFFSET);
            IABCatAndVendorsSharedPrefs.put(sharedPrefsKey, sharedPrefsValue);
        }
        List<IABVendor> allIABVendors = jsonParser.getIabVendors();
        for (IABVendor iabVendor : allIABVendors) {
            boolean isChecked = false;
            // Vendor 5 gives legitVendorId = 10 + TC_VENDOR_OFFSET. Both that key and the one
            // below it receive the same "1" or "0" value.
            int legitVendorId = (iabVendor.getId() * 2 + TCConsentConstants.TC_VENDOR_OFFSET);
            if (vendorsViewsElements != null) {
                isChecked = iabVendor.isConsentSwitchChecked();
            } else {
                String key = "PRIVACY_VEN_" + (iabVendor.getId() * 2 + TCConsentConstants.TC_VENDOR_OFFSET - 1);
                String vendorSharedPref = ConsentPreferences.get(appContext, key);
                // Only an exact stored "1" counts as accepted. Empty or any other value leaves the
                // vendor at "0".
                if (!vendorSharedPref.isEmpty() && vendorSharedPref.equals("1")) {
                    isChecked = true;
                }
            }
            String sharedPrefsValue = isChecked ? "1" : "0";
            String nonLegitVendorKey = "PRIVACY_VEN_" + (legitVendorId - 1);
            String legitVendorKey = "PRIVACY_VEN_" + (legitVendorId);
            IABCatAndVendorsSharedPrefs.put(nonLegitVendorKey, sharedPrefsValue);
            IABCatAndVendorsSharedPrefs.put(legitVendorKey, sharedPrefsValue);
        }
        if (TCConsent.getInstance().isACStringEnabled()) {
            if (jsonParser.getGoogleVendors() != null && !jsonParser.getGoogleVendors().isEmpty()) {
                // The stored AC string is read even when the switches come from the vendor
                // objects, but in that case the parsed list is not used.
                String acStringFromStorage = TCCMPStorage.getACString(appContext);
                List<String> currentlyAcceptedAtps = getAcceptedAtpsFromSharedPrefs(acStringFromStorage);
                if (vendorsViewsElements != null) {
                    for (GoogleVendor vendor : jsonParser.getGoogleVendors()) {
                        String keyVendor = "acm_" + vendor.getId();
                        String vendorConsentValue = vendor.isConsentSwitchChecked() ? "1" : "0";
                        IABCatAndVendorsSharedPrefs.put(keyVendor, vendorConsentValue);
                    }
                } else {
                    for (GoogleVendor vendor : jsonParser.getGoogleVendors()) {
                        String keyVendor = "acm_" + vendor.getId();
                        String vendorConsentValue = "0";
                        // Ids are matched as decimal strings against the parsed AC string entries.
                        // Example: stored "2~7.33" marks vendors 7 and 33 as "1" and every other
                        // vendor as "0".
                        if (currentlyAcceptedAtps.contains("" + vendor.getId())) {
                            vendorConsentValue = "1";
                        }
                        IABCatAndVendorsSharedPrefs.put(keyVendor, vendorConsentValue);
                    }
                }
            }
        }
        return IABCatAndVendorsSharedPrefs;
    }

    /**
     * Fills vendorsViewsElements with every vendor, grouped into labelled sections. When the first
     * customisation order entry is "custom" (case ignored), custom vendors come before IAB
     * vendors; otherwise they come after. The additional vendors section only appears when IAB
     * vendors are present, and is placed right after them.
     */
    private void generateAllVendorsViewsElements() {
        Texts texts = jsonParser.getPrivacyJson().getTexts();
        List<String> order = jsonParser.getPrivacyJson().getCustomisation().getOrder();
        if (order != null && order.size() > 0 && order.get(0).equalsIgnoreCase("custom")) {
            if (jsonParser.getClientCustomVendors() != null && jsonParser.getClientCustomVendors().size() > 0) {
                addSimpleLabelElement(vendorsViewsElements, texts.getOthers().getTitle_vendors(), 1, null);
                vendorsViewsElements.addAll(jsonParser.getClientCustomVendors());
            }
            if (jsonParser.getIabVendors() != null && jsonParser.getIabVendors().size() > 0) {
                addSimpleLabelElement(vendorsViewsElements, texts.getVendors().getIABVendorsDef(), 1, null);
                vendorsViewsElements.addAll(jsonParser.getIabVendors());
                if (jsonParser.getGoogleVendors() != null && !jsonParser.getGoogleVendors().isEmpty()) {
                    // This label is added without the empty-text check that addSimpleLabelElement
                    // applies to the other labels.
                    vendorsViewsElements.add(new TCSimpleLabelElement(1, texts.getVendors().getGoogleVendorsDef()));
                    vendorsViewsElements.addAll(jsonParser.getGoogleVendors());
                }
            }
        } else {
            if (jsonParser.getIabVendors() != null && jsonParser.getIabVendors().size() > 0) {
                addSimpleLabelElement(vendorsViewsElements, texts.getVendors().getIABVendorsDef(), 1, null);
                vendorsViewsElements.addAll(jsonParser.getIabVendors());
                if (jsonParser.getGoogleVendors() != null && !jsonParser.getGoogleVendors().isEmpty()) {
                    vendorsViewsElements.add(new TCSimpleLabelElement(1, texts.getVendors().getGoogleVendorsDef()));
                    vendorsViewsElements.addAll(jsonParser.getGoogleVendors());
                }
            }
            if (jsonParser.getClientCustomVendors() != null && jsonParser.getClientCustomVendors().size() > 0) {
                addSimpleLabelElement(vendorsViewsElements, texts.getOthers().getTitle_vendors(), 1, null);
                vendorsViewsElements.addAll(jsonParser.getClientCustomVendors());
            }
        }
        // The title and content are inserted at the top only after the vendor rows exist. Content
        // goes to 0, then title to 0, above it.
        if (vendorsViewsElements != null && !vendorsViewsElements.isEmpty()) {
            addSimpleLabelElement(vendorsViewsElements, texts.getVendors().getContent(), 0, 0);
            addSimpleLabelElement(vendorsViewsElements, texts.getVendors().getTitle(), 3, 0);
        }
    }

    /**
     * Builds the vendor list for the IAB layout. A custom category (type 4) shows only the custom
     * vendors linked to it, an IAB category shows only the IAB vendors that contain it, and a null
     * category shows every vendor.
     */
    private void generateIABVendorsViewsElements(TCCategory category) {
        Texts texts = jsonParser.getPrivacyJson().getTexts();
        // The switch reload has to run before the list is replaced, because it only acts while
        // vendorsViewsElements is still null. After a first build, later builds keep the switches
        // as the user left them.
        initVendorViewsFromSharedPreferences();
        vendorsViewsElements = new ArrayList<>();
        if (category != null && category.getCategoryType() == 4) {
            if (jsonParser.getClientCustomVendors() != null && jsonParser.getClientCustomVendors().size() > 0) {
                for (int i = 0; i < jsonParser.getClientCustomVendors().size(); i++) {
                    TCCustomVendor customVendor = jsonParser.getClientCustomVendors().get(i);
                    if (customVendor.containsCategory((TCCustomCategory) category)) {
                        vendorsViewsElements.add(customVendor);
                    }
                }
            }
            // All three labels are inserted at index 0 one after another, so the last one ends up
            // on top. The final order is title, content, section label, then the vendors. With no
            // matching vendor, no labels are added and the list stays empty.
            if (vendorsViewsElements.size() > 0) {
                addSimpleLabelElement(vendorsViewsElements, texts.getOthers().getTitle_vendors(), 1, 0);
                addSimpleLabelElement(vendorsViewsElements, texts.getVendors().getContent(), 0, 0);
                addSimpleLabelElement(vendorsViewsElements, texts.getVendors().getTitle(), 3, 0);
            }
        } else if (category != null) {
            for (int i = 0; i < jsonParser.getIabVendors().size(); i++) {
                IABVendor vendor = jsonParser.getIabVendors().get(i);
                if (vendor.containsCategory(category)) {
                    vendorsViewsElements.add(vendor);
                }
            }
            if (vendorsViewsElements.size() > 0) {
                addSimpleLabelElement(vendorsViewsElements, texts.getVendors().getIABVendorsDef(), 1, 0);
                addSimpleLabelElement(vendorsViewsElements, texts.getVendors().getContent(), 0, 0);
                addSimpleLabelElement(vendorsViewsElements, texts.getVendors().getTitle(), 3, 0);
            }
        } else {
            generateAllVendorsViewsElements();
        }
    }

    /**
     * Builds the vendor list when IAB is off. The title and content rows are always added first. A
     * custom category then shows only its linked custom vendors; any other category, including
     * null, shows all custom vendors.
     */
    private void generateNonIABVendorsViewsElements(TCCategory category) {
        Texts texts = jsonParser.getPrivacyJson().getTexts();
        initVendorViewsFromSharedPreferences();
        vendorsViewsElements = new ArrayList<>();

        vendorsViewsElements.add(new TCSimpleLabelElement(3, texts.getVendors().getTitle()));
        vendorsViewsElements.add(new TCSimpleLabelElement(texts.getVendors().getContent()));

        if (category != null && category.getCategoryType() == 4) {
            if (jsonParser.getClientCustomVendors() != null && jsonParser.getClientCustomVendors().size() > 0) {
                for (int i = 0; i < jsonParser.getClientCustomVendors().size(); i++) {
                    TCCustomVendor customVendor = jsonParser.getClientCustomVendors().get(i);
                    if (customVendor.containsCategory((TCCustomCategory) category)) {
                        vendorsViewsElements.add(customVendor);
                    }
                }
            }
        } else if (jsonParser.getClientCustomVendors() != null) {
            vendorsViewsElements.addAll(jsonParser.getClientCustomVendors());
        }
    }

    /**
     * Returns the entries between the first and second "~" of the stored AC string, split on ".".
     * Example: "2~7.33.89" gives ["7", "33", "89"]. A null or empty string, no "~", or an empty
     * second part gives an empty list.
     */
    private List<String> getAcceptedAtpsFromSharedPrefs(String acString) {
        List<String> acceptedAtps = new ArrayList<>();
        if (acString != null && !acString.isEmpty()) {
            List<String> split_acString = Arrays.asList(acString.split("~"));
            if (split_acString.size() > 1 && !split_acString.get(1).isEmpty()) {
                // Arrays.asList returns a fixed-size list, so callers may read it but not add to
                // it.
                List<String> atps = Arrays.asList(split_acString.get(1).split("\\."));
                acceptedAtps = atps;
            }
        }
        return acceptedAtps;
    }

    /**
     * Sends IAB categories to the offset-based IAB lookup and everything else to the custom
     * lookup. A category that is not IAB must be a TCCustomCategory, or the cast fails.
     */
    private TCConsentElement getCatViewElement(TCCategory category) {
        if (category.isIabCategory()) {
            return getIabCatViewElement(category);
        } else {
            return getCustomCatViewElement((TCCustomCategory) category);
        }
    }

    /**
     * Adds to the list the id of every custom category row, and every subcategory sub-element,
     * that is explicitly consented and not mandatory. Mandatory categories are left out, so they
     * never keep a custom vendor switched on.
     */
    private void getCurrentlyEnabledCustomCategories(List<Integer> consentedCustomCategories) {
        for (TCSettingsViewElement elem : consentCategoriesViewsElements) {
            if (elem.getClass() == TCConsentElement.class) {
                TCConsentElement consentElement = (TCConsentElement) elem;
                if (consentElement.getCategory().getCategoryType() == 4) {
                    TCCustomCategory customCategory = (TCCustomCategory) consentElement.getCategory();
                    if (consentElement.isExplicitlyConsented() && !customCategory.isMandatory()) {
                        consentedCustomCategories.add(customCategory.getId());
                    }
                    if (consentElement.getSubElements() != null && consentElement.getSubElements().size() > 0) {
                        for (TCConsentElement subElement : consentElement.getSubElements()) {
                            if (subElement.isExplicitlyConsented() && !subElement.isMandatoryConsented()) {
                                consentedCustomCategories.add(subElement.getCategory().getId());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the ids of explicitly consented rows of type 0 (purposes) and type 3 (special
     * features). Custom rows can be consented too but are not added, because only these two types
     * are listed.
     */
    private void getCurrentlyEnabledIABCategories(List<Integer> consentedIABPurposes, List<Integer> consentedIABSpecialFeatures) {
        for (TCSettingsViewElement elem : consentCategoriesViewsElements) {
            // An exact class check is used, so subclasses of TCConsentElement and the header and
            // label rows are all skipped.
            if (elem.getClass() == TCConsentElement.class) {
                TCConsentElement consentElement = (TCConsentElement) elem;
                if (consentElement.isExplicitlyConsented()) {
                    TCCategory iabCategory = consentElement.getCategory();
                    if (iabCategory.getCategoryType() == 0) {
                        consentedIABPurposes.add(iabCategory.getId());
                    } else if (iabCategory.getCategoryType() == 3) {
                        consentedIABSpecialFeatures.add(iabCategory.getId());
                    }
                }
            }
        }
    }

    /**
     * A subcategory is found by first locating its parent's row and then matching the id among
     * that row's sub-elements. It returns null when the parent row or the subcategory is not
     * found.
     */
    private TCConsentElement getCustomCatViewElement(TCCustomCategory category) {
        if (category.isSubCategory()) {
            TCConsentElement parentElement = getCustomCategoryElement(category.getParentCategory());
            if (parentElement != null) {
                List<TCConsentElement> subCategoriesElements = parentElement.getSubElements();
                for (int i = 0; i < subCategoriesElements.size(); i++) {
                    TCConsentElement elem = subCategoriesElements.get(i);
                    if (elem.getCategory().getId().equals(category.getId())) {
                        return elem;
                    }
                }
            }
            return null;
        } else {
            return getCustomCategoryElement(category);
        }
    }

    /**
     * Finds the category's position in the parser's client custom category list and reads the row
     * at that position plus customCategoriesOffset. This only works because custom category rows
     * are laid out contiguously in that same order.
     */
    private TCConsentElement getCustomCategoryElement(TCCustomCategory category) {
        for (int i = 0; i < jsonParser.getClientCustomCategories().size(); i++) {
            TCCustomCategory iterCategory = jsonParser.getClientCustomCategories().get(i);
            if (iterCategory.getId().equals(category.getId())) {
                return (TCConsentElement) consentCategoriesViewsElements.get(i + customCategoriesOffset);
            }
        }
        return null;
    }

    /**
     * Returns the position of the feature with this id in the parser's feature list, or -1.
     * Despite the name it matches on id.
     */
    private int getFeatureIndexByType(Integer id) {
        for (int i = 0; i < jsonParser.getFeaturesIAB().size(); i++) {
            IABFeature feat = jsonParser.getFeaturesIAB().get(i);
            if (feat.getId().equals(id)) return i;
        }
        return -1;
    }

    /**
     * Turns a category back into its row by adding the section offset to the category's position
     * in the matching parser list. Example: the third purpose with purposesOffset 3 is row 5. Only
     * a negative sum returns null, and unknown types keep -1 and also return null.
     */
    private TCConsentElement getIabCatViewElement(TCCategory category) {
        int index = -1;
        // 0: purpose, 1: special purpose, 2: feature, 3: special feature
        switch (category.getCategoryType()) {
            case 0:
                index = getPurposeIndexById(category.getId()) + purposesOffset;
                break;
            case 1:
                index = getSpecPurposeIndexById(category.getId()) + specialPurposesOffset;
                break;
            case 2:
                index = getFeatureIndexByType(category.getId()) + featuresOffset;
                break;
            case 3:
                index = getSpecFeatureIndexById(category.getId()) + specialFeaturesOffset;
                break;
            default:
                break;
        }
        if (index >= 0) {
            return (TCConsentElement) consentCategoriesViewsElements.get(index);
        } else {
            return null;
        }
    }

    private int getPurposeIndexById(Integer id) {
        for (int i = 0; i < jsonParser.getPurposesIAB().size(); i++) {
            IABPurpose purpose = jsonParser.getPurposesIAB().get(i);
            if (purpose.getId().equals(id)) return i;
        }
        return -1;
    }

    /**
     * Only an exact "1" becomes "1". Null, empty or any other value becomes "0", so the stored "2"
     * for mandatory is not used on this path.
     */
    private String getSharedPrefsValue(String catAcceptanceString) {
        if (catAcceptanceString != null && catAcceptanceString.equals("1")) {
            return "1";
        } else {
            return "0";
        }
    }

    /**
     * Mandatory is checked first, so a mandatory row reports "2" even if it is also marked as
     * consented.
     */
    private String getSharedPrefsValueForConsentElement(TCConsentElement consentElement) {
        if (consentElement.isMandatoryConsented()) {
            return "2";
        } else if (consentElement.isExplicitlyConsented()) {
            return "1";
        } else {
            return "0";
        }
    }

    private int getSpecFeatureIndexById(Integer id) {
        for (int i = 0; i < jsonParser.getSpecialFeaturesIAB().size(); i++) {
            IABSpecialFeature sPurpose = jsonParser.getSpecialFeaturesIAB().get(i);
            if (sPurpose.getId().equals(id)) return i;
        }
        return -1;
    }

    private int getSpecPurposeIndexById(Integer id) {
        for (int i = 0; i < jsonParser.getSpecialPurposesIAB().size(); i++) {
            IABSpecialPurpose sPurpose = jsonParser.getSpecialPurposesIAB().get(i);
            if (sPurpose.getId().equals(id)) return i;
        }
        return -1;
    }

    /**
     * A stored "1" or "0" wins. Any other stored value, such as an empty one, falls back to
     * TCConsent's switchDefaultState, so a vendor never chosen before opens at that default.
     */
    private boolean getSwitchDefaultValue(String vendorSharedPrefsKey) {
        String checkedValueStr = ConsentPreferences.get(appContext, vendorSharedPrefsKey);
        if (checkedValueStr.equals("1")) {
            return true;
        } else if (checkedValueStr.equals("0")) {
            return false;
        } else {
            return TCConsent.getInstance().switchDefaultState;
        }
    }

    /**
     * Finds the vendor's position in the parser list for its kind: custom vendors first, then IAB
     * vendors by class, and anything else in the additional vendors list. It matches by id, so the
     * caller's object does not need to be the same instance as the list element. Returns -1 when
     * no id matches.
     */
    private int getVendorIndexById(TCVendor vendor) {
        if (vendor.isCustomVendor()) {
            for (int i = 0; i < jsonParser.getClientCustomVendors().size(); i++) {
                TCCustomVendor customVendor = jsonParser.getClientCustomVendors().get(i);
                if (customVendor.getId().equals(vendor.getId())) return i;
            }
        } else {
            if (vendor instanceof IABVendor) {
                for (int i = 0; i < jsonParser.getIabVendors().size(); i++) {
                    IABVendor iabVendor = jsonParser.getIabVendors().get(i);
                    if (iabVendor.getId().equals(vendor.getId())) return i;
                }
            } else {
                for (int i = 0; i < jsonParser.getGoogleVendors().size(); i++) {
                    GoogleVendor googleVendor = jsonParser.getGoogleVendors().get(i);
                    if (googleVendor.getId().equals(vendor.getId())) return i;
                }
            }
        }
        return -1;
    }

    /**
     * Builds the IAB-layout category rows from scratch: intro labels first, then custom and IAB
     * sections in the configured order. Each section's starting offset is recorded before the
     * section is added, so the later lookups line up with the rows.
     */
    private void initIabUIViewsElements() {
        consentCategoriesViewsElements = new ArrayList<>();
        List<String> order = jsonParser.getPrivacyJson().getCustomisation().getOrder();

        int purposesAndFeaturesInputOffset = addContent();
        if (order != null && order.size() > 0 && order.get(0).equalsIgnoreCase("custom")) {
            // In custom-first order the custom section starts right after the intro labels. The
            // purposes then start wherever the list has grown to, and
            // addIABCategoriesViewsElements pushes that past its own header.
            customCategoriesOffset = purposesAndFeaturesInputOffset;
            addCustomCategoriesViewsElements();
            purposesOffset = consentCategoriesViewsElements.size();
            addIABCategoriesViewsElements();
        } else {
            purposesOffset = purposesAndFeaturesInputOffset;
            addIABCategoriesViewsElements();
            // In IAB-first order the custom section starts after every IAB row.
            // addCustomCategoriesViewsElements then moves the offset past its label.
            customCategoriesOffset = consentCategoriesViewsElements.size();
            addCustomCategoriesViewsElements();
        }
    }

    /**
     * Builds the non-IAB category rows: intro labels, then one row per custom category with its
     * subcategories as sub-elements. No section label is added, so customCategoriesOffset is
     * exactly the intro label count.
     */
    private void initNonIabUIViewsElements() {
        consentCategoriesViewsElements = new ArrayList<>();
        customCategoriesOffset = addContent();
        for (TCCustomCategory category : getPrivacyJson().getCustomCategories()) {
            TCConsentElement categoryViewElement = new TCConsentElement(category, true);
            String key = "PRIVACY_CAT_" + categoryViewElement.getCategory().getId();

            String isExplicitlyConsented = ConsentPreferences.get(appContext, key);
            categoryViewElement.setExplicitlyConsented(isExplicitlyConsented);
            if (category.getSubcategories() != null && !category.getSubcategories().isEmpty()) {
                for (TCCustomCategory subCategory : category.getSubcategories()) {
                    subCategory.setParentCategory(category);
                    TCConsentElement subCategoryViewElement = new TCConsentElement(subCategory, true);
                    key = "PRIVACY_CAT_" + subCategory.getId();

                    isExplicitlyConsented = ConsentPreferences.get(appContext, key);
                    subCategoryViewElement.setExplicitlyConsented(isExplicitlyConsented);
                    categoryViewElement.addSubElement(subCategoryViewElement);
                }
            }
            consentCategoriesViewsElements.add(categoryViewElement);
        }
    }

    /**
     * Loads every vendor's switch from storage and closes its details. It runs only while no
     * vendor list exists, meaning on the first vendor screen after construction or after a save.
     * IAB and custom vendors use getSwitchDefaultValue.
     */
    private void initVendorViewsFromSharedPreferences() {
        if (vendorsViewsElements == null) {
            if (jsonParser.getIabVendors() != null) {
                for (IABVendor iabVendor : jsonParser.getIabVendors()) {
                    String key = "PRIVACY_VEN_" + (iabVendor.getId() * 2 + TCConsentConstants.TC_VENDOR_OFFSET - 1);
                    iabVendor.setDetailsShown(false);
                    boolean isChecked = getSwitchDefaultValue(key);
                    iabVendor.setConsentSwitchChecked(isChecked);
                }
            }
            if (jsonParser.getGoogleVendors() != null && !jsonParser.getGoogleVendors().isEmpty()) {
                String acStringFromStorage = TCCMPStorage.getACString(appContext);
                // With a stored AC string, an additional vendor is on only if its id is listed
                // there. With no stored string, every one of them takes the default switch state.
                if (acStringFromStorage != null && !acStringFromStorage.isEmpty()) {
                    List<String> acceptedAtps = getAcceptedAtpsFromSharedPrefs(acStringFromStorage);
                    for (GoogleVendor googleVendor : jsonParser.getGoogleVendors()) {
                        googleVendor.setDetailsShown(false);
                        boolean isChecked = acceptedAtps.contains(googleVendor.getId() + "");
                        googleVendor.setConsentSwitchChecked(isChecked);
                    }
                } else {
                    for (GoogleVendor googleVendor : jsonParser.getGoogleVendors()) {
                        googleVendor.setDetailsShown(false);
                        googleVendor.setConsentSwitchChecked(TCConsent.getInstance().switchDefaultState);
                    }
                }
            }
            if (jsonParser.getClientCustomVendors() != null) {
                for (TCCustomVendor iabVendor : jsonParser.getClientCustomVendors()) {
                    String key = "PRIVACY_VEN_" + iabVendor.getId();
                    iabVendor.setDetailsShown(false);
                    boolean isChecked = getSwitchDefaultValue(key);
                    iabVendor.setConsentSwitchChecked(isChecked);
                }
            }
        }
    }

    /**
     * Switches off each custom vendor that none of its linked categories or subcategories still
     * lists as consented. Vendors with at least one consented link are left as they are, so this
     * step never switches a vendor on. The change goes onto the vendor object or into storage as
     * "0", depending on whether the vendor list exists.
     */
    private void recheckCustomVendorsConsent(List<Integer> consentedCustomCategories) {
        if (jsonParser.getClientCustomVendors() != null) {
            for (TCCustomVendor vendor : jsonParser.getClientCustomVendors()) {
                boolean isStillEnabled = false;
                List<TCCustomCategory> relatedCategories = getCustomCategoriesByVendor(vendor);
                for (TCCustomCategory category : relatedCategories) {
                    if (consentedCustomCategories.contains(category.getId())) {
                        isStillEnabled = true;
                        break;
                    }
                }
                if (!isStillEnabled) {
                    if (vendorsViewsElements != null) {
                        vendor.setConsentSwitchChecked(false);
                    } else {
                        String key = "PRIVACY_VEN_" + vendor.getId();
                        ConsentPreferences.put(appContext, key, "0");
                    }
                }
            }
        }
    }

    /**
     * Switches off each IAB vendor whose consent purposes and special features are all
     * unconsented. Legitimate-interest purposes are not considered here. Like the custom version,
     * it only ever switches vendors off.
     */
    private void recheckIabVendorsConsent(List<Integer> consentedIABPurposes, List<Integer> consentedIABSpecialFeatures) {
        for (IABVendor vendor : jsonParser.getIabVendors()) {
            boolean isStillEnabled = false;
            for (Integer purposeId : vendor.getPurposes()) {
                if (consentedIABPurposes.contains(purposeId)) {
                    isStillEnabled = true;
                    break;
                }
            }
            if (!isStillEnabled) {
                for (Integer specFeatureId : vendor.getSpecialFeatures()) {
                    if (consentedIABSpecialFeatures.contains(specFeatureId)) {
                        isStillEnabled = true;
                        break;
                    }
                }
            }
            if (!isStillEnabled) {
                if (vendorsViewsElements != null) {
                    vendor.setConsentSwitchChecked(false);
                } else {
                    String key = "PRIVACY_VEN_" + (vendor.getId() * 2 + TCConsentConstants.TC_VENDOR_OFFSET - 1);
                    ConsentPreferences.put(appContext, key, "0");
                }
            }
        }
    }

    /**
     * Carries a non-mandatory custom category change down and up the tree. Every sub-element takes
     * the same state through the full setConsentAndRecheckRelatedCategoryState path. A subcategory
     * also updates its parent: accepting it always accepts the parent, while refusing it refuses
     * the parent only when no other sibling is still consented.
     */
    private void recheckRelatedCategories(boolean isConsentAccepted, TCConsentElement elem) {
        TCCategory category = elem.getCategory();
        if (category.isCustomCategory() && !elem.isMandatoryConsented()) {
            TCCustomCategory customCategory = (TCCustomCategory) category;
            List<TCConsentElement> subCategoriesElements = elem.getSubElements();
            if (subCategoriesElements != null) {
                for (TCConsentElement subCategoryElem : subCategoriesElements) {
                    // Each subcategory goes through its own recheck, which reaches back to this
                    // parent. For the parent that only calls setCategoryConsentState, so the
                    // recursion stops there and never loops back down.
                    setConsentAndRecheckRelatedCategoryState(isConsentAccepted, subCategoryElem);
                }
            }
            if (customCategory.getParentCategory() != null) {
                TCConsentElement parentCategoryElem = getCatViewElement(customCategory.getParentCategory());
                if (isConsentAccepted == false) {
                    boolean isStillAccepted = false;
                    for (TCConsentElement subCategoryElement : parentCategoryElem.getSubElements()) {
                        // The changed subcategory is excluded by id, because its row may already
                        // show the new refused state.
                        if (subCategoryElement.isExplicitlyConsented() && !subCategoryElement.getCategory().getId().equals(customCategory.getId())) {
                            isStillAccepted = true;
                            break;
                        }
                    }
                    if (!isStillAccepted) {
                        // The parent is updated with setCategoryConsentState rather than the
                        // recursive method, so its other subcategories keep their states.
                        setCategoryConsentState(isConsentAccepted, parentCategoryElem);
                    }
                } else {
                    setCategoryConsentState(isConsentAccepted, parentCategoryElem);
                }
                if (mManagePurposesFragment != null) {
                    mManagePurposesFragment.refreshConsentViews();
                }
            }
        }
    }

    /**
     * Runs after a category is refused. It gathers the categories still consented in the rows for
     * the same kind (IAB or custom) and switches off the vendors no longer covered. It reads
     * consentCategoriesViewsElements, so the category rows must already be built.
     */
    private void recheckVendorsConsent(boolean isIABCategory) {
        if (isIABCategory) {
            List<Integer> consentedIABPurposes = new ArrayList<>();
            List<Integer> consentedIABSpecialFeatures = new ArrayList<>();
            getCurrentlyEnabledIABCategories(consentedIABPurposes, consentedIABSpecialFeatures);
            recheckIabVendorsConsent(consentedIABPurposes, consentedIABSpecialFeatures);
        } else {
            List<Integer> consentedCustomCategories = new ArrayList<>();
            getCurrentlyEnabledCustomCategories(consentedCustomCategories);
            recheckCustomVendorsConsent(consentedCustomCategories);
        }
    }

    /**
     * Inserts a disclosures row two places below the vendor's row, under its drop-down. This only
     * happens when the vendor is still in the adapter and its details are shown, so a reply that
     * arrives after the drop-down closed adds nothing.
     */
    private void showDisclosuresView(IABVendor vendor) {
        int dropDownPos = adapter.elements.indexOf(vendor);
        if (dropDownPos >= 0) {
            if (vendor.isDetailsShown()) {
                TCSettingsViewElement disclosure = new TCVendorDisclosuresViewElement(vendor);
                adapter.elements.add(dropDownPos + 2, disclosure);
                // The notify is posted to the recycler's message queue instead of being called
                // directly, so the adapter is told about the change on a later pass of that queue.
                mVendorsRecycler.post(new NotifyItemRunnable(dropDownPos, 1, this));
            }
        }
    }

    /**
     * IAB entries are put first and custom entries after them, so if the same key appeared in both
     * maps, the custom value would be kept.
     */
    public Map<String, String> collectConsent() {
        Map<String, String> consentSharedPrefs = new HashMap<>();
        Map<String, String> IABCatAndVendorsSharedPrefs = collectIABCatAndVendorsUiConsents();
        consentSharedPrefs.putAll(IABCatAndVendorsSharedPrefs);
        Map<String, String> customCatAndVendorsSharedPrefs = collectCustomCatAndVendorsUiConsents();
        consentSharedPrefs.putAll(customCatAndVendorsSharedPrefs);
        return consentSharedPrefs;
    }

    /**
     * Rebuilds the vendor list on every call and returns the field itself, so the caller's list is
     * the same object later read by collection and edited by the drop-down methods.
     */
    public List<TCSettingsViewElement> generateVendorsViewElements(TCCategory category) {
        if (TCConsent.getInstance().enableIAB) {
            generateIABVendorsViewsElements(category);
        } else {
            generateNonIABVendorsViewsElements(category);
        }
        return vendorsViewsElements;
    }

    /**
     * Builds the category rows once and returns the cached list on later calls, until onSaveClick
     * clears it. The IAB setting in force at that first build fixes the layout.
     */
    public List<TCSettingsViewElement> getConsentCategoriesViewsElements() {
        if (consentCategoriesViewsElements == null) {
            if (TCConsent.getInstance().enableIAB) {
                initIabUIViewsElements();
            } else {
                initNonIabUIViewsElements();
            }
        }
        return consentCategoriesViewsElements;
    }

    /**
     * Returns the top-level custom categories and subcategories whose related vendor ids contain
     * this vendor's id. A category that lists it is added once per matching entry, and an empty
     * result leads recheckCustomVendorsConsent to switch the vendor off.
     */
    public List<TCCustomCategory> getCustomCategoriesByVendor(TCCustomVendor vendor) {
        List<TCCustomCategory> customCategoriesByVendor = new ArrayList<>();
        if (jsonParser.getClientCustomCategories() != null && jsonParser.getClientCustomCategories().size() > 0) {
            for (TCCustomCategory category : jsonParser.getClientCustomCategories()) {
                if (category.getRelated_vendors() != null && category.getRelated_vendors().contains(vendor.getId())) {
                    customCategoriesByVendor.add(category);
                }
                if (category.getSubcategories() != null && category.getSubcategories().size() > 0) {
                    for (TCCustomCategory subCategory : category.getSubcategories()) {
                        if (subCategory.getRelated_vendors() != null && subCategory.getRelated_vendors().contains(vendor.getId())) {
                            customCategoriesByVendor.add(subCategory);
                        }
                    }
                }
            }
        }
        return customCategoriesByVendor;
    }

    /**
     * Returns the first custom vendor with this id, or null when there is no list or no match.
     */
    public TCCustomVendor getCustomVendorByID(int vendorId) {
        if (jsonParser.getClientCustomVendors() != null) {
            for (TCCustomVendor vendor : jsonParser.getClientCustomVendors()) {
                if (vendor.getId() == vendorId) {
                    return vendor;
                }
            }
        }
        return null;
    }

    /**
     * A data category is included when its id, as a string, appears in the vendor's data
     * declaration, for example id 3 matching a declaration containing "3". A vendor without a
     * declaration gets an empty list.
     */
    public List<IABDataCategory> getDataCategoriesByVendor(IABVendor vendor) {
        List<IABDataCategory> dataCategories = new ArrayList<>();
        List<IABDataCategory> dataCategoriesIAB = jsonParser.getDataCategoriesIAB();
        for (IABDataCategory dataCategory : dataCategoriesIAB) {
            if (vendor.getDataDeclaration() != null && vendor.getDataDeclaration().contains(dataCategory.getId().toString())) {
                dataCategories.add(dataCategory);
            }
        }
        return dataCategories;
    }

    /**
     * The result keeps the parser's feature order, not the order of the vendor's own feature ids.
     * The methods that follow filter the same way.
     */
    public List<IABFeature> getFeaturesByVendor(IABVendor vendor) {
        List<IABFeature> features = new ArrayList<>();
        List<IABFeature> featuresIAB = jsonParser.getFeaturesIAB();
        for (IABFeature feature : featuresIAB) {
            if (vendor.getFeatures().contains(feature.getId())) {
                features.add(feature);
            }
        }
        return features;
    }

    public List<IABFeature> getFeaturesIAB() {
        return jsonParser.getFeaturesIAB();
    }

    /**
     * Picks the parser purposes whose ids are among the vendor's legitimate-interest purposes, as
     * opposed to getPurposesByVendor, which uses its consent purposes.
     */
    public List<IABPurpose> getLegInterestsByVendor(IABVendor vendor) {
        List<IABPurpose> legIntPurposes = new ArrayList<>();
        List<IABPurpose> purposesIAB = jsonParser.getPurposesIAB();
        for (IABPurpose purpose : purposesIAB) {
            if (vendor.getLegIntPurposes().contains(purpose.getId())) {
                legIntPurposes.add(purpose);
            }
        }
        return legIntPurposes;
    }

    public int getNumIABVendors() {
        List<IABVendor> iabVendorList = jsonParser.getIabVendors();
        return iabVendorList.size();
    }

    public PrivacyJson getPrivacyJson() {
        return jsonParser.getPrivacyJson();
    }

    public List<IABPurpose> getPurposesByVendor(IABVendor vendor) {
        List<IABPurpose> purposes = new ArrayList<>();
        List<IABPurpose> purposesIAB = jsonParser.getPurposesIAB();
        for (IABPurpose purpose : purposesIAB) {
            if (vendor.getPurposes().contains(purpose.getId())) {
                purposes.add(purpose);
            }
        }
        return purposes;
    }

    public List<IABPurpose> getPurposesIAB() {
        return jsonParser.getPurposesIAB();
    }

    public List<IABSpecialFeature> getSpecialFeatureByVendor(IABVendor vendor) {
        List<IABSpecialFeature> specialFeatures = new ArrayList<>();
        List<IABSpecialFeature> specialFeaturesIAB = jsonParser.getSpecialFeaturesIAB();
        for (IABSpecialFeature specFeature : specialFeaturesIAB) {
            if (vendor.getSpecialFeatures().contains(specFeature.getId())) {
                specialFeatures.add(specFeature);
            }
        }
        return specialFeatures;
    }

    public List<IABSpecialFeature> getSpecialFeaturesIAB() {
        return jsonParser.getSpecialFeaturesIAB();
    }

    public List<IABSpecialPurpose> getSpecialPurposesByVendor(IABVendor vendor) {
        List<IABSpecialPurpose> specialPurposes = new ArrayList<>();
        List<IABSpecialPurpose> specialPurposesIAB = jsonParser.getSpecialPurposesIAB();
        for (IABSpecialPurpose specPurpose : specialPurposesIAB) {
            if (vendor.getSpecialPurposes().contains(specPurpose.getId())) {
                specialPurposes.add(specPurpose);
            }
        }
        return specialPurposes;
    }

    public List<IABSpecialPurpose> getSpecialPurposesIAB() {
        return jsonParser.getSpecialPurposesIAB();
    }

    /**
     * Reads colorAccent from the context's theme and returns 0 when it cannot be resolved. The
     * TypedArray is recycled before returning, as the platform requires.
     */
    public int getSystemColorAccent(Context context) {
        int color = 0;
        TypedValue typedValue = new TypedValue();
        TypedArray typedArray = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorAccent });
        color = typedArray.getColor(0, 0);
        typedArray.recycle();
        return color;
    }

    /**
     * Closes a vendor's drop-down at position + 1 and, when the row at position + 2 is that same
     * vendor's disclosures row (same instance), removes that too. The higher index is removed
     * first so position + 1 still points at the drop-down. If the next row is not a drop-down, it
     * stays.
     */
    public void hideDropDown(TCVendor vendor, int position) {
        if (adapter.elements.size() > position + 1) {
            TCSettingsViewElement dropDown = adapter.elements.get(position + 1);
            if (adapter.elements.size() > position + 2) {
                if (adapter.elements.get(position + 2) instanceof TCVendorDisclosuresViewElement) {
                    TCVendorDisclosuresViewElement disclosures = (TCVendorDisclosuresViewElement)adapter.elements.get(position + 2);
                    if (disclosures.getVendor() == vendor) {
                        adapter.elements.remove(position + 2);
                        // position is captured by the lambda, so the notify fires for the index
                        // that was just removed, even if the list changes before the post runs.
                        mVendorsRecycler.post(() -> adapter.notifyItemRemoved(position + 2));
                    }
                }
            }
            if (dropDown instanceof TCVendorDropDownViewElement) {
                adapter.elements.remove(position + 1);
                mVendorsRecycler.post(() -> adapter.notifyItemRemoved(position + 1));
            }
        }
    }

    /**
     * Saves the choices collected right now, labelled as accept-all. Unlike onSaveClick it leaves
     * the cached row lists in place.
     */
    public void onAcceptAll(ETCConsentSource consentSource) {
        privacy.saveConsentFromConsentSourceWithPrivacyAction(collectConsent(), consentSource, ETCConsentAction.AcceptAll);
    }

    /**
     * Does nothing. This instance only reacts to responses.
     */
    @Override
    public void onConfigurationChanged(String key, Boolean newValue, Boolean oldValue) {

    }

    /**
     * Does nothing, including for the requests that showDropDown sends to every listener, this
     * instance among them.
     */
    @Override
    public void onConfigurationRequest(String requestUid, String disclosuresUrl) {

    }

    /**
     * Handles only replies whose request id starts with the disclosures prefix. It parses the body
     * with Gson and stops silently if that gives null or the vendor texts or their domains text
     * are missing. The remaining steps attach the disclosures to the waiting vendor and show them.
     */
    @Override
    public void onConfigurationResponse(String requestUid, String jsonStr) {
        if (requestUid != null && requestUid.startsWith("tc_iab_disclosures_json_prefix")) {
            VendorDisclosures disclosures = new Gson().fromJson(jsonStr, VendorDisclosures.class);
            if (disclosures == null) return;
            if (this.getPrivacyJson().getTexts().getVendors() == null) return;
            if (this.getPrivacyJson().getTexts().getVendors().getDomainsDef() == null) return;
            // Removing the prefix leaves the vendor id string that showDropDown used as the queue
            // key. Example: prefix + "42" leads to vendor 42.
            String vendorIdStr = requestUid.replaceFirst("tc_iab_disclosures_json_prefix", "");
            IABVendor vendor = dropDownViewsQueue.get(vendorIdStr);
            if (vendor != null) {
                vendor.setDisclosures(disclosures);
                showDisclosuresView(vendor);
            }
        }
    }

    /**
     * Same as onAcceptAll but labelled as refuse-all. The collected map is saved as it stands.
     */
    public void onRefuseAll(ETCConsentSource consentSource) {
        privacy.saveConsentFromConsentSourceWithPrivacyAction(collectConsent(), consentSource, ETCConsentAction.RefuseAll);
    }

    /**
     * Collects the consent before clearing the lists, because collection reads the rows while they
     * exist. Once cleared, the next screen and the next collection read from storage again.
     */
    public void onSaveClick() {
        Map<String, String> consentSharedPrefs = collectConsent();
        consentCategoriesViewsElements = null;
        vendorsViewsElements = null;
        privacy.saveConsentFromConsentSourceWithPrivacyAction(consentSharedPrefs, ETCConsentSource.PrivacyCenter, ETCConsentAction.Save);
    }

    public void registerAdapter(TCVendorsViewsListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Stores the new state on the row, then either switches on the category's vendors or, when it
     * is refused, rechecks every vendor of the same kind against all categories still consented.
     */
    public void setCategoryConsentState(boolean isAccepted, TCConsentElement consentElement) {
        consentElement.setExplicitlyConsented(isAccepted);
        if (isAccepted) {
            acceptRelatedVendorsFor(consentElement.getCategory());
        } else {
            recheckVendorsConsent(consentElement.getCategory().isIabCategory());
        }
    }

    /**
     * Mandatory rows are left unchanged. Every other row gets its own state and vendor update
     * first, then the change is carried to its subcategories and parent.
     */
    public void setConsentAndRecheckRelatedCategoryState(boolean isConsentAccepted, TCConsentElement elem) {
        if (!elem.isMandatoryConsented()) {
            setCategoryConsentState(isConsentAccepted, elem);
            recheckRelatedCategories(isConsentAccepted, elem);
        }
    }

    /**
     * The switch is set on the parser's own list element found by id, which is the object that
     * collection later reads. An id not in the list changes nothing.
     */
    public void setVendorConsentState(boolean isAccepted, TCVendor vendor) {
        int vendorIndex = getVendorIndexById(vendor);
        if (vendorIndex != -1) {
            if (vendor.isCustomVendor()) {
                jsonParser.getClientCustomVendors().get(vendorIndex).setConsentSwitchChecked(isAccepted);
            } else if (vendor instanceof IABVendor) {
                jsonParser.getIabVendors().get(vendorIndex).setConsentSwitchChecked(isAccepted);
            } else {
                jsonParser.getGoogleVendors().get(vendorIndex).setConsentSwitchChecked(isAccepted);
            }
        }
    }

    public void setVendorsRecycler(RecyclerView vendorsRecycler) {
        this.mVendorsRecycler = vendorsRecycler;
    }

    /**
     * Inserts a drop-down row right under the vendor row and posts the adapter notify. For an IAB
     * vendor it also queues the vendor by id and either asks for its disclosures or shows the ones
     * it already has. This needs registerAdapter and setVendorsRecycler to have been called first.
     */
    public void showDropDown(TCVendor vendor, int position) {
        TCSettingsViewElement settingsViewElement = new TCVendorDropDownViewElement(vendor);
        adapter.elements.add(position + 1, settingsViewElement);
        mVendorsRecycler.post(new NotifyItemRunnable(position, 0, this));
        if (vendor instanceof IABVendor) {
            IABVendor iabVendor = (IABVendor) vendor;
            // The vendor is queued before the request goes out, so a reply delivered straight away
            // by a listener can still find it.
            dropDownViewsQueue.put(vendor.getId() + "", (IABVendor) vendor);
            // A request is sent only when no disclosures are held yet and the vendor has a
            // non-empty disclosure URL. A vendor with neither gets no disclosures row.
            if (iabVendor.getDisclosures() == null && iabVendor.getDeviceStorageDisclosureUrl() != null && !iabVendor.getDeviceStorageDisclosureUrl().isEmpty()) {
                CameraSource cameraSource = CameraSource.getInstance();
                String requestUid = "tc_iab_disclosures_json_prefix" + vendor.getId();
                String disclosuresUrl = iabVendor.getDeviceStorageDisclosureUrl();
                // ask every registered listener to fetch the vendor's disclosures
                for (CameraSource.ConfigurationListener listener : cameraSource.listeners) {
                    if (listener != null) {
                        listener.onConfigurationRequest(requestUid, disclosuresUrl);
                    }
                }
            } else if (iabVendor.getDisclosures() != null) {
                // Disclosures fetched earlier are shown again without a new request.
                showDisclosuresView(iabVendor);
            }
        }
    }
}
