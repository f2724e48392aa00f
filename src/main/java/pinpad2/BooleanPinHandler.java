/*
 * Sends an entered PIN to a BiometricsToggleTask with 0 as its last argument after clearing the
 * dispatcher's cached response. On success it ignores the result string and reports booleanResult
 * true to the pinpad view.
 */
package pinpad2;

import android.os.Bundle;

import app.auth.tasks.BiometricsToggleTask;
import networkoperations.CachedResponseDispatcher;

public final class BooleanPinHandler extends PinpadOperationHandler {
   @Override
   public void processPin(char[] pin) {
      CachedResponseDispatcher dispatcher = this.getNetworkOperationManager();
      dispatcher.cachedResponse = null;
      CachedResponseDispatcher.getTaskExecutor().executeAsync(new BiometricsToggleTask(pin, dispatcher, 0));
   }

   @Override
   public void onPinSaved(String result) {
      Bundle data = new Bundle();
      data.putBoolean("booleanResult", true);

      this.getPinpadView().onStateSaved(data);
   }
}
