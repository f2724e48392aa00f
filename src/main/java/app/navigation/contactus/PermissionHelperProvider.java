/*
 * Hands out a new PermissionHelper on every get call; INSTANCE shares the provider, not one
 * helper.
 */
package app.navigation.contactus;

import fr.lordatix.PermissionHelper;
import app.di3.Provider;

public final class PermissionHelperProvider implements Provider {
    public static final PermissionHelperProvider INSTANCE = new PermissionHelperProvider();

    @Override
    public final Object get() {
        return new PermissionHelper();
    }
}
