package com.alremex.bfi.wta.protocol.common;

/**
 * The texts of the biometric prompt that the app asks the 3-D Secure SDK to show.
 */
public class BiometricPromptConfiguration {

    private final String title;

    private final String subtitle;

    private final String description;

    private final String negativeButton;

    public BiometricPromptConfiguration(String title, String subtitle, String description, String negativeButton) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.negativeButton = negativeButton;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getNegativeButton() {
        return negativeButton;
    }
}
