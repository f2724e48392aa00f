/*
 * Gives an activity a shared frame layout, styles its action bar, and then puts one view as the
 * only child of the frame's activity_content container.
 */
package mvpbase;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import fr.lordatix.R;

import app.screen.LoaderActivity;

public final class ActivityContentDelegate {
   public ViewGroup contentContainer;
   public final ActionBarHelper actionBarHelper;
   public final AppCompatActivity activity;

   public ActivityContentDelegate(AppCompatActivity activity) {
      this.activity = activity;
      this.actionBarHelper = new ActionBarHelper(activity);
   }

   public final void attachContent(View view) {
      AppCompatActivity host = this.activity;
      // LoaderActivity sets the frame through its own setContentLayout, and every other activity
      // uses the platform setContentView.
      if (host instanceof LoaderActivity) {
         ((LoaderActivity)host).setContentLayout(R.layout.nmb_view_content_layout);
      } else {
         host.setContentView(R.layout.nmb_view_content_layout);
      }

      this.actionBarHelper.setupActionBar();
      this.contentContainer = (ViewGroup)host.findViewById(R.id.activity_content);
      if (this.contentContainer == null) {
         this.contentContainer = (ViewGroup)host.findViewById(R.id.activity_content);
      }

      ViewGroup container = this.contentContainer;
      // Earlier children are cleared, so a repeated attachContent replaces the shown view instead
      // of stacking a second one.
      if (container.getChildCount() > 0) {
         container.removeAllViews();
      }

      container.addView(view);
   }
}
