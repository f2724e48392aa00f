/*
 * Carries an activity's Serializable parameters under an integer key that the intent passes as the
 * PARAMS_KEY extra and that indexes AppState.parameters. On a fresh start, restore reads the
 * parameters from AppState. When a saved bundle exists, restore instead deserializes bytes that
 * save wrote under the same bundle key. release drops this activity's AppState entry. Call restore
 * before reading params, call save when the platform saves state, and call release when the
 * activity is done.
 */
package mvpbase;

import android.content.Intent;
import android.os.Bundle;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;

import logging.AppLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

public final class ActivityParams {
   public Serializable params;
   /**
    * -1 means the intent gave no key; otherwise this is a key into AppState.parameters.
    */
   public int paramKey;

   public final void restore(Intent intent, Bundle bundle) {
      this.paramKey = intent.getIntExtra("PARAMS_KEY", -1);
      int key = this.paramKey;
      AppState appState;
      if (key == -1) {
         appState = ServiceLocator.get(AppState.class);
         // With no key, a null parameter is registered so that this activity still owns an
         // AppState slot for release to remove.
         this.paramKey = appState.addParameter(null);
      } else {
         appState = ServiceLocator.get(AppState.class);
         int existingKey = this.paramKey;
         // A key the intent names that AppState no longer holds leaves params unset, unless a saved
         // bundle is present to read them from.
         if (bundle == null && existingKey >= 0 && !appState.parameters.containsKey(existingKey)) {
            return;
         }
      }

      if (this.paramKey >= 0) {
         if (bundle == null) {
            AppLogger.logger.info("getting parameters from application state");
            appState = ServiceLocator.get(AppState.class);
            int currentKey = this.paramKey;
            HashMap<Integer, Serializable> parameters = appState.parameters;
            // discard parameters stored under keys above this one
            int index = parameters.size() - 1;
            if (currentKey < index) {
               for (; index > currentKey; index--) {
                  parameters.remove(Integer.valueOf(index));
               }
            }

            // An absent key yields null here.
            this.params = parameters.get(currentKey);
         } else {
            String message = "Restoring activity state";
            AppLogger.logger.info(message);
            if (!bundle.containsKey("PARAMS_KEY")) {
               // Without saved bytes, params keeps whatever value it already had.
               AppLogger.logger.info("No property in state");
            } else {
               byte[] bytes = bundle.getByteArray("PARAMS_KEY");
               Serializable serializable;
               try {
                  ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                  ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                  serializable = (Serializable)objectStream.readObject();
                  objectStream.close();
               } catch (Exception e) {
                  // Any stream or class-loading failure becomes an unchecked exception, so restore
                  // fails outright.
                  throw new RuntimeException("Error deserializng object :" + e.getMessage(), e);
               }

               this.params = serializable;
               // Removing the entry means a second restore with the same bundle only logs "No
               // property in state".
               bundle.remove("PARAMS_KEY");
               AppLogger.logger.info("Restored object %s", new Object[]{this.params});
            }
         }
      }

   }

   /**
    * The whole params object graph is written, including a null; any non-serializable member makes
    * serialization throw, and that is rethrown unchecked.
    */
   public final void save(Bundle bundle) {
      AppLogger.logger.info("Saving activity state");
      Serializable current = this.params;
      byte[] bytes;
      try {
         ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
         ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
         objectStream.writeObject(current);
         objectStream.close();
         bytes = byteStream.toByteArray();
      } catch (Exception e) {
         throw new RuntimeException("Error serializing object :" + e.getMessage(), e);
      }

      bundle.putByteArray("PARAMS_KEY", bytes);
   }

   public final void release() {
      if (this.paramKey >= 0) {
         AppState appState = ServiceLocator.get(AppState.class);
         int key = this.paramKey;
         HashMap<Integer, Serializable> parameters = appState.parameters;
         // The key may already be gone, for example trimmed by another instance's restore when its
         // key was lower; that case is only logged.
         if (parameters.containsKey(key)) {
            parameters.remove(Integer.valueOf(key));
            return;
         }

         Object[] logArgs = new Object[]{key, parameters.size()};
         AppLogger.logger.warn("Attempt to remove not existing key %s, parameters size %s", logArgs);
      }

   }

   public void setParams(Serializable params) {
      this.params = params;
   }
}
