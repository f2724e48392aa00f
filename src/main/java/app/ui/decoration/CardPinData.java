/*
 * Pairs a PIN timeout with a PIN bitmap; CardPinObserver receives this value and hands both parts
 * to the card menu callback.
 */
package app.ui.decoration;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class CardPinData {
   public final int pinTimeout;
   public final Bitmap pinBitmap;

   public CardPinData(int pinTimeout, Bitmap pinBitmap) {
      super();
      this.pinTimeout = pinTimeout;
      this.pinBitmap = pinBitmap;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardPinData)) {
         return false;
      } else {
         CardPinData otherData = (CardPinData)other;
         if (this.pinTimeout != otherData.pinTimeout) {
            return false;
         } else {
            // The bitmaps are compared with their own equals through Intrinsics.areEqual.
            return Intrinsics.areEqual(this.pinBitmap, otherData.pinBitmap);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the timeout hash and the bitmap hash with multiplier 31.
      return Integer.hashCode(this.pinTimeout) * 31 + this.pinBitmap.hashCode();
   }

   @Override
   public String toString() {
      return "CardPinData(pinTimeout=" + this.pinTimeout + ", pinBitmap=" + this.pinBitmap + ')';
   }
}
