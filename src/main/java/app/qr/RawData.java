/*
 * Holds a version number and a byte array, keeping the array reference as given.
 */
package app.qr;

public final class RawData {
   public final int version;
   public final byte[] data;

   public RawData(int version, byte[] data) {
      this.version = version;
      this.data = data;
   }
}
