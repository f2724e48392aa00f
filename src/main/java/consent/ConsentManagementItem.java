/*
 * Immutable value describing one consent entry: a key, an on/off status, a display title and
 * description, and an optional ConsentWithdrawalOnly. copyWithStatus rebuilds an item with a new
 * status and carries every other field over. equals, hashCode and toString all cover the same five
 * fields, so two items are equal only when each field matches.
 */
package consent;

import androidx.activity.q_2;

import zu.h_2;

public final class ConsentManagementItem {

  public final String key;
  public final boolean status;
  public final String title;
  public final String description;
  /**
   * May be null: the constructor does not check it, and hashCode maps null to 0.
   */
  public final ConsentWithdrawalOnly withdrawalOnly;

  public ConsentManagementItem(String key, boolean status, String title,
      String description, ConsentWithdrawalOnly consentWithdrawalOnly) {
    h_2.f(key, "key");
    h_2.f(title, "title");
    h_2.f(description, "description");
    this.key = key;
    this.status = status;
    this.title = title;
    this.description = description;
    this.withdrawalOnly = consentWithdrawalOnly;
  }

  /** Returns a copy of the given item with only its status replaced. */
  public static ConsentManagementItem copyWithStatus(ConsentManagementItem item, boolean status) {
    return new ConsentManagementItem(item.key, status, item.title, item.description, item.withdrawalOnly);
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConsentManagementItem)) {
      return false;
    }
    ConsentManagementItem consentManagementItem = (ConsentManagementItem) obj;
    if (!h_2.a(this.key, consentManagementItem.key)) {
      return false;
    }
    // status is compared directly as a primitive, while the object fields go through h_2.a.
    if (this.status != consentManagementItem.status) {
      return false;
    }
    if (!h_2.a(this.title, consentManagementItem.title)) {
      return false;
    }
    if (!h_2.a(this.description, consentManagementItem.description)) {
      return false;
    }
    if (!h_2.a(this.withdrawalOnly, consentManagementItem.withdrawalOnly)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    int hashCode = this.key.hashCode() * 31;
    // status counts as 1 when true and 0 when false. The result is multiplied by 31, then title
    // and description are folded in through q_2.d, each with factor 31.
    int combined = q_2.d(this.description, q_2.d(this.title, (hashCode + (this.status ? 1 : 0)) * 31, 31), 31);
    ConsentWithdrawalOnly consentWithdrawalOnly = this.withdrawalOnly;
    // A null withdrawalOnly adds 0, so an item without one hashes to the combined value of its
    // other four fields.
    return combined + (consentWithdrawalOnly == null ? 0 : consentWithdrawalOnly.hashCode());
  }

  public final String toString() {
    return "ConsentManagementItem(key=" + this.key + ", status=" + this.status + ", title=" + this.title + ", description=" + this.description + ", consentWithdrawalOnly=" + this.withdrawalOnly + ")";
  }
}
