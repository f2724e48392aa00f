/*
 * View saved state that keeps one long array per drawable, taken from g.i() for each GifDrawable
 * and null for any other drawable. It writes the count and then each array, and the parcel
 * constructor reads them back in that order.
 */
package pl.droidsonroids.gif;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class e_2 extends View.BaseSavedState {

    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel parcel) {
            return new e_2(parcel);
        }

        @Override
        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };
    public final long[][] a;

    public e_2(Parcelable parcelable, Drawable... drawableArr) {
        super(parcelable);
        this.a = new long[drawableArr.length][];
        for (int i = 0; i < drawableArr.length; i++) {
            Drawable drawable = drawableArr[i];
            if (drawable instanceof GifDrawable) {
                this.a[i] = ((GifDrawable) drawable).g.i();
            } else {
                // Parcel.writeLongArray writes a length of -1 for null, and createLongArray turns
                // that back into null, so the slot survives the round trip.
                this.a[i] = null;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.a.length);
        for (long[] values : this.a) {
            parcel.writeLongArray(values);
        }
    }

    public e_2(Parcel parcel) {
        // super(parcel) runs first so the parent state is consumed before the count is read.
        super(parcel);
        int count = parcel.readInt();
        this.a = new long[count][];
        for (int i = 0; i < count; i++) {
            this.a[i] = parcel.createLongArray();
        }
    }
}
