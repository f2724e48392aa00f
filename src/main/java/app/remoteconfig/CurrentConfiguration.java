package app.remoteconfig;

import android.content.Context;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.servicelocator.ServiceLocator;

/**
 * The app's remote configuration as the graph holds it, for readers of the application state that
 * have no component at hand.
 */
public final class CurrentConfiguration {
    public RemoteConfig current() {
        return NeoApplication.AppHelper.INSTANCE.from(ServiceLocator.get(Context.class)).getAppComponent().getRemoteConfig();
    }
}
