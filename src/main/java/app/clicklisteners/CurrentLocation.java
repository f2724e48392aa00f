/*
 * Holds one Location in a final field; MapUtils keeps the current one.
 */
package app.clicklisteners;

import android.location.Location;

public final class CurrentLocation {
    public final Location location;

    public CurrentLocation(Location location) {
        this.location = location;
    }
}
