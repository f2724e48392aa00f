/*
 * Immutable view state that pairs an inProgress flag with a voucherId. isActive reports the flag,
 * and copyFilter keeps the voucherId but always clears inProgress. equals and hashCode cover both
 * fields, and hashCode expects a non-null voucherId.
 */
package app.voucher2;

import app.ui.FilterChain;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherConfirmationSuccessViewState implements FilterChain {
  public final boolean inProgress;
  
  public final String voucherId;
  
  @Override
  public boolean isActive() {
    return this.inProgress;
  }
  
  @Override
  public FilterChain copyFilter() {
    return new VoucherConfirmationSuccessViewState(this.voucherId, false);
  }
  
  public VoucherConfirmationSuccessViewState(String voucherId, boolean inProgress) {
    this.inProgress = inProgress;
    this.voucherId = voucherId;
  }
  
  @Override
  public boolean equals(Object other) {
    return (this == other || (other instanceof VoucherConfirmationSuccessViewState && this.inProgress == ((VoucherConfirmationSuccessViewState)other).inProgress && Intrinsics.areEqual(this.voucherId, ((VoucherConfirmationSuccessViewState)other).voucherId)));
  }
  
  @Override
  public int hashCode() {
    int b = this.inProgress ? 1 : 0;
    // For inProgress true and voucherId "a" the result is 1 * 31 + 97 = 128.
    return b * 31 + this.voucherId.hashCode();
  }
  
  @Override
  public String toString() {
    return "VoucherConfirmationSuccessViewState(inProgress=" + this.inProgress + ", voucherId=" + this.voucherId + ')';
  }
}
