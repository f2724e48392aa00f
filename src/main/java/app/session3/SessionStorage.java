/*
 * Read and write access to stored flags, the last result, the user token and the device id.
 */
package app.session3;

public interface SessionStorage {
   boolean isEnabled();

   void setEnabled(boolean enabled);

   boolean isRemembered();

   Boolean getLastResult();

   String getUserToken();

   String getDeviceId();

   void setRemembered(boolean remembered);
}
