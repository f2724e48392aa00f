/*
 * Wraps each activity lifecycle callback in a final method that does shared work and then calls an
 * overridable onSafe* hook, sending any exception to the ErrorHandler from ServiceLocator.
 * onCreate injects dependencies and builds an EventHandlerRegistry. onStart registers that
 * registry and onStop unregisters it. The created flag records that onSafeCreate finished, and
 * onDestroy uses it to decide whether to call onSafeDestroy.
 */
package mvpbase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import fr.lordatix.common.activities.ErrorHandler;
import fr.lordatix.core.servicelocator.ServiceLocator;

import app.events.registry.EventHandlerRegistry;

import injection.ActivityInjector;

import logging.AppLogger;

public abstract class BaseActivity extends AppCompatActivity {
   public boolean created = false;
   public EventHandlerRegistry eventRegistry;

   public void onSafeCreate(Bundle savedInstanceState) {
   }

   public void onSafeStart() {
   }

   public void onSafeResume() {
   }

   public void onSafePause() {
   }

   public void onSafeStop() {
   }

   public void onSafeDestroy() {
   }

   public final ErrorHandler getErrorHandler() {
      return ServiceLocator.get(ErrorHandler.class);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      try {
         // An activity finished before setup skips injection and the hooks, and created stays
         // false.
         if (this.isFinishing()) {
            Object[] logArgs = new Object[0];
            AppLogger.logger.warn("activity finished by interceptor, not proceeding with onCreateSafe()", logArgs);
            return;
         }

         ActivityInjector.inject(this);
         this.eventRegistry = new EventHandlerRegistry();
         this.eventRegistry.showOn(this);
         this.onSafeCreate(savedInstanceState);
         // Set last, so an exception thrown from onSafeCreate leaves created false.
         this.created = true;
      } catch (Exception e) {
         Object[] logArgs = new Object[0];
         AppLogger.logger.error(e, "exception in on create", logArgs);
         // On a creation failure the handler receives finish as a callback, so it can close the
         // activity after handling.
         Runnable finishAction = this::finish;
         this.getErrorHandler().handleException(this, e, finishAction);
      }

   }

   @Override
   public final void onStart() {
      try {
         super.onStart();
         this.eventRegistry.register();
         this.onSafeStart();
      } catch (Exception e) {
         this.getErrorHandler().handleException(this, e);
      }

   }

   @Override
   public final void onResume() {
      try {
         super.onResume();
         // The resume hook is skipped for an activity that is already finishing.
         if (this.isFinishing()) {
            return;
         }

         this.onSafeResume();
      } catch (Exception e) {
         this.getErrorHandler().handleException(this, e);
      }

   }

   @Override
   public final void onPause() {
      try {
         super.onPause();
         this.onSafePause();
      } catch (Exception e) {
         this.getErrorHandler().handleException(this, e);
      }

   }

   @Override
   public final void onStop() {
      try {
         super.onStop();
         this.eventRegistry.unregister();
         this.onSafeStop();
      } catch (Exception e) {
         this.getErrorHandler().handleException(this, e);
      }

   }

   @Override
   public final void onDestroy() {
      try {
         // onSafeDestroy runs only when creation completed and the fragment manager is not yet
         // destroyed.
         if (!this.getSupportFragmentManager().isDestroyed() && this.created) {
            this.onSafeDestroy();
         }

         super.onDestroy();
      } catch (Exception e) {
         this.getErrorHandler().handleException(this, e);
         // Called again here so the platform's teardown still runs when onSafeDestroy throws.
         super.onDestroy();
      }

   }
}
