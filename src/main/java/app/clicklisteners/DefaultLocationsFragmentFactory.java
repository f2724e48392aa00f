/*
 * Supplies the default LocationsFragmentFactory: each call builds a new LocationClientImpl from
 * the Context registered in ServiceLocator and the caller's PlayServicesHelper.
 */
package app.clicklisteners;

import android.content.Context;

import fr.lordatix.activities.locations.LocationClientImpl;
import fr.lordatix.core.play_services.PlayServicesHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final  class DefaultLocationsFragmentFactory implements LocationsFragmentFactory {
    @Override
    public final LocationClientImpl create(final PlayServicesHelper playServicesHelper) {
        // Nothing is cached, so repeated calls give distinct client instances.
        return new LocationClientImpl(ServiceLocator.get(Context.class), playServicesHelper);
    }
}
