/*
 * Groups the remote config, settings manager and timestamp provider into one holder whose final
 * fields are set once in the constructor, so a consumer needs only this single object to reach all
 * three.
 */
package app.remoteconfig;

import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.TimestampProvider;

public final class RemoteConfigDeps {
    public final RemoteConfig remoteConfig;
    public final TimestampProvider timestampProvider;
    public final SettingsManager settingsManager;

    public RemoteConfigDeps(RemoteConfig remoteConfig, AndroidFacade androidFacade, SettingsManager settingsManager, TimestampProvider timestampProvider) {
        this.remoteConfig = remoteConfig;
        this.settingsManager = settingsManager;
        this.timestampProvider = timestampProvider;
    }
}
