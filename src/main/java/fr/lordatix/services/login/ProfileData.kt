/*
 * Holds a profile's code, firm name, and active and previously active flags, with value equality
 * and hashing over all four.
 */
package fr.lordatix.services.login

class ProfileData {
  var code: String? = null
  var firmName: String? = null
  var active = false
  var previouslyActive = false
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is ProfileData) return false
    val that = o
    // Each check is null-safe: null matches only null.
    if (if (code != null) code != that.code else that.code != null) return false
    if (if (firmName != null) firmName != that.firmName else that.firmName != null) return false
    return if (active != that.active) false else previouslyActive == that.previouslyActive
  }

  /**
   * With null code and firmName, active true and previouslyActive false, the steps give 0, 0,
   * 31*0+1=1, then 31*1+0=31.
   */
  override fun hashCode(): Int {
    var result = if (code != null) code.hashCode() else 0
    result = 31 * result + if (firmName != null) firmName.hashCode() else 0
    result = 31 * result + if (active) 1 else 0
    result = 31 * result + if (previouslyActive) 1 else 0
    return result
  }

  override fun toString(): String {
    return ("ProfileData("
        + "code=" + code + ", firmName=" + firmName + ", active=" + active
        + ", previouslyActive=" + previouslyActive + ')')
  }
}
