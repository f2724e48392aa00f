/*
 * Handles an entered PIN by clearing the dispatcher's cached response, then launching a LoginTask
 * with 0 as its last argument on the async executor. On success it returns the current account's
 * name and type in a bundle to the pinpad view.
 */
package pinpad2;

import android.os.Bundle;

import app.auth.tasks.LoginTask;
import networkoperations.CachedResponseDispatcher;

public final class AccountPinHandler extends PinpadOperationHandler {
   @Override
   public void processPin(char[] pin) {
      CachedResponseDispatcher dispatcher = this.getNetworkOperationManager();
      dispatcher.cachedResponse = null;
      CachedResponseDispatcher.getTaskExecutor().executeAsync(new LoginTask(pin, dispatcher, 0));
   }

   @Override
   public void onPinSaved(String result) {
      Bundle data = new Bundle();
      data.putString("authAccount", this.account.name);
      data.putString("accountType", this.account.type);

      this.getPinpadView().onStateSaved(data);
   }
}
