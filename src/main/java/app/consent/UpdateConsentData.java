/*
 * Gson payload whose one field, a list of integer permission codes, is written under the JSON key
 * AccountsPermissions. Equality, hash code and the text form all derive from that list alone.
 */
package app.consent;

import androidx.activity.r_2;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateConsentData {
  @SerializedName("AccountsPermissions")
  private final List<Integer> accountsPermissions;

  public UpdateConsentData(List<Integer> accountsPermissions) {
    // A null list fails here, at construction, so hashCode can call accountsPermissions.hashCode()
    // without its own null check.
    Intrinsics.checkNotNullParameter(accountsPermissions, "accountsPermissions");
    this.accountsPermissions = accountsPermissions;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UpdateConsentData)) {
      return false;
    }
    UpdateConsentData other = (UpdateConsentData) o;
    return Intrinsics.areEqual(accountsPermissions, other.accountsPermissions);
  }

  @Override
  public final int hashCode() {
    return accountsPermissions.hashCode();
  }

  @Override
  public final String toString() {
    return r_2.f(new StringBuilder("UpdateConsentData(accountsPermissions="), accountsPermissions,
        ')');
  }
}
