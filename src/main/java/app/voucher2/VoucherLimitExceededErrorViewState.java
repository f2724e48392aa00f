/*
 * Immutable view state that pairs an inProgress flag with an errorMessage. copy$default builds a
 * changed copy from a bit mask that picks, field by field, the state's own value or the argument.
 * copyFilter uses copy$default to keep the message and clear the flag. equals and hashCode cover
 * both fields, and hashCode expects a non-null errorMessage.
 */
package app.voucher2;

import app.ui.FilterChain;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherLimitExceededErrorViewState implements FilterChain {
  public final boolean inProgress;
  
  public final String errorMessage;
  
  @Override
  public boolean isActive() {
    return this.inProgress;
  }
  
  @Override
  public FilterChain copyFilter() {
    // Mask 2 sets only bit 0x2, so errorMessage is taken from this state and the null argument is
    // ignored. Bit 0x1 is unset, so inProgress becomes false.
    return copy$default(this, null, 2);
  }
  
  public VoucherLimitExceededErrorViewState(String errorMessage, boolean inProgress) {
    this.inProgress = inProgress;
    this.errorMessage = errorMessage;
  }
  
  // Each set bit of mask keeps the state's own value; inProgress becomes false when bit 0x1 is unset.
  public static VoucherLimitExceededErrorViewState copy$default(VoucherLimitExceededErrorViewState state, String errorMessage, int mask) {
    boolean inProgress = (mask & 0x1) != 0 ? state.inProgress : false;
    // With bit 0x2 unset, the errorMessage argument is used as given, null included.
    if ((mask & 0x2) != 0)
      errorMessage = state.errorMessage; 
    return new VoucherLimitExceededErrorViewState(errorMessage, inProgress);
  }
  
  @Override
  public boolean equals(Object other) {
    return (this == other || (other instanceof VoucherLimitExceededErrorViewState && this.inProgress == ((VoucherLimitExceededErrorViewState)other).inProgress && Intrinsics.areEqual(this.errorMessage, ((VoucherLimitExceededErrorViewState)other).errorMessage)));
  }
  
  @Override
  public int hashCode() {
    int b = this.inProgress ? 1 : 0;
    return b * 31 + this.errorMessage.hashCode();
  }
  
  @Override
  public String toString() {
    return "VoucherLimitExceededErrorViewState(inProgress=" + this.inProgress + ", errorMessage=" + this.errorMessage + ')';
  }
}
