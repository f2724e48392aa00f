package fr.lordatix.core.servicelocator;

import id.ServiceFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;

/**
 * Process-wide registry holding one factory-made instance per registered class. Lookups match by
 * assignable type, so one object can answer for several interfaces.
 */
public class ServiceLocator {
	public static interface Startable {
		void start();
	}
	/**
	 * A service that sets itself up once, when the locator first creates it.
	 */
	public static interface Initializable {
		void init();
	}
	public static ServiceLocator instance;
	private final Collection services = new ArrayList();
	public final ServiceFactory factory;

	/**
	 * Registration order is kept in services and decides the order in which init() and start()
	 * run. A service is registered when it is first asked for, made by the factory.
	 */
	public ServiceLocator(final ServiceFactory factory){
		this.factory = factory;
	}

	// Runs the startup hooks of all registered services
	private void startServices() {
		// Every initialize() finishes before any start() runs. Having no Initializable or no
		// Startable registered is not an error here.
		for (Initializable initializable : findServices(Initializable.class))
			initializable.init();
		for (Startable startable : findServices(Startable.class))
			startable.start();
	}

	private static Collection<String> describeAll(final Collection<?> objects){
		// Collections2.transform returns a lazy view, so names are computed only when the error
		// message is built.
		return com.google.common.collect.Collections2.transform(objects, DescribeObject.INSTANCE);
	}

	private enum DescribeObject implements com.google.common.base.Function<Object, String> {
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

	public static <T> T get(Class<T> clazz) {
		return getService(clazz);
	}

	public static <T> T getInstance(Class<T> clazz) {
		return getService(clazz);
	}

	public static <T> T locate(Class<T> clazz) {
		return getService(clazz);
	}

	public static <T> T a(Class<T> clazz) {
		return getService(clazz);
	}

	public static void init(ServiceFactory factory) {
		initialize(factory, true);
	}

	public static <T> Collection<T> getAll(Class<T> clazz) {
		return ServiceLocator.getInstance().getAllOf(clazz);
	}

	private synchronized <T> Collection<T> findServices(final Class<T> clazz) {
		// filter(clazz) also keeps subclasses and implementations, not just exact class matches.
		return com.google.common.collect.FluentIterable.from(services)
				.filter(clazz)
				.toList();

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

	private <T> T register(Class<T> clazz){
		T service = factory.create(clazz);
		services.add(service);
		if (service instanceof Initializable) ((Initializable) service).init();
		return service;
	}

	@SuppressWarnings("unchecked")
	private synchronized <T> T getSingle(Class<T> clazz) {
		// At most one match is allowed. With none, the factory makes one and it is kept; with
		// several, only the ambiguous candidates are listed.
		Collection<T> candidates = findServices(clazz);
		if (candidates.isEmpty()) return register(clazz);
		try {
			return com.google.common.collect.Iterables.getOnlyElement(candidates);
		} catch (final NoSuchElementException ex) {
			throw new IllegalStateException(String.format("No object of type %s registered. Registered are following classes: %s" , clazz, describeAll(services)));
		} catch (IllegalArgumentException iex) {
			throw new IllegalStateException(String.format("Type %s is ambiguous, candidates are: %s, " , clazz, describeAll(candidates)));
		}
	}

	@SuppressWarnings("unchecked")
	private synchronized <T> Collection<T> getAllOf(final Class<T> clazz) {
		Collection<T> result = findServices(clazz);
		// An empty result throws instead of being returned, so callers never see an empty
		// collection.
		if (result.isEmpty()) throw new IllegalStateException(String.format("No object of type %s registered. Registered are following classes: %s" , clazz, describeAll(services)));
		return result;
	}
}
