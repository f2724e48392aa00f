/*
 * Carries one section title text, fixed at construction and never changed, for a header row.
 */
package com.zentatix.lib.consent.models.ui;

/**
 * A section title row.
 */
public class TCHeaderElement extends TCSettingsViewElement {
    private final String text;

    public TCHeaderElement(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
