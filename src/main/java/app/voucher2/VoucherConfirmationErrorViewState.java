/*
 * Immutable view state with a single inProgress flag, which the only constructor fixes to false.
 * isActive reports that flag. copyFilter returns a fresh instance that is equal to this one, and
 * hashCode is therefore always 0.
 */
package app.voucher2;

import app.ui.FilterChain;

public final class VoucherConfirmationErrorViewState implements FilterChain {
  public final boolean inProgress;
  
  public VoucherConfirmationErrorViewState() {
    this.inProgress = false;
  }
  
  @Override
  public boolean isActive() {
    return this.inProgress;
  }
  
  @Override
  public FilterChain copyFilter() {
    return new VoucherConfirmationErrorViewState();
  }
  
  @Override
  public boolean equals(Object other) {
    return (this == other || (other instanceof VoucherConfirmationErrorViewState && this.inProgress == ((VoucherConfirmationErrorViewState)other).inProgress));
  }
  
  @Override
  public int hashCode() {
    int b = this.inProgress ? 1 : 0;
    return b;
  }
  
  @Override
  public String toString() {
    return "VoucherConfirmationErrorViewState(inProgress=" + this.inProgress + ')';
  }
}
