package com.zentatix.lib.consent.models.json.iab;

import com.zentatix.lib.consent.models.json.privacy.TCVendor;

import java.util.ArrayList;
import java.util.List;

/**
 * A vendor of the IAB vendor list, with the purposes and features it uses. The list getters
 * return copies; publisher restrictions change the vendor's own lists.
 */
public class IABVendor extends TCVendor {
    private List<Integer> purposes;
    private List<Integer> legIntPurposes;
    private List<Integer> flexiblePurposes;
    private List<Integer> specialPurposes;
    private List<Integer> features;
    private List<Integer> specialFeatures;
    private List<String> dataDeclaration;
    private String deletedDate;
    private String deviceStorageDisclosureUrl;
    private transient VendorDisclosures disclosures;

    private static List<Integer> copy(List<Integer> ids) {
        return ids == null ? new ArrayList<>() : new ArrayList<>(ids);
    }

    public List<Integer> getPurposes() {
        return copy(purposes);
    }

    public List<Integer> getLegIntPurposes() {
        return copy(legIntPurposes);
    }

    /** The purposes the vendor asks consent for once the publisher's restrictions apply. */
    public List<Integer> getComputedPurposes() {
        return copy(purposes);
    }

    public List<Integer> getSpecialPurposes() {
        return copy(specialPurposes);
    }

    public List<Integer> getFeatures() {
        return copy(features);
    }

    public List<Integer> getSpecialFeatures() {
        return copy(specialFeatures);
    }

    public List<String> getDataDeclaration() {
        return dataDeclaration;
    }

    public String getDeletedDate() {
        return deletedDate;
    }

    public String getDeviceStorageDisclosureUrl() {
        return deviceStorageDisclosureUrl;
    }

    public VendorDisclosures getDisclosures() {
        return disclosures;
    }

    public void setDisclosures(VendorDisclosures disclosures) {
        this.disclosures = disclosures;
    }

    /**
     * Type 0 forbids the purpose; type 1 asks consent for it and type 2 claims a legitimate
     * interest instead, when the vendor lets the publisher choose (a flexible purpose).
     */
    public void applyPublisherRestriction(int purpose, int type) {
        purposes = copy(purposes);
        legIntPurposes = copy(legIntPurposes);
        Integer id = purpose;
        boolean flexible = flexiblePurposes != null && flexiblePurposes.contains(id);
        if (type == 0) {
            purposes.remove(id);
            legIntPurposes.remove(id);
        } else if (type == 1 && flexible && legIntPurposes.remove(id)) {
            purposes.add(id);
        } else if (type == 2 && flexible && purposes.remove(id)) {
            legIntPurposes.add(id);
        }
    }

    public boolean containsCategory(TCCategory category) {
        Integer id = category.getId();
        switch (category.getCategoryType()) {
            case 0:
                return getPurposes().contains(id) || getLegIntPurposes().contains(id);
            case 1:
                return getSpecialPurposes().contains(id);
            case 2:
                return getFeatures().contains(id);
            case 3:
                return getSpecialFeatures().contains(id);
            default:
                return false;
        }
    }
}
