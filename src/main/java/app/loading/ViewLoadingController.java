/*
 * Concrete controller over a StoreBase target. It lets the view hide only while the target's
 * isEnabled returns true and does nothing extra on hide.
 */
package app.loading;

import android.view.View;

import app.state2.StoreBase;

public final class ViewLoadingController extends LoadingController<StoreBase> {
   public ViewLoadingController(View view, StoreBase target) {
      super(view, target);
   }

   @Override
   public final boolean isHidden() {
      return this.target.isEnabled();
   }

   @Override
   public final void onHide() {
   }
}
