/*
 * Presenter for the screen shown after a confirmation code is sent. init picks a return or finish
 * message from the view's loading state, and back presses either submit through the view or open
 * the main activity.
 */
package app.address;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.servicelocator.ServiceLocator;

import app.address.confirmation.AddressEditListener;
import app.address.confirmation.ScreenManagerHolder;
import app.state2.StoreBase;

import mvpbase.NavigationHost;

public final class SelmeZoPresenter implements StoreBase, StoreBase.Initializable, NavigationHost.BackHandler {

      public final ObservableString message;
      public final AndroidFacade androidFacade;
      public final AddressEditListener view;
      public final ScreenManagerHolder router;
      public SelmeZoPresenter(final ScreenManagerHolder router, final AndroidFacade androidFacade, final AddressEditListener selmeZoView) {
            super();
            this.router = router;
            this.androidFacade = androidFacade;
            this.view = selmeZoView;
            // The message stays empty until init sets it.
            this.message = new ObservableString();
      }

      @Override
      public final void init() {
            if (this.view.isLoading()) {
                  this.message.set(this.androidFacade.getString(R.string.address_confirmation_code_sent_return));
            }
            else {
                  this.message.set(this.androidFacade.getString(R.string.address_confirmation_code_sent_finish));
            }
      }

      @Override
      public final Integer getErrorRes() {
            return R.string.confirmation;
      }

      @Override
      public final boolean handleBackPress() {
            // Submit runs when the view is loading or its submit is disabled, and only a view that
            // is not loading with submit enabled leaves for the main activity. For example,
            // loading false with submit enabled true takes the else branch.
            if (this.view.isLoading() || !this.view.isSubmitEnabled()) {
                  this.view.submit();
            }
            else {
                  ServiceLocator.get(NavigationHelper.class).startMainActivity();
            }
            // Every path reports the press as handled.
            return true;
      }
}
