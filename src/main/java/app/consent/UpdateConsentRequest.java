/*
 * Gson request body that pairs a provider identifier, sent as ProviderId, with an
 * UpdateConsentData payload, sent as Intent. Two requests are equal when both fields are equal,
 * and the provider is compared first.
 */
package app.consent;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateConsentRequest {
  @SerializedName("ProviderId")
  private final String providerId;
  @SerializedName("Intent")
  private final UpdateConsentData intent;

  public UpdateConsentRequest(String providerId, UpdateConsentData intent) {
    Intrinsics.checkNotNullParameter(providerId, "providerId");
    this.providerId = providerId;
    this.intent = intent;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UpdateConsentRequest)) {
      return false;
    }
    UpdateConsentRequest other = (UpdateConsentRequest) o;
    if (!Intrinsics.areEqual(providerId, other.providerId)) {
      return false;
    }
    return Intrinsics.areEqual(intent, other.intent);
  }

  @Override
  public final int hashCode() {
    // The hash is the provider hash times 31 plus the intent hash, so requests that are equal
    // under equals also hash alike.
    int result = providerId.hashCode() * 31;
    return intent.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "UpdateConsentRequest(providerId=" + providerId + ", intent=" + intent + ")";
  }
}
