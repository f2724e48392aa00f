/*
 * Same flow as BooleanPinHandler except that the BiometricsToggleTask receives 1 as its last
 * argument. On success it ignores the result string and reports booleanResult true.
 */
package pinpad2;

import android.os.Bundle;

import app.auth.tasks.BiometricsToggleTask;
import networkoperations.CachedResponseDispatcher;

public final class ConfirmPinHandler extends PinpadOperationHandler {
   @Override
   public void processPin(char[] pin) {
      CachedResponseDispatcher dispatcher = this.getNetworkOperationManager();
      dispatcher.cachedResponse = null;
      CachedResponseDispatcher.getTaskExecutor().executeAsync(new BiometricsToggleTask(pin, dispatcher, 1));
   }

   @Override
   public void onPinSaved(String result) {
      Bundle data = new Bundle();
      data.putBoolean("booleanResult", true);

      this.getPinpadView().onStateSaved(data);
   }
}
