package app.card2

import android.graphics.Bitmap

/** The data-class copy of CardPinRetrieveViewState, under the names the PIN screen gives. */
fun CardPinRetrieveViewState.copy(
    remainingTime: Int = this.counter,
    pinBitmap: Bitmap? = this.bitmap,
    inProgress: Boolean = this.inProgress,
) = CardPinRetrieveViewState(remainingTime, pinBitmap, inProgress)
