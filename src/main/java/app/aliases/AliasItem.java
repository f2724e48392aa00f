/*
 * Pairs a name with an alias. Two items are equal when h_2.a accepts both the name pair and the
 * alias pair, and hashCode mixes the same two fields so that equal items hash alike.
 */
package app.aliases;

import zu.h_2;

public final class AliasItem {
    public final String name;
    public final String alias;

    public AliasItem(String name, String alias) {
        h_2.f(name, "name");
        h_2.f(alias, "alias");
        this.name = name;
        this.alias = alias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AliasItem)) {
            return false;
        } else {
            AliasItem item = (AliasItem) other;
            if (!h_2.a(this.name, item.name)) {
                return false;
            } else {
                return h_2.a(this.alias, item.alias);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a null name or alias throws NullPointerException.
        // For example, name "a" and alias "b" give 97 * 31 + 98 = 3105.
        int nameHash = this.name.hashCode();
        return nameHash * 31 + this.alias.hashCode();
    }

    @Override
    public final String toString() {
        return "AliasItem(name=" + this.name + ", alias=" + this.alias + ')';
    }
}
