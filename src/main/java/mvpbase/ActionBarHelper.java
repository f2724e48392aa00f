/*
 * Replaces the host activity's support action bar with a custom layout on a transparent
 * background, and carries the bar's existing title into that layout's title text view.
 * setTitleText later rewrites the same view. When the activity has no support action bar, setup
 * does nothing.
 */
package mvpbase;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import fr.lordatix.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionBarHelper {
   public final AppCompatActivity activity;

   public ActionBarHelper(AppCompatActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   public final void setupActionBar() {
      ActionBar supportActionBar = this.activity.getSupportActionBar();
      if (supportActionBar != null) {
         this.applyActionBarStyle(supportActionBar);
      }

   }

   private final void applyActionBarStyle(ActionBar actionBar) {
      // Read before the custom view replaces the bar's display, so the old title can be copied
      // into it.
      CharSequence title = actionBar.getTitle();
      // 16: show the custom view only
      actionBar.setDisplayOptions(16);
      actionBar.setCustomView(R.layout.custom_action_bar);
      actionBar.setBackgroundDrawable(this.activity.getDrawable(R.drawable.transparent_background));
      TextView titleView = this.getTitleView();
      if (titleView != null && title != null) {
         titleView.setText(title);
      }

   }

   public final void setTitleText(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      TextView titleView = this.getTitleView();
      if (titleView != null) {
         titleView.setText(title);
      }

   }

   public final TextView getTitleView() {
      AppCompatActivity host = this.activity;
      // The view is found by resource name on every call, so the result can be null, and both
      // callers check for that.
      return (TextView)host.findViewById(host.getResources().getIdentifier("title_text", "id", host.getPackageName()));
   }
}
