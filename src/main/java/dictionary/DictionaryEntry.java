/*
 * Immutable key and value pair with value-based equals, hashCode and toString; the key must be
 * non-null, while the value may be null.
 */
package dictionary;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryEntry {
    public final String key;
    public final String value;

    /**
     * A null key fails this check at construction; a null value is allowed and stored as given.
     */
    public DictionaryEntry(String key, String str) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = str;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DictionaryEntry)) {
            return false;
        }
        DictionaryEntry dictionaryEntry = (DictionaryEntry) object;
        String str = dictionaryEntry.key;
        if (!Intrinsics.areEqual(this.key, str)) {
            return false;
        }
        // areEqual treats two nulls as equal, so entries with the same key whose values are both
        // null compare equal.
        return Intrinsics.areEqual(this.value, dictionaryEntry.value);
    }

    public final int hashCode() {
        int hashCode = this.key.hashCode();
        String str = this.value;
        // A null value contributes 0, so key "a" (hash 97) with a null value hashes to 97 * 31 =
        // 3007.
        return (str == null ? 0 : str.hashCode()) + (hashCode * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryEntry(key=");
        sb.append(this.key);
        sb.append(", value=");
        return f_2.h(sb, this.value, ')');
    }
}
