/*
 * One row of the RIB view, made of an int title and a nullable String value, with equality and
 * hashing over both fields.
 */
package app.rib;

import kotlin.jvm.internal.Intrinsics;

public final class RibItem {
    public final int ribItemTitle;
    public final String ribItemValue;

    public RibItem(int ribItemTitle, String ribItemValue) {
        this.ribItemTitle = ribItemTitle;
        this.ribItemValue = ribItemValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RibItem)) {
            return false;
        }
        RibItem ribItemObj = (RibItem) obj;
        if (this.ribItemTitle != ribItemObj.ribItemTitle) {
            return false;
        }
        return Intrinsics.areEqual(this.ribItemValue, ribItemObj.ribItemValue);
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.ribItemTitle) * 31;
        String value = this.ribItemValue;
        // A null value contributes 0, so RibItem(5, null) hashes to 155.
        return result + (value == null ? 0 : value.hashCode());
    }

    public final String toString() {
        StringBuilder ribItem = new StringBuilder("RibItem(ribItemTitle=").append(this.ribItemTitle).append(", ribItemValue=");
        // Casting to Object makes the append print a null value as the text "null".
        ribItem.append((Object) this.ribItemValue);
        ribItem.append(')');
        return ribItem.toString();
    }
}
