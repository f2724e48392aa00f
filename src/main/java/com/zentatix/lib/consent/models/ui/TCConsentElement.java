/*
 * Wraps one category as a list row. Whether it is consentable is fixed at construction, and the
 * consent flag comes from either a boolean or a saved text value. Mandatory custom categories read
 * as consented whatever the flag says. Subcategory rows hang under their parent in a list made on
 * the first add.
 */
package com.zentatix.lib.consent.models.ui;

import com.zentatix.lib.consent.TCConsent;
import com.zentatix.lib.consent.models.json.iab.TCCategory;
import com.zentatix.lib.consent.models.json.privacy.TCCustomCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * A category row, with a consent switch when the category takes consent, and the rows of its
 * subcategories.
 */
public class TCConsentElement extends TCSettingsViewElement {
    private final TCCategory category;
    private final boolean consentable;
    private boolean explicitlyConsented;
    private List<TCConsentElement> subElements;

    public TCConsentElement(TCCategory category, boolean consentable) {
        this.category = category;
        this.consentable = consentable;
    }

    public TCCategory getCategory() {
        return category;
    }

    public boolean isConsentable() {
        return consentable;
    }

    /**
     * Only a TCCustomCategory can be mandatory; IAB categories always give false.
     */
    public boolean isMandatoryConsented() {
        return category instanceof TCCustomCategory && ((TCCustomCategory) category).isMandatory();
    }

    public boolean isExplicitlyConsented() {
        return explicitlyConsented || isMandatoryConsented();
    }

    public void setExplicitlyConsented(boolean explicitlyConsented) {
        this.explicitlyConsented = explicitlyConsented;
    }

    /** From a saved value: "1" consented, "0" refused, nothing saved yet the default switch state. */
    public void setExplicitlyConsented(String savedValue) {
        // savedValue must not be null. ConsentPreferences.get gives "" when nothing is saved, so
        // "" or any other text falls to the default; "1" gives true and "0" gives false.
        if (savedValue.equals("1") || savedValue.equals("0")) {
            explicitlyConsented = savedValue.equals("1");
        } else {
            explicitlyConsented = TCConsent.getInstance().switchDefaultState;
        }
    }

    public void addSubElement(TCConsentElement subElement) {
        if (subElements == null) {
            subElements = new ArrayList<>();
        }
        subElements.add(subElement);
    }

    /**
     * The live list, or null until the first addSubElement.
     */
    public List<TCConsentElement> getSubElements() {
        return subElements;
    }
}
