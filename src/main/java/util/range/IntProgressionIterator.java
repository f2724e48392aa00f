/*
 * Iterates an arithmetic progression of ints from first toward last by step, and ends once the
 * value equal to last has been returned. The constructor decides emptiness up front. A positive
 * step with first above last gives no elements, and so does a non-positive step with first below
 * last.
 */
package util.range;

import java.util.NoSuchElementException;

import pu.r_2;

public final class IntProgressionIterator extends r_2 {
    public boolean hasRemaining;
    public final int last;
    public int nextValue;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean notEmpty = true;
        if (step <= 0 ? first < last : first > last) {
            notEmpty = false;
        }
        this.hasRemaining = notEmpty;
        // An empty progression starts at last, so the first call to a() finds value equal to last
        // with hasRemaining false and throws.
        this.nextValue = !notEmpty ? last : first;
    }

    @Override
    public final int a() {
        int value = this.nextValue;
        // Example: first 1, last 5, step 2 returns 1, then 3, then 5. At 5 hasRemaining turns
        // false, and a fourth call throws.
        if (value == this.last) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }
}
