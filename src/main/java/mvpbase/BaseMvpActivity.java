/*
 * Base for screens that inflate a layout, given by getLayoutResId, into the shared content frame
 * through ActivityContentDelegate. Messages and errors are shown by writing text into the custom
 * action bar title. presenter is only set in onSafeCreate, so showMessage and showError expect to
 * run after it.
 */
package mvpbase;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import fr.lordatix.R;

import app.navigation6.NavigationListener;

import ui.ActivityUtilsKt;

public abstract class BaseMvpActivity extends BaseActivity implements NavigationListener {
   public ActivityContentDelegate presenter;

   @Override
   public void showMessage(int messageResId, Object extra) {
      ActivityContentDelegate delegate = this.presenter;
      String message = this.getString(messageResId);
      delegate.actionBarHelper.setTitleText(message);
   }

   @Override
   public void showError(Object error, String message) {
      this.presenter.actionBarHelper.setTitleText(message);
   }

   @Override
   public void setLoading(boolean show) {
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         // The loading flag only toggles the home-as-up indicator, and does nothing when there is
         // no support action bar.
         supportActionBar.setDisplayHomeAsUpEnabled(show);
      }

   }

   public int getLayoutResId() {
      return R.layout.mvp_generic_layout;
   }

   @Override
   public void onSafeCreate(Bundle savedInstanceState) {
      this.presenter = new ActivityContentDelegate(this);
      // With a null parent, the root's XML layout_ attributes are dropped, and addView then gives
      // the view the container's default params.
      View content = this.getLayoutInflater().inflate(this.getLayoutResId(), null);
      this.presenter.attachContent(content);
      ActivityUtilsKt.applyStatusBarColor(this, R.color.white, false);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      ActivityContentDelegate delegate = this.presenter;
      // The action bar's up button is routed to the back-press handling instead of the default
      // menu handling.
      if (item.getItemId() == android.R.id.home) {
         delegate.activity.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }
}
