/*
 * Describes a navigation action that carries a charity id and a minimum amount to the charity
 * transfer destination, and packs both into a Bundle for the navigation component.
 */
package app.charity2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.lordatix.R
import java.io.Serializable
import java.math.BigDecimal

data class MyPiggyToCharityTransferAction(
  val minAmount: BigDecimal,
  val charityId: String
) : NavDirections {

  override fun getActionId(): Int = R.id.action_mypiggy_transfers_info_dst_to_charity_transfer_dst

  override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("charityId", this.charityId)
      // BigDecimal is Serializable but not Parcelable, so the serializable branch is the one taken
      // and the amount is stored under "minAmount".
      if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putParcelable("minAmount", this.minAmount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
        result.putSerializable("minAmount", this.minAmount as Serializable)
      } else {
        throw UnsupportedOperationException(BigDecimal::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * BigDecimal hashing depends on scale, so 1.0 and 1.00 give different hash codes.
   */
  override fun hashCode(): Int = charityId.hashCode() * 31 + minAmount.hashCode()

  override fun toString(): String =
    "ActionMypiggyTransfersInfoDstToCharityTransferDst(charityId=$charityId, minAmount=$minAmount)"
}
