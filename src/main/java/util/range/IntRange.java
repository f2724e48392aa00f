/*
 * Inclusive int range built on IntProgression, with EMPTY (start 1, end 0) as a shared empty
 * instance. Any two empty ranges are equal and hash to -1. Non-empty ranges compare by first and
 * last only. contains and isEmpty also look only at the endpoints, so step never affects them.
 */
package util.range;

public final class IntRange extends IntProgression implements BoundedRange<Integer> {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final Integer getFirst() {
        return this.first;
    }

    @Override
    public final Integer getLast() {
        return this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Checked first so that, for example, 5..2 equals 1..0 even though their endpoints
            // differ.
            if (isEmpty() && ((IntRange) obj).isEmpty()) return true;
            IntRange intRange = (IntRange) obj;
            if (this.first == intRange.first && this.last == intRange.last) return true;
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 2..5 hashes to 2 * 31 + 5 = 67.
        return this.first * 31 + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final String toString() {
        // Prints only the endpoints, so the step does not appear.
        return this.first + ".." + this.last;
    }
}
