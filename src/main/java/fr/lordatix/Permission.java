package fr.lordatix;

import android.Manifest;

/**
 * Provide an easy way to control permission for the different category of tools
 */
public enum Permission {
    /**
     * Each category lists every permission its tool needs; MAP needs all three.
     */
    NEARBY(Manifest.permission.ACCESS_FINE_LOCATION),
    MAP(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE),
    CALL(Manifest.permission.CALL_PHONE),
    CONTACTS(Manifest.permission.READ_CONTACTS);

    private final String[] permissions;

    Permission(String... permissions) {
        this.permissions = permissions;
    }

    /**
     * This returns the stored array itself, so changing it changes the constant for all callers.
     */
    public String[] getPermissions() {
        return permissions;
    }
}
