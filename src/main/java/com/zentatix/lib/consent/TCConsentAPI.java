/*
 * Static read-only queries over stored consent choices, each reading string values through
 * ConsentPreferences by key. A single item counts as accepted only when its stored value is
 * exactly "1". The list methods instead read a ';'-separated list of keys and keep each key whose
 * own stored state matches an ETCConsentType name. Index-based IAB queries first map an index to a
 * stored id using offsets from TCConsentConstants.
 */
package com.zentatix.lib.consent;

import android.content.Context;

import com.zentatix.lib.core.ConsentPreferences;

import java.util.ArrayList;
import java.util.List;

public class TCConsentAPI {
    public static boolean shouldDisplayPrivacyCenter(Context context){
        // An empty value means no choice was stored yet, which also counts as showing the privacy
        // center; any value other than "1" hides it.
        String shouldDisplay = ConsentPreferences.get(context, "TCShouldDisplayPrivacyCenter");
        return (shouldDisplay.isEmpty() || shouldDisplay.equals("1"));
    }

    public static Long getLastTimeConsentWasSaved(Context context){
        long timestamp = 0;
        try {
            // A missing or non-numeric value makes parseLong throw, which leaves 0 as the result.
            timestamp = Long.parseLong(ConsentPreferences.get(context, "TIMESTAMP"));
        }catch (NumberFormatException e){
            // no saved timestamp, 0 is returned
        }
        return timestamp;
    }

    public static boolean isCategoryAccepted(int categoryId, Context context) {
        String readValue = ConsentPreferences.get(context, "PRIVACY_CAT_" + categoryId);
        return readValue.equals("1");
    }

    public static boolean isIABPurposeAccepted(int purposeIndex, Context context) {
        // Example: purpose index 3 maps to 5 + TC_PURPOSE_OFFSET, so IAB purposes occupy every
        // other id past the offset.
        int categoryId = purposeIndex * 2 + TCConsentConstants.TC_PURPOSE_OFFSET - 1;
        String readValue = ConsentPreferences.get(context, "PRIVACY_CAT_" + categoryId);
        return readValue.equals("1");
    }

    public static boolean isIABSpecialFeatureAccepted(int featureIndex, Context context){
        // Special features are contiguous: index 4 maps to 4 + TC_SPE_FEATURE_OFFSET under the
        // PRIVACY_FEAT_ prefix.
        int categoryId = featureIndex + TCConsentConstants.TC_SPE_FEATURE_OFFSET;
        String readValue =  ConsentPreferences.get(context, "PRIVACY_FEAT_" + categoryId);
        return readValue.equals("1");
    }


    public static boolean isVendorAccepted(int vendorId, Context context) {
        String readValue =  ConsentPreferences.get(context, "PRIVACY_VEN_" + vendorId);
        return readValue.equals("1");
    }

    public static boolean isIABVendorAccepted(int vendorIndex, Context context) {
        // Example: vendor index 3 reads PRIVACY_VEN_ with id 6 + TC_VENDOR_OFFSET, sharing the
        // prefix that isVendorAccepted uses.
        int categoryId = (vendorIndex * 2 + TCConsentConstants.TC_VENDOR_OFFSET);
        String readValue =  ConsentPreferences.get(context, "PRIVACY_VEN_" + categoryId);
        return readValue.equals("1");
    }

    public static boolean isConsentAlreadyGiven(Context context) {
         // Any non-empty stored value counts as given, whatever it is.
         return !ConsentPreferences.get(context, "PRIVACY_CONSENT").isEmpty();
    }

    public static List<String> getAllAcceptedConsent(Context context) {
        List<String> acceptedItems = new ArrayList<>();
        // Order is categories, then vendors, then Google vendors; duplicates across the three
        // lists are not removed.
        acceptedItems.addAll(getAcceptedCategories(context));
        acceptedItems.addAll(getAcceptedVendors(context));
        acceptedItems.addAll(getAcceptedGoogleVendors(context));
        return acceptedItems;
    }

    public static List<String> getAcceptedCategories(Context context) {
        String storedCategories = ConsentPreferences.get(context, "SAVED_CATEGORIES");
        List<String> categories = new ArrayList<>();
        // Skipping an empty list avoids splitting "" into one empty key.
        if (!storedCategories.isEmpty()) {
            for (String key : storedCategories.split(";")) {
                String categoryState = ConsentPreferences.get(context, key);
                // Mandatory categories count as accepted here, unlike vendors, which need
                // TC_CONSENT_ACCEPTED.
                if (categoryState.equals(ETCConsentType.TC_CONSENT_ACCEPTED.toString())
                        || categoryState.equals(ETCConsentType.TC_CONSENT_MANDATORY.toString())) {
                    categories.add(key);
                }
            }
        }
        return categories;
    }

    public static List<String> getAcceptedVendors(Context context) {
        String storedVendors = ConsentPreferences.get(context, "SAVED_VENDORS");
        List<String> vendors = new ArrayList<>();
        if (!storedVendors.isEmpty()) {
            for (String key : storedVendors.split(";")) {
                String vendorState = ConsentPreferences.get(context, key);
                if (vendorState.equals(ETCConsentType.TC_CONSENT_ACCEPTED.toString())) {
                    vendors.add(key);
                }
            }
        }
        return vendors;
    }

    public static List<String> getAcceptedGoogleVendors(Context context) {
        List<String> acceptedGoogleVendors = new ArrayList<>();
        String storedGoogleVendors = ConsentPreferences.get(context, "SAVED_GOOGLE_VENDORS");

        if (storedGoogleVendors.length() != 0) {
            for (String key : storedGoogleVendors.split(";")) {
                String vendorState = ConsentPreferences.get(context, key);
                if (vendorState.equals(ETCConsentType.TC_CONSENT_ACCEPTED.toString())) {
                    acceptedGoogleVendors.add(key);
                }
            }
        }
        return acceptedGoogleVendors;
    }
}
