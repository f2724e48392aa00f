package app.teltavio;

import androidx.activity.q_2;

import app.ui.FilterChain;

/**
 * Immutable view state holding one in-progress flag, which the FilterChain interface reads through
 * isActive.
 */
public final class TeltaVioViewState implements FilterChain {

	public final boolean inProgress;

	public TeltaVioViewState(boolean inProgress) {
		this.inProgress = inProgress;
	}

	public TeltaVioViewState() {
		this(false);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TeltaVioViewState)) {
			return false;
		}
		TeltaVioViewState teltaVioViewState = (TeltaVioViewState) other;
		return this.inProgress == teltaVioViewState.inProgress;
	}

	@Override
	public final int hashCode() {
		// Yields 1 or 0 from the flag alone, consistent with equals, which compares nothing else.
		return this.inProgress ? 1 : 0;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("TeltaVioViewState(inProgress=");
		return q_2.m(sb, this.inProgress, ')');
	}

	@Override
	public boolean isActive() {
		return this.inProgress;
	}

	@Override
	public FilterChain copyFilter() {
		// Always produces a new state with the flag false, whatever this state holds, so copying
		// never carries progress over.
		return new TeltaVioViewState(false);
	}
}
