/*
 * Holds a byte array in a final field, stored as passed without copying.
 */
package bytes;

public final class RawBytes {
   public final byte[] data;

   public RawBytes(byte[] data) {
      this.data = data;
   }
}
