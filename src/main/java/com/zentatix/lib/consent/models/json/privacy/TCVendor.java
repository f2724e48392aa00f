/*
 * Holds a vendor's id, name and policy link plus two UI flags set through the setters;
 * TCCustomVendor overrides isCustomVendor to tell custom vendors from IAB ones, and vendors sort
 * by id.
 */
package com.zentatix.lib.consent.models.json.privacy;

import com.zentatix.lib.consent.models.ui.TCSettingsViewElement;

/**
 * A vendor row of the privacy center: its consent switch and whether its details are open.
 */
public abstract class TCVendor extends TCSettingsViewElement implements Comparable<TCVendor> {
    protected Integer id;
    protected String name;
    protected String policyUrl;
    /**
     * Transient, so Java serialization and Gson's default rules skip it; it starts false.
     */
    private transient boolean consentSwitchChecked;
    private transient boolean detailsShown;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public boolean isCustomVendor() {
        return false;
    }

    public boolean isConsentSwitchChecked() {
        return consentSwitchChecked;
    }

    public void setConsentSwitchChecked(boolean consentSwitchChecked) {
        this.consentSwitchChecked = consentSwitchChecked;
    }

    public boolean isDetailsShown() {
        return detailsShown;
    }

    public void setDetailsShown(boolean detailsShown) {
        this.detailsShown = detailsShown;
    }

    /**
     * A null id counts as 0, so ids 5, null and 2 sort as null, 2, 5.
     */
    @Override
    public int compareTo(TCVendor other) {
        return Integer.compare(id == null ? 0 : id, other.id == null ? 0 : other.id);
    }
}
