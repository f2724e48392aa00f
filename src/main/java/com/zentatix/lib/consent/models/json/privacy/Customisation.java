package com.zentatix.lib.consent.models.json.privacy;

import java.util.List;

/**
 * The privacy center's look: colours of its content and buttons, and whether custom or IAB
 * items come first ("custom" first in order).
 */
public class Customisation {
    private List<String> order;
    private Content content;
    private Button button;

    public List<String> getOrder() {
        return order;
    }

    public Content getContent() {
        return content;
    }

    public Button getButton() {
        return button;
    }

    /** Colours of the buttons. */
    public static class Button {
        private String backgroundcolor;
        private String fontcolor;

        public String getBackgroundcolor() {
            return backgroundcolor;
        }

        public String getFontcolor() {
            return fontcolor;
        }
    }
}
