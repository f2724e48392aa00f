/*
 * Supplies seven device and platform objects, chosen by switchingField, from an AppDependencies
 * module. Four cases wrap the module's context in a new object. The others return an instance
 * obtained from elsewhere or build one with no arguments.
 */
package app.di3;

import app.device.DeviceCapabilities;

import app.security.RootDetector;

import fr.lordatix.core.notification.NmbNotificationManager;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.BackgroundSessionManager;
import fr.lordatix.core.utils.TimestampProvider;

import resources.ContextStringProvider;

import app.wallet.ContextHolder;

public final class MiscServiceProvider implements lu.a_2 {
    public final int switchingField;
    public final AppDependencies module;

    public MiscServiceProvider(AppDependencies module, int i) {
        this.switchingField = i;
        this.module = module;
    }

    // Creates the binding selected by switchingField.
    @Override
    public final Object get() {
        int i = this.switchingField;
        AppDependencies appDependencies = this.module;
        switch (i) {
            case 0:
                // Reading context throws NullPointerException on a null module, so these cases
                // need no getClass() call. The context value itself is passed to the constructor
                // as is.
                return new ContextStringProvider(appDependencies.context);
            case 1:
                appDependencies.getClass();
                // The one background session, which the account authenticator fills.
                return ServiceLocator.get(BackgroundSessionManager.class);
            case 2:
                return new ContextHolder(appDependencies.context);
            case 3:
                return new DeviceCapabilities(appDependencies.context);
            case 4:
                appDependencies.getClass();
                NmbNotificationManager instance = NmbNotificationManager.getInstance();
                androidx.activity.s_2.s(instance);
                return instance;
            case 5:
                return new RootDetector(appDependencies.context);
            // Any value outside 0 to 5 lands here and builds a TimestampProvider, the type
            // UseCaseProvider's case 0 takes.
            default:
                appDependencies.getClass();
                return new TimestampProvider();
        }
    }
}
