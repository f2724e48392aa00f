/*
 * Immutable holder for one token string; a null token is rejected at construction.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class Token {

  public final String token;

  public Token(String token) {
    Intrinsics.checkNotNullParameter(token, "token");
    this.token = token;
  }
}
