/*
 * Immutable view state holding a counter, an optional bitmap and an inProgress flag reported by
 * isActive. copy merges a base state with new values under a bit mask, and copyFilter uses it to
 * drop the flag.
 */
package app.card2;

import android.graphics.Bitmap;

import java.util.Objects;

import app.ui.FilterChain;

public final class CardPinRetrieveViewState implements FilterChain {

    public final boolean inProgress;
    public final Bitmap bitmap;
    public final int counter;
    public CardPinRetrieveViewState() {
        this(0);
    }

    /**
     * Ignores the mask and yields counter 0, no bitmap and inProgress false.
     */
    public CardPinRetrieveViewState(final int mask) {
        this(0, null, false);
    }

    public CardPinRetrieveViewState(final int counter, final Bitmap bitmap, final boolean inProgress) {
        this.inProgress = inProgress;
        this.bitmap = bitmap;
        this.counter = counter;
    }

    // Each set bit of mask takes that field from the given state; inProgress is otherwise false.
    public static CardPinRetrieveViewState copy(final CardPinRetrieveViewState cardPinRetrieveViewState, final Bitmap bitmap, final int newCounter, final int mask) {
        // Bits are 0x1 inProgress, 0x2 bitmap and 0x4 counter; with bit 0x1 clear the flag is
        // false, since there is no parameter for it.
        final boolean inProgress = (mask & 0x1) != 0x0 && cardPinRetrieveViewState.inProgress;
        final Bitmap newBitmap = ((mask & 0x2) != 0x0) ? cardPinRetrieveViewState.bitmap : bitmap;
        final int counter = ((mask & 0x4) != 0x0) ? cardPinRetrieveViewState.counter : newCounter;
        return new CardPinRetrieveViewState(counter, newBitmap, inProgress);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // 6 sets 0x2 and 0x4, so bitmap and counter are kept and inProgress becomes false; the
        // null and 0 arguments are never used.
        return copy(this, null, 0, 6);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardPinRetrieveViewState)) {
            return false;
        }
        final CardPinRetrieveViewState cardPinRetrieveViewState = (CardPinRetrieveViewState)o;
        return this.inProgress == cardPinRetrieveViewState.inProgress && Objects.equals(this.bitmap, cardPinRetrieveViewState.bitmap) && this.counter == cardPinRetrieveViewState.counter;
    }

    @Override
    public final int hashCode() {
        int bitmapHash = 0;
        final int result = (this.inProgress ? 1 : 0) * 31;
        final Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            bitmapHash = bitmap.hashCode();
        }
        // Folds as (flag*31 + bitmapHash)*31 + counter, with flag 1 or 0 and bitmapHash 0 for a
        // null bitmap; for example, the default state hashes to 0.
        return Integer.hashCode(this.counter) + (bitmapHash + result) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CardPinRetrieveViewState(inProgress=");
        sb.append(this.inProgress);
        sb.append(", bitmap=");
        sb.append(this.bitmap);
        sb.append(", counter=");
        sb.append(this.counter);
        sb.append(')');
        return sb.toString();
    }
}
