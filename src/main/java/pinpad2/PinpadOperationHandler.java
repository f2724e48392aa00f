/*
 * Base for PIN pad flows. The pad reports a typed PIN through onPinEntered, which turns loading on
 * and hands the PIN to the subclass's processPin. The subclass launches a network task, and its
 * outcome returns through onNetworkResponse, which either calls onPinSaved or routes the error.
 * pinpadView and networkOperationManager must be set before use because their getters throw when
 * unset. account holds a built-in default until setAccount replaces it.
 */
package pinpad2;

import android.accounts.Account;

import fr.lordatix.core.authenticator.NmbAuthenticator;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.exception.ServiceException;
import fr.lordatix.core.pinpad.NetworkResponse;
import fr.lordatix.core.pinpad.PinPadActivity;
import fr.lordatix.core.servicelocator.ServiceLocator;

import events.ErrorEvent;
import networkoperations.CachedResponseDispatcher;
import networkoperations.OnNetworkResponseListener;
import networkoperations.PinpadDigitsListener;
import networkoperations.PinpadView;
import zu.h_2;

public abstract class PinpadOperationHandler implements PinpadDigitsListener, OnNetworkResponseListener {
   public PinpadView pinpadView;
   public Account account;
   public CachedResponseDispatcher networkOperationManager;

   public PinpadOperationHandler() {
      // read only so that NmbAuthenticator is initialised before the default account is built
      // This is the default account until setAccount replaces it; subclasses read its name and
      // type for their result bundles.
      this.account = new Account("Ma French Bank", "fr.lordatix");
   }

   /**
    * An error in the response is rethrown so the catch blocks sort it. Service errors whose title
    * passes the ErrorCodeAuth check cancel the pad, and other service errors are posted as an
    * ErrorEvent. Anything else, including an exception thrown by onPinSaved, is logged and shown
    * through onError.
    */
   @Override
   public final void onNetworkResponse(NetworkResponse<String, Exception> response) {
      h_2.f(response, "response");

      try {
         Exception error = response.error;
         if (error != null) {
            throw error;
         }

         String result = response.result;
         h_2.e(result, "getResponse(...)");
         this.onPinSaved(result);
      } catch (ServiceException e) {
         String title = e.getTitle();
         if (mx.h_2.B0("ErrorCodeAuth", title)) {
            this.getPinpadView().onCancel();
         } else {
            NmbEventBus eventBus = ServiceLocator.get(NmbEventBus.class);
            h_2.e(eventBus, "get(...)");
            eventBus.post(new ErrorEvent(e));
         }
      } catch (Exception e) {
         zy.a_2.a.d(e, "operation failed");

         getPinpadView().onError(e);
      } finally {
         // Runs on every path, so the loading state turned on in onPinEntered is turned off once a
         // response arrives.
         getPinpadView().setLoading(false);

      }
   }

    public abstract void onPinSaved(String result);

    public abstract void processPin(char[] pin);

   @Override
   public final void onClear() {
      zy.a_2.a.m("Pinpad was cancelled");
   }

   public final void onPinpadState(PinPadActivity.Listener state) {
   }

   @Override
   public final void onPinEntered(char[] pin) {
        zy.a_2.a.k("User entered a PIN code");

        try {
            // Loading is set before processPin so the pad shows progress while the task runs; an
            // exception from processPin is only logged, and loading is not cleared in this method.
            this.getPinpadView().setLoading(true);
            this.processPin(pin);
        } catch (Exception e) {
            zy.a_2.a.d(e, "Error performing Pinpad operation");
        }

    }

   public final void setAccount( Account account) {
      h_2.f(account, "<set-?>");
      this.account = account;
   }

   /**
    * Ends in a throw instead of returning null when the view was never set.
    */
   public final PinpadView getPinpadView() {
      PinpadView view = this.pinpadView;
      if (view == null) {
         h_2.l("pinpadView");
         throw null;
      } else {
         return view;
      }
   }

   public final void setPinpadView( PinpadView pinpadView) {
      h_2.f(pinpadView, "<set-?>");
      this.pinpadView = pinpadView;
   }

   public final CachedResponseDispatcher getNetworkOperationManager() {
      CachedResponseDispatcher manager = this.networkOperationManager;
      if (manager == null) {
         h_2.l("networkOperationManager");
         throw null;
      } else {
         return manager;
      }
   }

   public final void setNetworkOperationManager(CachedResponseDispatcher networkOperationManager) {
      h_2.f(networkOperationManager, "<set-?>");
      this.networkOperationManager = networkOperationManager;
   }
}
