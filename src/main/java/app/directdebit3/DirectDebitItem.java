/*
 * Immutable row model for one direct debit. The constructor stores eight values taken from the
 * service item and derives a background colour resource and a not-pending flag from the status.
 * equals compares only the eight stored inputs, and the two derived fields follow from status.
 * toString prints the same eight inputs.
 */
package app.directdebit3;

import androidx.activity.q_2;

import fr.lordatix.R;
import fr.lordatix.services.directdebit.DirectDebitStatus;

import java.util.Objects;

public final class DirectDebitItem {
   /**
    * Colour resource id chosen in the constructor from status. It is not an input and has no part
    * in equals, hashCode or toString.
    */
   public final int backgroundColorRes;
   public final String creditorName;
   public final String moduleId;
   public final String paymentName;
   public final String senderAccNum;
   public final DirectDebitStatus status;
   /**
    * False only for WAITING_FOR_ACCEPTANCE_NEW, true for every other status.
    */
   public final boolean isNotPendingAcceptance;
   public final String statusLiteral;
   public final String transferId;
   public final String validationEndDateLiteral;

   public DirectDebitItem(String transferId, String moduleID, String senderAccNum, String creditorName, String paymentName, DirectDebitStatus status, String statusLiteral, String validationEndDateLiteral) {
      super();
      this.transferId = transferId;
      this.moduleId = moduleID;
      this.senderAccNum = senderAccNum;
      this.creditorName = creditorName;
      this.paymentName = paymentName;
      this.status = status;
      this.statusLiteral = statusLiteral;
      this.validationEndDateLiteral = validationEndDateLiteral;
      int colorRes;
      // Switching on a null status throws NullPointerException, so status must be non-null.
      // ACCEPTED gives light_blue, WAITING_FOR_ACCEPTANCE_NEW gives sky_blue, and any other status
      // gives background_grey.
      switch (status) {
         case WAITING_FOR_ACCEPTANCE_NEW:
            colorRes = R.color.sky_blue;
            break;
         case ACCEPTED:
            colorRes = R.color.light_blue;
            break;
         default:
            colorRes = R.color.background_grey;
      }

      this.backgroundColorRes = colorRes;
      boolean notPending = true;
      switch (status) {
         case WAITING_FOR_ACCEPTANCE_NEW:
            notPending = false;
            break;
         default:
            break;
      }

      this.isNotPendingAcceptance = notPending;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DirectDebitItem)) {
         return false;
      } else {
         DirectDebitItem other = (DirectDebitItem)o;
         // Fields are compared one at a time and the first mismatch returns false. Objects.equals
         // treats two nulls as equal, while status is an enum and is compared by identity.
         if (!Objects.equals(this.transferId, other.transferId)) {
            return false;
         } else if (!Objects.equals(this.moduleId, other.moduleId)) {
            return false;
         } else if (!Objects.equals(this.senderAccNum, other.senderAccNum)) {
            return false;
         } else if (!Objects.equals(this.creditorName, other.creditorName)) {
            return false;
         } else if (!Objects.equals(this.paymentName, other.paymentName)) {
            return false;
         } else if (this.status != other.status) {
            return false;
         } else if (!Objects.equals(this.statusLiteral, other.statusLiteral)) {
            return false;
         } else if (!Objects.equals(this.validationEndDateLiteral, other.validationEndDateLiteral)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // transferId, status and validationEndDateLiteral are dereferenced directly, so hashing
      // throws NullPointerException if any of them is null. paymentName is guarded and hashes as 0
      // when null. The same eight fields as in equals feed the hash.
      int result = this.transferId.hashCode() * 31;
      result = q_2.d(this.moduleId, result, 31);
      result = q_2.d(this.senderAccNum, result, 31);
      result = q_2.d(this.creditorName, result, 31);
      result = (result + (this.paymentName == null ? 0 : this.paymentName.hashCode())) * 31;
      result = (this.status.hashCode() + result) * 31;
      result = q_2.d(this.statusLiteral, result, 31);
      return this.validationEndDateLiteral.hashCode() + result;
   }

   @Override
   public String toString() {
      // Output has the form DirectDebitItem(transferId=..., moduleID=..., ...), with moduleId
      // printed under the label moduleID.
      StringBuilder builder = new StringBuilder("DirectDebitItem(transferId=");
      builder.append(this.transferId);
      builder.append(", moduleID=");
      builder.append(this.moduleId);
      builder.append(", senderAccNum=");
      builder.append(this.senderAccNum);
      builder.append(", creditorName=");
      builder.append(this.creditorName);
      builder.append(", paymentName=");
      builder.append(this.paymentName);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", statusLiteral=");
      builder.append(this.statusLiteral);
      builder.append(", validationEndDateLiteral=");
      builder.append(this.validationEndDateLiteral);
      builder.append(')');
      return builder.toString();
   }
}
