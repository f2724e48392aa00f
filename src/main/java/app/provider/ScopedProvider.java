package app.provider;

import java.util.Objects;

import lu.a_2;

/**
 * Wraps a provider so that its instance is created once and then cached.
 *
 * @param <T> the return type of the provider
 */
public final class ScopedProvider<T> implements a_2<T> {

	/**
	 * Sentinel for "not created yet". Because it is distinct from null, a factory that returns
	 * null still has its result cached.
	 */
	public static final Object UNINITIALIZED = new Object();

	public volatile a_2<T> factory; // cleared once the instance is created

	public volatile Object instance;

	/**
	 * Returns the given provider with a scoping strategy, so that a single instance
	 * is created and then cached.
	 *
	 * @param factory non-null type of provider
	 * @param <T> provider type
	 * @return provider for given factory
	 * @throws NullPointerException if the provider is {@code null}
	 */
	public static <P extends a_2<T>, T> a_2<T> of(P factory) {
		Objects.requireNonNull(factory);
		// an already scoped provider is returned as is
		if (factory instanceof ScopedProvider) {
			return factory;
		}
		ScopedProvider<T> scopedProvider = new ScopedProvider<>();
		scopedProvider.instance = UNINITIALIZED;
		scopedProvider.factory = factory;
		return scopedProvider;
	}

	// a lazy-valued, caching, delegating provider (double-checked locking)
	@Override
	public T get() {
		// This is a volatile read without the lock. Once the instance is created, every call takes
		// this path.
		Object localInstance = instance;
		// if instance is not the sentinel, it has already been created
		if (localInstance != UNINITIALIZED) {
			@SuppressWarnings("unchecked") // instance is either an instance of type T or a sentinel
			T t = (T) localInstance;
			return t;
		}
		// Checking again under the lock means only one thread runs the factory. Other threads then
		// see the stored instance.
		synchronized (this) {
			localInstance = instance;
			if (localInstance != UNINITIALIZED) {
				@SuppressWarnings("unchecked")
				T t = (T) localInstance;
				return t;
			}

			T t = factory.get();

			// a recursive call may already have stored an instance; it must be the same one
			Object sanityCheck = instance;
			if (sanityCheck != UNINITIALIZED && sanityCheck != t) {
				throw new IllegalStateException("Scoped provider was invoked recursively "
						+ "returning different results: " + sanityCheck + " & " + t
						+ ". This is likely due to a circular dependency.");
			}
			instance = t;
			// Once instance is no longer the sentinel, the factory is never read again, so
			// clearing it lets it be collected.
			factory = null;

			return t;
		}
	}

}
