/*
 * Bindable holder for the code-entry screen: it keeps the ready and codeTooShort flags and a
 * message string for data binding, and it listens on the event bus between register and
 * unregister. When a PaymentEvent arrives it pushes the success fragment through the router's
 * screen manager.
 */
package app.address;

import androidx.databinding.BaseObservable;

import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;

import app.address.confirmation.SelmeZoSuccessFragment;
import app.address.confirmation.ScreenManagerHolder;
import app.payment.CardCommandDependencies;
import app.payment.PaymentEvent;
import app.state2.StoreBase;

import lifecycle.Registrable;

public final class SelmeZoObservable extends BaseObservable implements StoreBase, StoreBase.Initializable, Registrable {

      public final CardCommandDependencies manager;
      public final ScreenManagerHolder router;
      public final NmbEventBus eventBus;
      public final AndroidFacade androidFacade;
      public boolean ready;
      /** Set when the code entered is not 8 characters long; the input then shows its error. */
      public boolean codeTooShort;
      /**
       * Starts as an ObservableString holding the empty string, and setMessage swaps the whole
       * instance.
       */
      public ObservableString message;
      public SelmeZoObservable(final CardCommandDependencies manager, final ScreenManagerHolder router, final NmbEventBus eventBus, final AndroidFacade androidFacade) {
            super();
            this.manager = manager;
            this.router = router;
            this.eventBus = eventBus;
            this.androidFacade = androidFacade;
            this.message = new ObservableString((Object)"");
      }

      public final void setMessage(final ObservableString message) {
            this.message = message;
      }

      @Override
      public final void init() {
            // Only ready is reset, while codeTooShort and message keep whatever they held.
            this.ready = false;
      }

      /**
       * The event's content is not read: each delivery builds a fresh success fragment and shows
       * it, so two events show it twice.
       */
      public final void onEventMainThread(final PaymentEvent event) {
            final ScreenManagerHolder router = this.router;
            final SelmeZoSuccessFragment fragment = new SelmeZoSuccessFragment();
            router.screenManager.showFragment(fragment);
      }

      @Override
      public final void register() {
            // Registers this object with the event bus, and it must be paired with the unregister
            // call below.
            this.eventBus.register(this);
      }

      @Override
      public final void unregister() {
            this.eventBus.unregister(this);
      }
}
