/*
 * Base for transfer summary rows. Rows sort by the declaration order of their SummaryItemType. Two
 * rows are equal only when they have the same runtime class and the same type, and the hash comes
 * from the type alone, which keeps it consistent with equals.
 */
package transfer.summary;

import fr.lordatix.feature.transfer.datamodel.summary.SummaryItemType;

public abstract class SummaryItem implements Comparable {
    public final SummaryItemType type;

    public SummaryItem(SummaryItemType type) {
        this.type = type;
    }

    @Override
    public final int compareTo(Object o) {
        // Enum ordinals are small and non-negative, so the subtraction cannot overflow; for
        // example, ordinals 2 and 0 give 2, which sorts this row after the other. An argument that
        // is not a SummaryItem throws ClassCastException.
        return this.type.ordinal() - ((SummaryItem) o).type.ordinal();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            return this.type == ((SummaryItem) o).type;
        }
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }
}
