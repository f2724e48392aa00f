/*
 * Creates a LocationClientImpl from a PlayServicesHelper; DefaultLocationsFragmentFactory is one
 * implementation.
 */
package app.clicklisteners;

import fr.lordatix.activities.locations.LocationClientImpl;
import fr.lordatix.core.play_services.PlayServicesHelper;

public interface LocationsFragmentFactory {
    LocationClientImpl create(PlayServicesHelper playServicesHelper);
}
