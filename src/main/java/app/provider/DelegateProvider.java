package app.provider;

import java.util.Objects;

import lu.a_2;

/**
 * A provider that forwards to a delegate which is set after construction.
 *
 * @param <T> the provided type
 */
public final class DelegateProvider<T> implements a_2<T> {

	public a_2<T> delegate;

	/**
	 * Sets the delegate of the given provider, which must be a {@link DelegateProvider}.
	 *
	 * @throws IllegalStateException if a delegate was already set
	 **/
	public static <T> void setDelegate(a_2<T> provider, a_2<T> delegate) {
		Objects.requireNonNull(delegate);
		DelegateProvider<T> asDelegate = (DelegateProvider<T>) provider;
		// Only one delegate may ever be set, and a second call throws. The cast above throws
		// ClassCastException for any other provider type.
		if (asDelegate.delegate != null) {
			throw new IllegalStateException();
		}
		asDelegate.delegate = delegate;
	}

	/**
	 * @see #setDelegate(a_2, a_2)
	 */
	@Deprecated
	public void setDelegate(a_2<T> delegate) {
		setDelegate(this, delegate);
	}

	@Override
	public T get() {
		// The field is read once into a local, so the null check and the call use the same
		// delegate.
		a_2<T> delegate = this.delegate;
		if (delegate == null) {
			throw new IllegalStateException();
		}
		return delegate.get();
	}
}
