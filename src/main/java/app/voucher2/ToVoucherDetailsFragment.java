/*
 * Navigation direction that carries one userVoucherId to the voucher details destination.
 * getActionId returns R.id.to_VoucherDetailsFragment, and getArguments packs the id into a fresh
 * Bundle on each call. The navigation component reads both from this one object. Two instances are
 * equal when their ids are equal, and hashCode follows the same id.
 */
package app.voucher2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class ToVoucherDetailsFragment implements NavDirections {
  public final String userVoucherId;
  
  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("userVoucherId", this.userVoucherId);
    return bundle;
  }
  
  @Override
  public int getActionId() {
    return R.id.to_VoucherDetailsFragment;
  }
  
  public ToVoucherDetailsFragment(String userVoucherId) {
    this.userVoucherId = userVoucherId;
  }
  
  @Override
  public int hashCode() {
    // hashCode dereferences userVoucherId, so it expects a non-null id, while equals compares
    // through the null-tolerant Intrinsics.areEqual.
    return this.userVoucherId.hashCode();
  }
  
  @Override
  public boolean equals(Object other) {
    return (this == other || (other instanceof ToVoucherDetailsFragment && Intrinsics.areEqual(this.userVoucherId, ((ToVoucherDetailsFragment)other).userVoucherId)));
  }
  
  @Override
  public String toString() {
    return "ToVoucherDetailsFragment(userVoucherId=" + this.userVoucherId + ')';
  }
}
