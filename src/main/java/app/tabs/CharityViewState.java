/*
 * Immutable state for the charity screen, carrying only an in-progress flag. Equality, hashing and
 * text form all depend on that flag alone.
 */
package app.tabs;

import app.ui.FilterChain;

public final class CharityViewState
implements FilterChain {

  public final boolean inProgress;

  public CharityViewState() {
    this(false);
  }

  @Override
  public final boolean isActive() {
    return inProgress;
  }

  @Override
  public final FilterChain copyFilter() {
    // Always returns a state that is not in progress, whatever this instance's flag, so copying
    // clears the in-progress mark.
    return new CharityViewState(false);
  }

  @Override
  public final boolean equals(Object other) {
    if(this != other) {
      if(other instanceof CharityViewState) {
        CharityViewState charityViewState = (CharityViewState) other;
        if(inProgress != charityViewState.inProgress) return false;
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Returns 1 or 0 from the single flag, which keeps equal states hashing equally.
    return inProgress ? 1 : 0;
  }

  @Override
  public final String toString() {
    return "CharityViewState(inProgress=" + inProgress + ')';
  }

  public CharityViewState(boolean inProgress) {
    this.inProgress = inProgress;
  }
}
