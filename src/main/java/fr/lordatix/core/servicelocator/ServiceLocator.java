package fr.lordatix.core.servicelocator;

import accounts.AccountCache;
import accounts.AccountRepository;

import analytics.AnalyticsTracker;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;

import config.AppConfig;

import crypto.CipherProvider;
import crypto.KeyProvider;
import crypto.SignatureVerifier;

import database.DatabaseManager;

import device.DeviceInfo;

import fr.lordatix.activities.properties.PropertiesProvider;
import fr.lordatix.activities.properties.PropertiesStore;
import fr.lordatix.core.authenticator.AuthenticatorService;
import fr.lordatix.core.dictionary.DictionaryService;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.fcm.FCMRegistrationManager;
import fr.lordatix.core.notification.NotificationHelper;
import fr.lordatix.services.background.DataManager;

import http.HttpClientProvider;

import id.InstanceProvider;
import id.ServiceFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;

import locale.LocaleManager;

import location.LocationService;

import messaging.MessageCenter;

import network.ApiClient;
import network.RequestQueue;

import security.CredentialStore;

import session.SessionManager;

import startup.Initializable;
import startup.StartupManager;

import storage.SecureStorage;

import sync.SyncManager;
import sync.SyncScheduler;
import sync.SyncStateStore;

import time.ClockService;
import time.TimestampProvider;

import ui.DialogHelper;
import ui.ProgressHelper;
import ui.ToastHelper;

/**
 * Process-wide registry holding one factory-made instance per registered class. Lookups match by
 * assignable type, so one object can answer for several interfaces.
 */
public class ServiceLocator {
	public static interface Startable {
		void start();
	}
	private static ServiceLocator instance;
	private final Collection services = new ArrayList();
	private final ServiceFactory factory;

	/**
	 * Registration order is kept in services and decides the order in which initialize() and
	 * start() run. Registering an instance that matches a type already looked up makes getService
	 * for that type ambiguous.
	 */
	public ServiceLocator(final ServiceFactory factory){
		this.factory = factory;
		register(Context.class);
		register(SessionManager.class);
		register(AccountManager.class);
		register(DataManager.class);
		register(PropertiesStore.class);
		register(PropertiesProvider.class);
		register(FCMRegistrationManager.class);
		register(AnalyticsTracker.class);
		register(ContentResolver.class);
		register(DictionaryService.class);
		register(ApiClient.class);
		register(SecureStorage.class);
		register(CredentialStore.class);
		register(AccountRepository.class);
		register(ToastHelper.class);
		register(ProgressHelper.class);
		register(DialogHelper.class);
		register(AccountCache.class);
		register(SyncScheduler.class);
		register(SyncManager.class);
		register(SyncManager.Settings.class);
		register(SyncStateStore.class);
		register(NmbEventBus.class);
		register(NotificationHelper.class);
		register(NotificationManager.class);
		register(InstanceProvider.class);
		register(RequestQueue.class);
		register(LocaleManager.class);
		register(AppConfig.class);
		register(ClockService.class);
		register(AuthenticatorService.class);
		register(ConnectivityManager.class);
		register(TimestampProvider.class);
		register(DeviceInfo.class);
		register(MessageCenter.class);
		register(CipherProvider.class);
		register(KeyProvider.class);
		register(SignatureVerifier.class);
		register(HttpClientProvider.class);
		register(v7.a_2.class);
		register(LocationService.class);
		register(p7.h_2.class);
		register(DatabaseManager.class);
		register(SQLiteOpenHelper.class);
		register(StartupManager.class);
	}

	// Runs the startup hooks of all registered services
	private void startServices() {
		// Every initialize() finishes before any start() runs. getAll throws when nothing matches,
		// so startup fails unless at least one Initializable and one Startable are registered.
		for (Initializable initializable : getAll(Initializable.class))
			initializable.initialize();
		for (Startable startable : getAll(Startable.class))
			startable.start();
	}

	private static Collection<String> describeAll(final Collection<?> objects){
		// Collections2.transform returns a lazy view, so names are computed only when the error
		// message is built.
		return com.google.common.collect.Collections2.transform(objects, DescribeObject.INSTANCE);
	}

	private enum DescribeObject implements z4.b_2<Object, String> {
		INSTANCE;
		@Override
		public String apply(final Object s) {
			// getCanonicalName returns null for anonymous and local classes, which then print as
			// "null".
			return s.getClass().getCanonicalName();
		}
	}

	public static <T> T getService(Class<T> clazz) {
		return ServiceLocator.getInstance().getSingle(clazz);
	}

	public static <T> Collection<T> getAll(Class<T> clazz) {
		return ServiceLocator.getInstance().getAllOf(clazz);
	}

	private <T> Collection<T> findServices(final Class<T> clazz) {
		// filter(clazz) also keeps subclasses and implementations, not just exact class matches.
		return com.google.common.collect.FluentIterable.from(services)
				.filter(clazz)
				.k();

	}

	private static ServiceLocator getInstance(){
		// Null until initialize() has run; every static lookup fails here before that.
		if (instance == null) throw new IllegalStateException("Uninitialized service locator");
		return instance;
	}

	public static ServiceFactory getFactory() {
		return getInstance().factory;
	}

	public static void initialize(ServiceFactory factory) {
		initialize(factory, false);
	}

	/**
	 * With noStart true, an existing locator is replaced without error and no startup hooks run.
	 */
	public static void initialize(ServiceFactory factory, boolean noStart) {
		if (!noStart && instance != null) throw new IllegalStateException("Service locator already initialized");
		// Assigned before startServices, because startServices reaches getAll through this static
		// field, as can any hook calling getService.
		instance = new ServiceLocator(factory);
		if (!noStart) instance.startServices();
	}

	public static boolean isInitialized(){
		return instance != null;
	}

	private void register(Class<?> clazz){
		services.add(factory.create(clazz));
	}

	@SuppressWarnings("unchecked")
	private <T> T getSingle(Class<T> clazz) {
		// Exactly one match is required. With none, every registered class is listed; with
		// several, only the ambiguous candidates are.
		Collection<T> candidates = (Collection<T>) findServices(clazz);
		try {
			return com.google.common.collect.Iterables.getOnlyElement(candidates);
		} catch (final NoSuchElementException ex) {
			throw new IllegalStateException(String.format("No object of type %s registered. Registered are following classes: %s" , clazz, describeAll(services)));
		} catch (IllegalArgumentException iex) {
			throw new IllegalStateException(String.format("Type %s is ambiguous, candidates are: %s, " , clazz, describeAll(candidates)));
		}
	}

	@SuppressWarnings("unchecked")
	private <T> Collection<T> getAllOf(final Class<T> clazz) {
		Collection<T> result = (Collection<T>) findServices(clazz);
		// An empty result throws instead of being returned, so callers never see an empty
		// collection.
		if (result.isEmpty()) throw new IllegalStateException(String.format("No object of type %s registered. Registered are following classes: %s" , clazz, describeAll(services)));
		return result;
	}
}
