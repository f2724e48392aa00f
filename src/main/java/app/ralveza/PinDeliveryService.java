/*
 * Contract for notifying a PIN delivery to a host and decoding Base64 images.
 */
package app.ralveza;

import android.graphics.Bitmap;

public interface PinDeliveryService {
  String notifyPinDelivery(String hostUrl, String token, String signature);
  Bitmap decodeImage(String base64Image);
}
