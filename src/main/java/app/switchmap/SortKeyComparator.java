package app.switchmap;

import kotlin.comparisons.ComparisonsKt;
import dashboard.DashboardAccount;

import java.util.Comparator;

/**
 * Orders DashboardAccount items by the string value of their type. Any other element type throws
 * ClassCastException.
 */
public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((DashboardAccount) obj).type.getValue(), ((DashboardAccount) obj2).type.getValue());
    }
}
