/*
 * Immutable view state for the statements screen: a start and end date with their display texts, a
 * page count, a total document count and a progress flag. isActive reports the progress flag, and
 * getTitleResId returns documentsTotalCount. New states come from copy, whose bit mask picks, per
 * field, between the source value and an argument. copyFilter uses it to keep every field and
 * clear only the progress flag.
 */
package app.datepicker;

import app.document.DocumentLabelProvider;

import app.ui.FilterChain;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

public final class StatementsViewState implements DocumentLabelProvider {
    public final DateTime startDate;
    public final DateTime endDate;
    public final String startDateText;
    public final String endDateText;
    public final int pages;
    public final int documentsTotalCount;
    public final boolean inProgress;

    public StatementsViewState(DateTime startDate,
                               DateTime endDate,
                               String startDateText,
                               String endDateText,
                               int pages,
                               int documentsTotalCount,
                               boolean inProgress) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.pages = pages;
        this.documentsTotalCount = documentsTotalCount;
        this.inProgress = inProgress;
    }

    @Override
    public int getTitleResId() {
        return this.documentsTotalCount;
    }

    @Override
    public boolean isActive() {
        return this.inProgress;
    }

    @Override
    public FilterChain copyFilter() {
        // Mask 63 sets bits 1 through 32, keeping both dates, both texts, pages and the total. Bit
        // 64 is clear, so inProgress takes the false argument.
        return copy(this, null, null, null, null, 0, false, 63);
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 map to startDate, endDate, startDateText, endDateText, pages,
     * documentsTotalCount and inProgress. A set bit keeps the source value, and a clear bit takes
     * the matching argument. For example, mask 127 copies everything unchanged, while mask 111
     * (127 minus 16) copies everything except pages.
     */
    public static StatementsViewState copy(StatementsViewState shareLetterViewState, DateTime startDate, DateTime endDate, String startDateText, String endDateText, int documentsTotalCount, boolean inProgress, int mask) {
        if ((mask & 1) != 0) {
            startDate = shareLetterViewState.startDate;
        }
        if ((mask & 2) != 0) {
            endDate = shareLetterViewState.endDate;
        }
        if ((mask & 4) != 0) {
            startDateText = shareLetterViewState.startDateText;
        }
        if ((mask & 8) != 0) {
            endDateText = shareLetterViewState.endDateText;
        }
        // pages is either kept or reset to 0
        int pages = (mask & 16) != 0 ? shareLetterViewState.pages : 0;
        if ((mask & 32) != 0) {
            documentsTotalCount = shareLetterViewState.documentsTotalCount;
        }
        if ((mask & 64) != 0) {
            inProgress = shareLetterViewState.inProgress;
        }

        // These checks run after masking, so a clear bit 4 or 8 with a null text throws. The dates
        // are not checked and may stay null.
        Intrinsics.checkNotNullParameter(startDateText, "startDateText");
        Intrinsics.checkNotNullParameter(endDateText, "endDateText");
        return new StatementsViewState(startDate, endDate, startDateText, endDateText, pages, documentsTotalCount, inProgress);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementsViewState)) {
            return false;
        }
        StatementsViewState other = (StatementsViewState) obj;
        if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDateText, other.startDateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDateText, other.endDateText)) {
            return false;
        }
        if (this.pages != other.pages) {
            return false;
        }
        if (this.documentsTotalCount != other.documentsTotalCount) {
            return false;
        }
        return this.inProgress == other.inProgress;
    }

    @Override
    public int hashCode() {
        // Null dates hash as 0, matching equals, which accepts null dates through areEqual.
        int result = (this.startDate == null ? 0 : this.startDate.hashCode()) * 31;
        result = result + (this.endDate == null ? 0 : this.endDate.hashCode());
        // The texts are dereferenced directly, so hashing relies on both being non-null.
        result = result * 31 + this.startDateText.hashCode();
        result = result * 31 + this.endDateText.hashCode();
        result = result * 31 + this.pages;
        result = result * 31 + this.documentsTotalCount;
        result = result * 31 + (this.inProgress ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("StatementsViewState(startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", startDateText=");
        builder.append(this.startDateText);
        builder.append(", endDateText=");
        builder.append(this.endDateText);
        builder.append(", pages=");
        builder.append(this.pages);
        builder.append(", documentsTotalCount=");
        builder.append(this.documentsTotalCount);
        builder.append(", inProgress=");
        builder.append(this.inProgress);
        builder.append(')');
        return builder.toString();
    }
}
