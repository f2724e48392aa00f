/*
 * Immutable value for one account details row: an int name, an int icon, a description string and
 * a flag for the copy icon. equals, hashCode and toString all use these four fields, so two items
 * with equal fields compare equal.
 */
package accountdetails;

import androidx.activity.q_2;

import zu.h_2;

public final class AccountDetailsItem {
    public final int icon;
    public final boolean isCopyIconVisible;
    public final int name;

    public final String description;

    /**
     * The parameter order (description, name, icon, flag) differs from the field order used by
     * equals and toString, so check it at each call site.
     */
    public AccountDetailsItem(String description, int name, int icon, boolean isCopyIconVisible) {
        h_2.f(description, "description");
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.isCopyIconVisible = isCopyIconVisible;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDetailsItem)) {
            return false;
        }
        AccountDetailsItem item = (AccountDetailsItem) obj;
        return this.name == item.name && h_2.a(this.description, item.description) && this.icon == item.icon && this.isCopyIconVisible == item.isCopyIconVisible;
    }

    public int hashCode() {
        int hash = androidx.activity.result.d_2.a(this.icon, q_2.d(this.description, Integer.hashCode(this.name) * 31, 31), 31);
        // The flag is added last: it adds 1 to the hash when true and leaves the hash unchanged
        // when false.
        boolean z = this.isCopyIconVisible;
        int i = z ? 1 : 0;
        if (i != 0) {
            return hash + 1;
        }
        return hash + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AccountDetailsItem(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", isCopyIconVisible=");
        return q_2.m(sb, this.isCopyIconVisible, ')');
    }
}
