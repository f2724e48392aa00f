/*
 * Declares one field-injection method for each listed fragment or activity type, plus an accessor
 * that returns CardCommandDependencies; what each injection fills in is left to implementations.
 */
package selmezo;

import androidx.annotation.NonNull;

import fr.lordatix.feature.selmezo.view.SelmeZoActivity;
import fr.lordatix.feature.selmezo.view.SelmeZoNewCodeFragment;
import fr.lordatix.feature.selmezo.view.AddressEditFragment;

import app.address.confirmation.SelmeZoCodeSentFragment;
import app.address.confirmation.SelmeZoFragment;
import app.address.confirmation.SelmeZoSuccessFragment;
import app.payment.CardCommandDependencies;

public interface SelmeZoInjector {

   void injectPresenter(SelmeZoFragment args);

   void injectRouter(SelmeZoSuccessFragment args);

   void injectEditFragment(AddressEditFragment args);

   void injectActivity(SelmeZoActivity args);

   void injectInteractor(SelmeZoCodeSentFragment args);

   void injectNewCodeFragment(SelmeZoNewCodeFragment args);

   /**
    * Declared non-null, so callers need no null check.
    */
   @NonNull
   CardCommandDependencies getViewModel();
}
