/*
 * Builds core helpers on each get call, chosen by the index given at construction, with no
 * upstream provider. Most branches call a no-argument constructor. Others read module.context,
 * module.storage, the static AppState.instance or NmbSharedPreferences.getInstance. Any index
 * outside 0 to 7 returns a new PhoneUtils.
 */
package app.di3;

import androidx.activity.s_2;
import app.navigation.contactus.ApiServiceProvider;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.event.DefaultNmbEventBus;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.core.utils.PhoneUtils;
import app.glide.GlideLibraryWrapper;
import helpers.LoggerHelper;
import helpers.ThreadHelper;

public final class CoreProviderFactory implements Provider {
    public final int index;
    public final AppDependencies module;

    public CoreProviderFactory(AppDependencies appDependencies, int i) {
        this.index = i;
        this.module = appDependencies;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                ThreadHelper threadHelper = new ThreadHelper();
                return threadHelper;
            case 1:
                AccountHelper accountHelper = new AccountHelper();
                return accountHelper;
            case 2:
                AppState singleton = AppState.instance;
                AppState singleton2;
                // The static instance is read while holding the AppState class lock, so the read
                // is ordered after any write made under that same lock.
                synchronized (AppState.class) {
                    singleton2 = AppState.instance;
                }
                s_2.s(singleton2);
                return singleton2;
            case 3:
                LoggerHelper loggerHelper = new LoggerHelper();
                return loggerHelper;
            case 4:
                DefaultNmbEventBus eventBusWrapper = new DefaultNmbEventBus();
                return eventBusWrapper;
            case 5:
                // A new GlideLibraryWrapper is built around the module context on each call, so
                // repeated calls do not share one wrapper.
                return new GlideLibraryWrapper(this.module.context);
            case 6:
                ApiServiceProvider apiServiceProvider = this.module.storage;
                s_2.s(apiServiceProvider);
                return apiServiceProvider;
            case 7:
                // Returns whatever getInstance yields for the module context. s_2.s is applied
                // before returning, as in cases 2 and 6.
                NmbSharedPreferences utils = NmbSharedPreferences.getInstance(this.module.context);
                s_2.s(utils);
                return utils;
            default:
                PhoneUtils phoneUtils = new PhoneUtils();
                return phoneUtils;
        }
    }
}
