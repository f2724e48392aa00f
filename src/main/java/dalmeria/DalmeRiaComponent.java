/*
 * Declares one void method per screen class, eight in all, each taking the instance to inject, and
 * an implementation of this interface does the work. Method names do not always match their
 * parameter types: injectPaymentDialog takes GardaZaFragment and injectZalreRelFragment takes
 * NewTransactionFragment. Go by the parameter type.
 */
package dalmeria;

import app.gardaza.ui.GardaZaFragment;
import fr.lordatix.feature.gardaza.view.GardaZaActivity;
import fr.lordatix.feature.gardaza.view.ThreeDSecureNotificationActivity;
import fr.lordatix.feature.zalrerel.view.fragment.NewTransactionFragment;

import threedsecure.NotEligibleFragment;
import threedsecure.TechnicalErrorFragment;
import threedsecure.TransactionConfirmedFragment;
import threedsecure.TransactionRejectedFragment;

public interface DalmeRiaComponent {
   void injectPaymentDialog(GardaZaFragment fragment);

   void injectTransactionRejectedFragment(TransactionRejectedFragment fragment);

   void injectTechnicalErrorFragment(TechnicalErrorFragment fragment);

   void injectTransactionConfirmedFragment(TransactionConfirmedFragment fragment);

   void injectNotEligibleFragment(NotEligibleFragment fragment);

   void injectGardaZaActivity(GardaZaActivity activity);

   void injectZalreRelFragment(NewTransactionFragment fragment);

   void injectThreeDSecureNotificationActivity(ThreeDSecureNotificationActivity activity);
}
