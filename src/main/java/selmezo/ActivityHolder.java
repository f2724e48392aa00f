/*
 * Holds a replaceable, non-null reference to the current AppCompatActivity; both the constructor
 * and setActivity reject null through Intrinsics checks.
 */
package selmezo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {

   @NonNull
   public AppCompatActivity activity;

   public ActivityHolder(@NonNull AppCompatActivity activity) {
      super();
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   public final void setActivity(@NonNull AppCompatActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "<set-?>");
      this.activity = activity;
   }
}
