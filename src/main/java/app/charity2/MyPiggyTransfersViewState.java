/*
 * Immutable view state for the transfers screen, holding a progress flag, the minimum transfer
 * amount, the charity list and two visibility flags. New states come from copy, whose bit mask
 * chooses, field by field, between keeping the source value and taking a new one. copyFilter uses
 * it to clear only the progress flag. Equality and hash cover all five fields.
 */
package app.charity2;

import app.ui.FilterChain;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class MyPiggyTransfersViewState implements FilterChain {
    public final boolean inProgress;
    public final BigDecimal minAmount;
    public final List<CharityItem> items;
    public final boolean isCharityTransferVisible;
    public final boolean isSelectionExpanded;

    /**
     * Builds the initial state: in progress, amount zero, no charities and both flags false.
     */
    public MyPiggyTransfersViewState() {
        this(0);
    }

    public MyPiggyTransfersViewState(boolean inProgress, BigDecimal minAmount, List<CharityItem> items, boolean isCharityTransferVisible, boolean isSelectionExpanded) {
        Intrinsics.checkNotNullParameter(minAmount, "minAmount");
        Intrinsics.checkNotNullParameter(items, "items");
        this.inProgress = inProgress;
        this.minAmount = minAmount;
        this.items = items;
        this.isCharityTransferVisible = isCharityTransferVisible;
        this.isSelectionExpanded = isSelectionExpanded;
    }

    // the argument is ignored; every field takes its default value
    public MyPiggyTransfersViewState(int defaultsMask) {
        this(true, BigDecimal.ZERO, EmptyList.INSTANCE, false, false);
    }

    @Override
    public boolean isActive() {
        return this.inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        return copy(this, null, null, 30);
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 map to inProgress, minAmount, items, isCharityTransferVisible
     * and isSelectionExpanded. A set bit keeps the source value. A clear bit takes the minAmount
     * or items argument, or false for the three booleans, which have no argument. Example: mask 30
     * (2+4+8+16) keeps every field except inProgress, which becomes false.
     */
    public static MyPiggyTransfersViewState copy(MyPiggyTransfersViewState shareLetterViewState, BigDecimal minAmount, ArrayList<CharityItem> items, int mask) {
        boolean inProgress = (mask & 1) != 0 ? shareLetterViewState.inProgress : false;
        if ((mask & 2) != 0) {
            minAmount = shareLetterViewState.minAmount;
        }
        List<CharityItem> newItems = (mask & 4) != 0 ? shareLetterViewState.items : items;
        boolean isCharityTransferVisible = (mask & 8) != 0 ? shareLetterViewState.isCharityTransferVisible : false;
        boolean isSelectionExpanded = (mask & 16) != 0 ? shareLetterViewState.isSelectionExpanded : false;
        // These checks run after the mask is applied, so a clear bit 2 or 4 with a null argument
        // throws here.
        Intrinsics.checkNotNullParameter(minAmount, "minAmount");
        Intrinsics.checkNotNullParameter(newItems, "items");
        return new MyPiggyTransfersViewState(inProgress, minAmount, newItems, isCharityTransferVisible, isSelectionExpanded);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MyPiggyTransfersViewState)) return false;
        MyPiggyTransfersViewState that = (MyPiggyTransfersViewState) o;
        if (inProgress != that.inProgress) return false;
        // BigDecimal equality counts scale, so states holding 1.0 and 1.00 as minAmount are not
        // equal. Items compare element by element.
        if (!Intrinsics.areEqual(minAmount, that.minAmount)) return false;
        if (!Intrinsics.areEqual(items, that.items)) return false;
        if (isCharityTransferVisible != that.isCharityTransferVisible) return false;
        if (isSelectionExpanded != that.isSelectionExpanded) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = inProgress ? 1 : 0;

        result = result * 31 + minAmount.hashCode();
        result = result * 31 + items.hashCode();
        result = result * 31 + (isCharityTransferVisible ? 1 : 0);
        result = result * 31 + (isSelectionExpanded ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MyPiggyTransfersViewState(inProgress=");
        builder.append(inProgress);
        builder.append(", minAmount=");
        builder.append(minAmount);
        builder.append(", items=");
        builder.append(items);
        builder.append(", isCharityTransferVisible=");
        builder.append(isCharityTransferVisible);
        builder.append(", isSelectionExpanded=");
        builder.append(isSelectionExpanded);
        builder.append(')');
        return builder.toString();
    }
}
