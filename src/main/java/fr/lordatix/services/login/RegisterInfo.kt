/*
 * Carries a registration ID and an optional APN token, which Gson maps to the JSON keys
 * registrationId and apnToken, with value equality over both.
 */
package fr.lordatix.services.login

import com.google.gson.annotations.SerializedName as b_2

class RegisterInfo(@field:b_2("registrationId") private val registrationId: String) {
  @b_2("apnToken")
  private val apnToken: String? = null
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is RegisterInfo) return false
    val that: RegisterInfo = o
    if (registrationId != that.registrationId) return false
    // apnToken may be null, so it is compared null-safely; registrationId is non-null and is
    // compared directly.
    return if (apnToken != null) apnToken == that.apnToken else that.apnToken == null
  }

  override fun hashCode(): Int {
    var result: Int = registrationId.hashCode()
    result = 31 * result + if (apnToken != null) apnToken.hashCode() else 0
    return result
  }

  override fun toString(): String {
    return "RegisterInfo(" + "registrationId=" + registrationId + ", apnToken=" + apnToken + ')'
  }
}
