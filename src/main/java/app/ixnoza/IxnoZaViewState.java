/*
 * Immutable view state holding a single in-progress flag, which it exposes to the FilterChain
 * interface through isActive.
 */
package app.ixnoza;

import androidx.activity.q_2;

import app.ui.FilterChain;

public final class IxnoZaViewState implements FilterChain {

	public final boolean inProgress;

	public IxnoZaViewState(boolean inProgress) {
		this.inProgress = inProgress;
	}

	public IxnoZaViewState() {
		this(false);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof IxnoZaViewState)) {
			return false;
		}
		IxnoZaViewState ixnoZaViewState = (IxnoZaViewState) other;
		return this.inProgress == ixnoZaViewState.inProgress;
	}

	@Override
	public final int hashCode() {
		// Returns 1 when in progress and 0 otherwise, which matches equals, since equals compares
		// only this flag.
		return this.inProgress ? 1 : 0;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("IxnoZaViewState(inProgress=");
		return q_2.m(sb, this.inProgress, ')');
	}

	@Override
	public final boolean isActive() {
		return this.inProgress;
	}

	@Override
	public final FilterChain copyFilter() {
		// Returns a fresh state with the flag cleared, whatever this state holds.
		return new IxnoZaViewState(false);
	}
}
