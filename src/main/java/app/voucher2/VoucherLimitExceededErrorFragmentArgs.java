/*
 * Typed navigation arguments that hold one required, non-null errorMessage. fromBundle rebuilds
 * them from an argument Bundle. It first sets this class's loader on the Bundle, then checks the
 * key before reading the value. An absent key and an explicit null therefore each raise
 * IllegalArgumentException with their own message. equals, hashCode and toString depend only on
 * errorMessage.
 */
package app.voucher2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherLimitExceededErrorFragmentArgs implements NavArgs {
  public final String errorMessage;
  
  public VoucherLimitExceededErrorFragmentArgs(String errorMessage) {
    this.errorMessage = errorMessage;
  }
  
  public static final VoucherLimitExceededErrorFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(VoucherLimitExceededErrorFragmentArgs.class.getClassLoader());
    // getString returns null both for an absent key and for a stored null, so containsKey is
    // checked first to tell the two apart.
    if (bundle.containsKey("errorMessage")) {
      String str = bundle.getString("errorMessage");
      if (str != null) {
        return new VoucherLimitExceededErrorFragmentArgs(str);
      } 
      throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
    } 
    throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
  }
  
  @Override
  public int hashCode() {
    return this.errorMessage.hashCode();
  }
  
  @Override
  public String toString() {
    return "VoucherLimitExceededErrorFragmentArgs(errorMessage=" + this.errorMessage + ')';
  }
  
  @Override
  public boolean equals(Object other) {
    return (this == other || (other instanceof VoucherLimitExceededErrorFragmentArgs && Intrinsics.areEqual(this.errorMessage, ((VoucherLimitExceededErrorFragmentArgs)other).errorMessage)));
  }
}
