package app.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable value pairing an optional throwable with an isInitialState flag, compared, hashed and
 * printed by both fields.
 */
public final class ErrorEvent {
	public final Throwable throwable;
	public final boolean isInitialState;

	/**
	 * Both the no-argument and the int constructor produce a null throwable with isInitialState
	 * false.
	 */
	public ErrorEvent() {
		this(0);
	}

	public ErrorEvent(int flags) {
		this(null, false);
	}

	public ErrorEvent(Throwable throwable, boolean isInitialState) {
		this.throwable = throwable;
		this.isInitialState = isInitialState;
	}

	@Override
	public boolean equals(@Nullable final Object other) {
		if (this == other) return true;
		if (!(other instanceof ErrorEvent)) return false;

		final Throwable throwable = ((ErrorEvent) other).throwable;
		if (!zu.h_2.a(this.throwable, throwable))
			return false;

		if (isInitialState != ((ErrorEvent) other).isInitialState)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// A null throwable hashes as 0, so ErrorEvent(null, true) hashes to 1 and ErrorEvent(null,
		// false) to 0.
		return (this.throwable == null ? 0 : this.throwable.hashCode()) * 31 + (this.isInitialState ? 1 : 0);
	}

	@Override
	@NotNull
	public String toString() {
		return "ErrorEvent(throwable=" + throwable + ", isInitialState=" + isInitialState + ')';
	}
}
