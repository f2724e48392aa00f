package com.zentatix.lib.consent.models.ui;

/**
 * A text row: 0 plain text, 1 a section label, 2 a link, 3 a title.
 */
public class TCSimpleLabelElement extends TCSettingsViewElement {
    private final int type;
    private final String text;

    public TCSimpleLabelElement(String text) {
        this(0, text);
    }

    public TCSimpleLabelElement(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
