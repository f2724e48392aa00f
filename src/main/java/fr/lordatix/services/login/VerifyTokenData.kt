/*
 * Pairs a non-null token with a non-null secret, which Gson maps to the JSON keys token and
 * secret, with equality over both.
 */
package fr.lordatix.services.login

import com.google.gson.annotations.SerializedName as b_2

class VerifyTokenData(@field:b_2("token") private val token: String, @field:b_2("secret") private val secret: String) {
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is VerifyTokenData) return false
    val that: VerifyTokenData = o
    if (token != that.token) return false
    return secret == that.secret
  }

  override fun hashCode(): Int {
    // The hash is 31 times the token's hash plus the secret's hash.
    var result: Int = token.hashCode()
    result = 31 * result + secret.hashCode()
    return result
  }

  override fun toString(): String {
    return "VerifyTokenData(" + "token=" + token + ", secret=" + secret + ')'
  }
}
