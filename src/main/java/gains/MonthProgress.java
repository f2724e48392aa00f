/*
 * Immutable value for one chart column in the gains top row. It holds a month label, whether that
 * month is selected, and its progress as an int percentage. Equality and hashing cover all three
 * fields.
 */
package gains;

import zu.h_2;

public final class MonthProgress {

    public final String month;
    public final boolean isSelected;

    public final int progressInPercentage;

    /**
     * The percentage comes first here, unlike the field order. It is stored unchecked, so any
     * range limit is left to the caller.
     */
    public MonthProgress(
            int progressInPercentage,
            String month,
            boolean isSelected) {
        this.month = month;
        this.isSelected = isSelected;
        this.progressInPercentage = progressInPercentage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MonthProgress)) return false;
        MonthProgress that = (MonthProgress) o;
        if (!h_2.a(this.month, that.month)) return false;
        if (isSelected != that.isSelected) return false;
        if (progressInPercentage != that.progressInPercentage) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // month must be non-null here. For a selected month at 50 percent the result is
        // (31*month.hashCode()+1)*31+50.
        int result = month.hashCode();
        result = 31 * result + (isSelected ? 1 : 0);
        result = 31 * result + Integer.hashCode(progressInPercentage);
        return result;
    }

    @Override
    public String toString() {
        return ("MonthProgress(" +
                "month=" + month + ", " +
                "isSelected=" + isSelected + ", " +
                "progressInPercentage=" + progressInPercentage +
                ')');
    }
}
