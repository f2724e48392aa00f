package com.zentatix.lib.consent.models.json.privacy;

/**
 * Colours of the privacy center's content, as "#rrggbb" texts.
 */
public class Content {
    private String backgroundcolor;
    private String bordercolor;
    private String fontcolor;

    public String getBackgroundcolor() {
        return backgroundcolor;
    }

    public String getBordercolor() {
        return bordercolor;
    }

    public String getFontcolor() {
        return fontcolor;
    }
}
