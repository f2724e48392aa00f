/*
 * Response body carrying the tokenId that Gson reads from the JSON key "tokenId"; equality and
 * hashing follow that one field.
 */
package app.auth;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class TokenIdResponse {

  /**
   * Stays null when the JSON has no tokenId key.
   */
  @com.google.gson.annotations.SerializedName("tokenId")
  private String tokenId;

  public final String getTokenId() {
    return tokenId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof TokenIdResponse)) return false;
    TokenIdResponse other = (TokenIdResponse) obj;
    if (!Intrinsics.areEqual(tokenId, other.tokenId)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A null tokenId hashes to 0, matching equals, which treats two null ids as equal.
    return tokenId == null ? 0 : tokenId.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb2 = new StringBuilder("TokenIdResponse(tokenId=");
    return f_2.h(sb2, tokenId, ')');
  }
}
