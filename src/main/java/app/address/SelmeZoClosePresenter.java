/*
 * Screen presenter whose only action is on back press: it opens the main activity through the
 * service locator, and it supplies the confirmation string as its error resource.
 */
package app.address;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

import app.address.confirmation.ScreenManagerHolder;
import app.state2.StoreBase;

import mvpbase.NavigationHost;

@Injectable(provide = false)
public final class SelmeZoClosePresenter implements StoreBase, StoreBase.Initializable, NavigationHost.BackHandler {
      public final ScreenManagerHolder router;
      public SelmeZoClosePresenter(final ScreenManagerHolder router) {
            super();
            this.router = router;
      }

      @Override
      public final void init() {

      }

      @Override
      public final Integer getErrorRes() {
            return R.string.confirmation;
      }

      @Override
      public final boolean handleBackPress() {
            // The navigation helper is looked up at each press rather than injected, and true is
            // returned on every press whatever this call does.
            ServiceLocator.get(NavigationHelper.class).startMainActivity();
            return true;
      }
}
