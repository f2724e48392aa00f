package fr.lordatix.core.settings;

/**
 * A value read from the settings, and whether it is the default because nothing was stored.
 */
public final class SettingsValue {
    public final Object value;

    public final Boolean isDefault;

    public SettingsValue(Object value, Boolean isDefault) {
        this.value = value;
        this.isDefault = isDefault;
    }
}
