/*
 * Keeps a model object in a UI-less fragment stored under a fixed tag, so an activity can look it
 * up with getModel once init has placed it. init adds the fragment only when none is found under
 * the tag, registers the model, and onDestroy unregisters it. setRetainInstance keeps the same
 * fragment instance, and with it the model, across configuration changes.
 */
package app.loading;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import commands.CardCommandsModule;
import lifecycle.Registrable;
import logging.AppLogger;

public class ModelFragment<T extends CardCommandsModule & Registrable> extends Fragment {
   public T model;

   public ModelFragment() {
      Object[] fmtArgs = new Object[0];
      AppLogger.LOG.debug("Restoring model fragment from saved state.", fmtArgs);
   }

   public static <T extends CardCommandsModule & Registrable> T getModel(AppCompatActivity activity) {
      // Throws if init has not run for this activity. Returns null when the fragment exists but no
      // model has been set on it yet.
      ModelFragment<T> modelFr = (ModelFragment)activity.getSupportFragmentManager().findFragmentByTag("dg.b");
      if (modelFr == null) {
         throw new IllegalStateException("Model fragment not initialized. Have you called init method?");
      } else {
         return modelFr.model;
      }
   }

   public static <T extends CardCommandsModule & Registrable> void init(AppCompatActivity activity, T model) {
      ModelFragment<T> modelFr = (ModelFragment)activity.getSupportFragmentManager().findFragmentByTag("dg.b");
      if (modelFr == null) {
         Object[] fmtArgs = new Object[]{model};
         AppLogger.LOG.debug("Model fragment for %s not found, creating new instance", fmtArgs);
         modelFr = new ModelFragment<>();
         modelFr.setModel(model);
         FragmentManager fm = activity.getSupportFragmentManager();
         FragmentTransaction ft = fm.beginTransaction();
         ft.add(modelFr, "dg.b");
         ft.commit();
         fm = activity.getSupportFragmentManager();
         // Executing the commit at once makes the fragment findable by tag right away, so a
         // repeated init does not add a second fragment.
         fm.executePendingTransactions();
         AppLogger.LOG.debug("Model fragment added to activity");
         AppLogger.LOG.debug("dg.b", "Registering {0} to event bus", model);

         ((Registrable)model).register();
      }

      // Covers a fragment found without a model, such as one rebuilt through the no-argument
      // constructor. A freshly created fragment already has its model and skips this block, so the
      // model is registered once.
      if (modelFr.model == null) {
         modelFr.model = model;
         ((Registrable)model).register();
      }
   }

   public void setModel(T model) {
      this.model = model;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setRetainInstance(true);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      Object[] fmtArgs = new Object[]{this.model};
      AppLogger.LOG.debug("Unregistering %s from event bus", fmtArgs);
      if (this.model != null) {
         ((Registrable)this.model).unregister();
      }
   }
}
