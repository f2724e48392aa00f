/*
 * Immutable name and version pair with value-based equals, hashCode and toString; both fields must
 * be non-null at construction.
 */
package dictionary;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryInfo {
    public final String name;
    public final String version;

    /**
     * Rejects a null name or version before any field is set, which lets hashCode call both
     * fields' hashCode without null guards.
     */
    public DictionaryInfo(String name, String version) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        this.name = name;
        this.version = version;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DictionaryInfo)) {
            return false;
        }
        DictionaryInfo dictionaryInfo = (DictionaryInfo) object;
        String str = dictionaryInfo.name;
        // Names are compared first, and versions only when the names match.
        if (!Intrinsics.areEqual(this.name, str)) {
            return false;
        }
        return Intrinsics.areEqual(this.version, dictionaryInfo.version);
    }

    public final int hashCode() {
        // For example, name "a" (97) and version "b" (98) give 98 + 97 * 31 = 3105.
        return this.version.hashCode() + this.name.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryInfo(name=");
        sb.append(this.name);
        sb.append(", version=");
        return f_2.h(sb, this.version, ')');
    }
}
