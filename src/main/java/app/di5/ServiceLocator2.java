/*
 * Hands out objects by class from three sources, tried in order. First comes a map of instances
 * the constructor fills, whose entries are returned as the same object on every call. Next come
 * Android system services, looked up through the stored Context by name. Last, any other class is
 * built by reflection through a constructor matched to the argument types, and gets a new object
 * each call. create is the ServiceFactory entry point and goes to the same lookup with no
 * arguments.
 */
package app.di5;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;

import androidx.biometric.u_2;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.DefaultNmbEventBus;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.notification.NmbNotificationManager;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.services.db.DataBaseHelper;

import app.clicklisteners.DefaultLocationsFragmentFactory;
import app.clicklisteners.LocationsFragmentFactory;

import app.tasks2.TaskExecutor;
import app.tasks2.TaskRunner;

import app.closure.AccountClosureStore;

import yr.AccountClosureStorage;

import id.ServiceFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class ServiceLocator2 implements ServiceFactory {
    public final Context context;
    public final HashMap systemServiceNames;
    public final HashMap instances;

    public ServiceLocator2(Context context) {
        this.context = context;
        this.systemServiceNames = new HashMap();
        this.instances = new HashMap();
        // The values are the Context system-service name strings that getSystemService expects.
        systemServiceNames.put(AccountManager.class, "account");
        systemServiceNames.put(NotificationManager.class, "notification");
        systemServiceNames.put(ConnectivityManager.class, "connectivity");
        // Lookups match the class key exactly, so each object is found only under the type it is
        // stored as here, not under its own subclass.
        final HashMap instanceMap = this.instances;
        instanceMap.put(Context.class, context);
        instanceMap.put(ContentResolver.class, context.getContentResolver());
        instanceMap.put(NmbEventBus.class, new DefaultNmbEventBus());
        instanceMap.put(NmbSharedPreferences.class, NmbSharedPreferences.getInstance(context));
        instanceMap.put(NmbNotificationManager.class, NmbNotificationManager.getInstance());
        instanceMap.put(AndroidFacade.class, AndroidFacade.getInstance());
        instanceMap.put(LocationsFragmentFactory.class, new DefaultLocationsFragmentFactory());
        instanceMap.put(TaskExecutor.class, new TaskRunner());
        // The helper is stored under SQLiteOpenHelper.class, so a request for DataBaseHelper.class
        // misses the map and falls through to reflective construction.
        final DataBaseHelper dataBaseHelper = new DataBaseHelper(context, "nmbMobile", null, 1);
        instanceMap.put(SQLiteOpenHelper.class, dataBaseHelper);
        AppState appState;
        // AppState.instance is read once, under the class lock, when the locator is built. Later
        // changes to that field are not seen by lookups.
        synchronized (AppState.class) {
            appState = AppState.instance;
        }
        instanceMap.put(AppState.class, appState);
        instanceMap.put(AccountClosureStorage.class, AccountClosureStore.INSTANCE);
    }

    public final <T> T getInstance(Class<T> cls, Object... args) {
        HashMap instanceMap = this.instances;
        // The instance map is checked first, so a class present in both maps resolves to its
        // stored instance.
        if (instanceMap.containsKey(cls)) {
            return (T) instanceMap.get(cls);
        }
        HashMap serviceNameMap = this.systemServiceNames;
        if (serviceNameMap.containsKey(cls)) {
            return (T) this.context.getSystemService((String) serviceNameMap.get(cls));
        }
        // Otherwise build a new instance through the constructor matching the argument types
        Class[] argTypes = new Class[args.length];
        // Types come from each argument's runtime class. A null argument throws
        // NullPointerException here, and a boxed argument reports its wrapper class, such as
        // Integer.
        for (int i = 0; i < args.length; i++) {
            argTypes[i] = args[i].getClass();
        }
        try {
            return u_2.z(cls, argTypes, args).newInstance(args);
        } catch (InvocationTargetException | InstantiationException | IllegalAccessException | NoSuchMethodException e) {
            // Each of the four reflective failures is rethrown as IllegalStateException, with the
            // original exception kept as its cause.
            throw new IllegalStateException(String.format("Could not create instance of %s, probably constructor is not public", cls), e);
        }
    }

    @Override
    public <T> T create(Class<T> cls) {
        // Passes an empty argument list, so a class in neither map is built from its no-argument
        // constructor.
        return getInstance(cls);
    }
}
