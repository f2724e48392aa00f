/*
 * Describes a transfer's saving type, percent and amount, each nullable, with value equality and a
 * 31-based hash over all three.
 */
package fr.lordatix.services.mypiggybank

import java.math.BigDecimal

class PiggyAccountTransfer {
  var savingType: PiggyTransferSavingType? = null
  var savingPercent: Int? = null
  var savingAmount: BigDecimal? = null
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PiggyAccountTransfer) return false
    val that: PiggyAccountTransfer = other
    if (if (savingType != null) savingType != that.savingType else that.savingType != null) return false
    // Compares savingPercent null-safely and returns false on a mismatch. Otherwise the result is
    // the null-safe comparison of savingAmount, where BigDecimal scale counts, so 5.0 and 5.00
    // differ.
    return if (if (savingPercent != null) savingPercent != that.savingPercent else that.savingPercent != null) false else if (savingAmount != null) savingAmount == that.savingAmount else that.savingAmount == null
  }

  override fun hashCode(): Int {
    // Null fields add 0, so an object with all three fields null hashes to 0.
    var result = if (savingType != null) savingType.hashCode() else 0
    result = 31 * result + if (savingPercent != null) savingPercent.hashCode() else 0
    result = 31 * result + if (savingAmount != null) savingAmount.hashCode() else 0
    return result
  }

  override fun toString(): String {
    return "PiggyAccountTransfer(" + "savingType=" + savingType + ", savingPercent=" + savingPercent + ", savingAmount=" + savingAmount + ')'
  }
}
