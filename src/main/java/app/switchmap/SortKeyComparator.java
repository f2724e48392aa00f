package app.switchmap;

import kotlin.comparisons.ComparisonsKt;
import dashboard.DashboardAccount;

import java.util.Comparator;

/**
 * Orders DashboardAccount items by the sorting order of their type. Any other element type throws
 * ClassCastException.
 */
public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((DashboardAccount) obj).getType().getSortingOrder(), ((DashboardAccount) obj2).getType().getSortingOrder());
    }
}
