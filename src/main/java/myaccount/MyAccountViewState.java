/*
 * Immutable account view state with a single progress flag. isActive reports the flag, and
 * copyFilter always returns a fresh idle state whatever the current value.
 */
package myaccount;

import app.ui.FilterChain;

public final class MyAccountViewState implements FilterChain {

  public final boolean inProgress;

  public MyAccountViewState() {
    this(false);
  }

  public MyAccountViewState(boolean inProgress) {
    this.inProgress = inProgress;
  }

  @Override
  public final boolean isActive() {
    return inProgress;
  }

  @Override
  public final FilterChain copyFilter() {
    return new MyAccountViewState(false);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MyAccountViewState)) return false;

    MyAccountViewState that = (MyAccountViewState) other;
    return inProgress == that.inProgress;
  }

  @Override
  public final int hashCode() {
    // Returns 1 when in progress and 0 otherwise, which stays consistent with equals because
    // equals compares only that flag.
    return inProgress ? 1 : 0;
  }

  @Override
  public final String toString() {
      return "MyAccountViewState(inProgress=" + inProgress + ')';
  }
}
