/*
 * Holds a single AppCompatActivity reference in a final field, set once at construction.
 */
package pritavio;

import androidx.appcompat.app.AppCompatActivity;

public final class CharityTransferHost {
   public final AppCompatActivity activity;

   public CharityTransferHost(AppCompatActivity activity) {
      this.activity = activity;
   }
}
