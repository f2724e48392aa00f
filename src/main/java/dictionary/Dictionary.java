/*
 * Immutable value holder pairing a DictionaryInfo header with a list of DictionaryEntry items;
 * equality, hashing and text form are all derived from both fields.
 */
package dictionary;

import androidx.activity.r_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Dictionary {
    public final DictionaryInfo info;
    public final List<DictionaryEntry> entries;

    /**
     * Neither argument is null-checked; a null info or list is stored as given and later makes
     * hashCode throw NullPointerException.
     */
    public Dictionary(DictionaryInfo dictionaryInfo, List list) {
        this.info = dictionaryInfo;
        this.entries = list;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Dictionary)) {
            return false;
        }
        Dictionary dictionary = (Dictionary) object;
        DictionaryInfo dictionaryInfo = dictionary.info;
        if (!Intrinsics.areEqual(this.info, dictionaryInfo)) {
            return false;
        }
        // List equality is order-sensitive, so two dictionaries match only when their entries are
        // equal in the same order.
        return Intrinsics.areEqual(this.entries, dictionary.entries);
    }

    public final int hashCode() {
        // Computed as info hash times 31 plus entries hash, so exchanging the two fields' hashes
        // gives a different result.
        return this.entries.hashCode() + this.info.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Dictionary(info=");
        sb.append(this.info);
        sb.append(", entries=");
        return r_2.f(sb, this.entries, ')');
    }
}
