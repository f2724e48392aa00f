/*
 * Holds an activity together with an int kind, both fixed at construction.
 */
package ralnozo;

public final class ScreenLauncher {
   public final androidx.appcompat.app.AppCompatActivity activity;
   public final int kind;

   public ScreenLauncher(androidx.appcompat.app.AppCompatActivity activity, int kind) {
      super();
      this.kind = kind;
      this.activity = activity;
   }
}
