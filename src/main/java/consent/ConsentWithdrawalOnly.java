/*
 * Immutable value holding three required strings: a button text, a popup title and a popup
 * description. equals compares them field by field, and hashCode combines them in that order.
 */
package consent;

import androidx.activity.f_2;
import androidx.activity.q_2;

import zu.h_2;

public final class ConsentWithdrawalOnly {

  public final String buttonText;
  public final String popupTitle;
  public final String popupDescription;

  public ConsentWithdrawalOnly(String buttonText, String popupTitle,
      String popupDescription) {
    h_2.f(buttonText, "buttonText");
    h_2.f(popupTitle, "popupTitle");
    h_2.f(popupDescription, "popupDescription");
    this.buttonText = buttonText;
    this.popupTitle = popupTitle;
    this.popupDescription = popupDescription;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConsentWithdrawalOnly)) {
      return false;
    }
    ConsentWithdrawalOnly consentWithdrawalOnly = (ConsentWithdrawalOnly) obj;
    // All three fields must match for equality, in line with all three feeding hashCode.
    if (!h_2.a(this.buttonText, consentWithdrawalOnly.buttonText)) {
      return false;
    }
    if (!h_2.a(this.popupTitle, consentWithdrawalOnly.popupTitle)) {
      return false;
    }
    if (!h_2.a(this.popupDescription, consentWithdrawalOnly.popupDescription)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // The buttonText hash is multiplied by 31 and combined with popupTitle through q_2.d. The
    // popupDescription hash is added last with no further multiplier.
    return this.popupDescription.hashCode() + q_2.d(this.popupTitle, this.buttonText.hashCode() * 31, 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("ConsentWithdrawalOnly(buttonText=");
    sb.append(this.buttonText);
    sb.append(", popupTitle=");
    sb.append(this.popupTitle);
    sb.append(", popupDescription=");
    return f_2.h(sb, this.popupDescription, ')');
  }
}
