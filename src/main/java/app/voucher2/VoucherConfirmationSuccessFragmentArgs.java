/*
 * Typed navigation arguments that hold one required, non-null voucherId. fromBundle rebuilds them
 * from an argument Bundle. It first sets this class's loader on the Bundle, then checks the key
 * before reading the value. A missing key and an explicit null are therefore reported as two
 * separate IllegalArgumentException messages. equals, hashCode and toString depend on voucherId
 * alone.
 */
package app.voucher2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherConfirmationSuccessFragmentArgs implements NavArgs {
  public final String voucherId;
  
  public VoucherConfirmationSuccessFragmentArgs(String voucherId) {
    this.voucherId = voucherId;
  }
  
  public static final VoucherConfirmationSuccessFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(VoucherConfirmationSuccessFragmentArgs.class.getClassLoader());
    // containsKey tells a key that was never put apart from one put with a null value, because
    // getString returns null in both cases.
    if (bundle.containsKey("voucherId")) {
      String str = bundle.getString("voucherId");
      if (str != null) {
        return new VoucherConfirmationSuccessFragmentArgs(str);
      } 
      throw new IllegalArgumentException("Argument \"voucherId\" is marked as non-null but was passed a null value.");
    } 
    throw new IllegalArgumentException("Required argument \"voucherId\" is missing and does not have an android:defaultValue");
  }
  
  @Override
  public int hashCode() {
    return this.voucherId.hashCode();
  }
  
  @Override
  public String toString() {
    return "VoucherConfirmationSuccessFragmentArgs(voucherId=" + this.voucherId + ')';
  }
  
  @Override
  public boolean equals(Object other) {
    return (this == other || (other instanceof VoucherConfirmationSuccessFragmentArgs && Intrinsics.areEqual(this.voucherId, ((VoucherConfirmationSuccessFragmentArgs)other).voucherId)));
  }
}
