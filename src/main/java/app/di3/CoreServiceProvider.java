/*
 * Supplies core application objects through one provider class whose int switchingField, fixed at
 * construction, decides what get() returns. One instance is made per binding, and the instances
 * can share the same AppDependencies module. get() reads no field of that module except its
 * context in case 2. The static createStore and createDictionariesManager helpers back case 6 and
 * the default branch, and either can be called directly with a module.
 */
package app.di3;

import android.content.Context;

import app.contacts.NoOpCallback;

import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.dictionary.DictionariesManagerImpl;
import fr.lordatix.core.fcm.NotificationHelper;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.session.UserSessionManager;
import fr.lordatix.services.background.DataManager;

import state.Store;

import stet.DeepLinkParser;

import app.time.SystemTimeSource;

import java.util.Collections;

/**
 * Builds one of fourteen bindings chosen by switchingField. Every get() builds anew, except cases
 * 0, 2, 5 and 11, which hand back an instance obtained elsewhere or cached.
 */
public final class CoreServiceProvider implements lu.a_2 {
    /**
     * Values 0 to 12 select named cases, and every other value, negative ones included, falls to
     * the default branch, so 13 and 99 both yield a new DictionariesManagerImpl.
     */
    public final int switchingField;
    public final AppDependencies module;

    public CoreServiceProvider(AppDependencies module, int i) {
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
                // getClass() is called only so that a null module throws NullPointerException
                // before anything is returned; most cases and both static helpers repeat this
                // check.
                appDependencies.getClass();
                AndroidFacade androidFacade = AndroidFacade.getInstance();
                androidx.activity.s_2.s(androidFacade);
                return androidFacade;
            case 1:
                appDependencies.getClass();
                return new SystemTimeSource();
            case 2:
                // Reading the field already throws NullPointerException on a null module, so this
                // case skips the getClass() call.
                Context context = appDependencies.context;
                androidx.activity.s_2.s(context);
                return context;
            case 3:
                appDependencies.getClass();
                return new DataManager();
            case 4:
                appDependencies.getClass();
                return new CommandExecutor();
            case 5:
                appDependencies.getClass();
                // The first call fills the shared static field from an empty map. Later calls,
                // from this instance or any other, find it set and return that same Gson object.
                if (androidx.activity.s_2.b == null) {
                    androidx.activity.s_2.b = androidx.activity.s_2.C(Collections.emptyMap());
                }
                com.google.gson.Gson gson = androidx.activity.s_2.b;
                androidx.activity.s_2.s(gson);
                return gson;
            case 6:
                return createStore(appDependencies);
            case 7:
                appDependencies.getClass();
                return new NavigationHelper();
            case 8:
                appDependencies.getClass();
                return new NotificationHelper();
            case 9:
                appDependencies.getClass();
                return new SettingsManager();
            case 10:
                appDependencies.getClass();
                return new DeepLinkParser();
            case 11:
                appDependencies.getClass();
                // The one user session that the login fills.
                return ServiceLocator.get(UserSessionManager.class);
            case 12:
                appDependencies.getClass();
                return new NoOpCallback();
            default:
                return createDictionariesManager(appDependencies);
        }
    }

    /**
     * Used by case 6 with this provider's module; a null module throws NullPointerException before
     * a Store is made.
     */
    public static Store createStore(AppDependencies module) {
        module.getClass();
        return new Store();
    }

    /**
     * Reached by every unmatched switchingField; the module is only null-checked and plays no
     * other part.
     */
    public static DictionariesManagerImpl createDictionariesManager(AppDependencies module) {
        module.getClass();
        return new DictionariesManagerImpl();
    }
}
