/*
 * Immutable TOP row of the gains list. It holds the chart's month columns, an "almost there"
 * message with its visibility flag, and the formatted available and waiting amounts.
 * hasManyColumns is derived once in the constructor from the column count. It is left out of
 * equals and hashCode, which stays consistent because it depends only on chartColumns. The no-arg
 * constructor builds a row with no columns, blank texts and false flags.
 */
package gains;

import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsItemType;

import java.util.List;

import kotlin.collections.EmptyList;

import zu.h_2;

public final class GainsTopItem implements GainsListItem {

    public final GainsItemType itemType = GainsItemType.TOP;

    public final List<MonthProgress> chartColumns;
    public final String almostThereText;
    public final String amountAvailableFormatted;
    public final String amountWaitingFormatted;

    public final boolean almostThereVisible;
    public final boolean hasNoAmountWaiting;
    public final boolean hasManyColumns;

    public GainsTopItem() {
        // Kotlin's shared empty list gives zero columns, so hasManyColumns is false in the default
        // row.
        this(EmptyList.INSTANCE, false, "", false, "", "");
    }

    /**
     * The list is stored as given, without copying, so later changes to it would show through this
     * item.
     */
    public GainsTopItem(
            List<MonthProgress> chartColumns,
            boolean almostThereVisible,
            String almostThereText,
            boolean hasNoAmountWaiting,
            String amountAvailableFormatted,
            String amountWaitingFormatted) {
        this.chartColumns = chartColumns;
        this.almostThereVisible = almostThereVisible;
        this.almostThereText = almostThereText;
        this.hasNoAmountWaiting = hasNoAmountWaiting;
        this.amountAvailableFormatted = amountAvailableFormatted;
        this.amountWaitingFormatted = amountWaitingFormatted;
        // The threshold is four columns: three columns give false, while four or more give true.
        // chartColumns must be non-null because size() is called on it.
        this.hasManyColumns = chartColumns.size() >= 4;
    }

    @Override
    public GainsItemType getItemType() {
        return itemType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GainsTopItem)) return false;
        GainsTopItem that = (GainsTopItem) o;
        // Column lists compare element by element through MonthProgress.equals.
        if (!h_2.a(chartColumns, that.chartColumns)) return false;
        if (almostThereVisible != that.almostThereVisible) return false;
        if (!h_2.a(almostThereText, that.almostThereText)) return false;
        if (hasNoAmountWaiting != that.hasNoAmountWaiting) return false;
        if (!h_2.a(amountAvailableFormatted, that.amountAvailableFormatted)) return false;
        if (!h_2.a(amountWaitingFormatted, that.amountWaitingFormatted)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // List hashing combines each MonthProgress hash, so a change in any column changes the
        // result. All four strings must be non-null here.
        int result = chartColumns.hashCode();
        result = 31 * result + (almostThereVisible ? 1 : 0);
        result = 31 * result + almostThereText.hashCode();
        result = 31 * result + (hasNoAmountWaiting ? 1 : 0);
        result = 31 * result + amountAvailableFormatted.hashCode();
        result = 31 * result + amountWaitingFormatted.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return ("GainTopItem(" +
                "chartColumns=" + chartColumns + ", " +
                "almostThereVisible=" + almostThereVisible + ", " +
                "almostThereText=" + almostThereText + ", " +
                "hasNoAmountWaiting=" + hasNoAmountWaiting + ", " +
                "amountAvailableFormatted=" + amountAvailableFormatted + ", " +
                "amountWaitingFormatted=" + amountWaitingFormatted +
                ')');
    }
}
