/*
 * Holds a frozen flag and an isActive flag that Gson reads from the JSON key isMSaverActive.
 */
package fr.lordatix.services.mypiggybank

import com.google.gson.annotations.SerializedName as b_2

class PiggyStatus {
  @b_2("isMSaverActive")
  val isActive:  Boolean = false
  private val freeze:  Boolean = false
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PiggyStatus) return false
    val that: PiggyStatus = other
    return freeze == that.freeze
  }

  override fun hashCode(): Int {
    // The hash is 1 when frozen and 0 otherwise.
    var result = if (freeze) 1 else 0
    return result
  }

  override fun toString(): String {
    return "PiggyStatus(" + "freeze=" + freeze + ')'
  }
}
