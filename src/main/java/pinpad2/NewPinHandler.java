/*
 * Runs a two-pass PIN flow tracked by pinSet. The first entry goes to a LoginTask with 1 as its
 * last argument; on success its result is kept in firstPin and the view switches to NEWPIN mode.
 * The second entry goes to an UpdatePinTask together with firstPin, and its success hands the
 * account name and type back to the view.
 */
package pinpad2;

import android.os.Bundle;

import fr.lordatix.core.pinpad.PinpadParams.MODE;

import app.auth.tasks.LoginTask;
import app.auth.tasks.UpdatePinTask;
import networkoperations.CachedResponseDispatcher;

public final class NewPinHandler extends PinpadOperationHandler {
   /**
    * Empty until the first pass succeeds; after that it holds the first task's result, not the
    * typed PIN.
    */
   public String firstPin = "";
   public boolean pinSet;

   @Override
   public void processPin(char[] pin) {
      if (!this.pinSet) {
         CachedResponseDispatcher dispatcher = this.getNetworkOperationManager();
         dispatcher.cachedResponse = null;
         CachedResponseDispatcher.getTaskExecutor().executeAsync(new LoginTask(pin, dispatcher, 1));
      } else {
         CachedResponseDispatcher dispatcher = this.getNetworkOperationManager();
         String previous = this.firstPin;
         dispatcher.cachedResponse = null;
         CachedResponseDispatcher.getTaskExecutor().executeAsync(new UpdatePinTask(pin, previous, dispatcher));
      }
   }

   @Override
   public void onPinSaved(String result) {
      // pinSet flips only on success, so a failed first pass leaves the handler on the first step
      // for the next entry.
      if (!this.pinSet) {
         this.firstPin = result;
         this.pinSet = true;
         this.getPinpadView().onModeChanged(MODE.NEWPIN);
      } else {
         Bundle data = new Bundle();
         data.putString("accountType", this.account.type);
         data.putString("authAccount", this.account.name);

         this.getPinpadView().onStateSaved(data);
      }
   }
}
