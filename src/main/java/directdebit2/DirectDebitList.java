/*
 * Wraps a direct-debit item list; the constructor rejects null and stores the given list itself,
 * not a copy.
 */
package directdebit2;

import fr.lordatix.services.directdebit.DirectDebitListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DirectDebitList {
    public final List<DirectDebitListItem> items;

    public DirectDebitList(List<DirectDebitListItem> directDebitList) {
        Intrinsics.checkNotNull(directDebitList, "directDebitList");
        this.items = directDebitList;
    }
}
