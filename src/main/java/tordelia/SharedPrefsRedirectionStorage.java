/*
 * Stores the redirection string under one fixed key in the SharedPreferences passed to the
 * constructor.
 */
package tordelia;

import android.content.SharedPreferences;

public final class SharedPrefsRedirectionStorage implements RedirectionStorage {
   public final SharedPreferences prefs;

   public SharedPrefsRedirectionStorage(SharedPreferences encryptedSharedPrefs) {
      this.prefs = encryptedSharedPrefs;
   }

   @Override
   public String getRedirection() {
      // Returns null when nothing has been stored yet.
      return this.prefs.getString("REDIRECTION_KEY", (String)null);
   }

   @Override
   public void setRedirection(String redirection) {
      SharedPreferences.Editor editor = this.prefs.edit();
      editor.putString("REDIRECTION_KEY", redirection);
      // apply writes to disk asynchronously, but the new value is visible to getRedirection
      // straight away.
      editor.apply();
   }
}
