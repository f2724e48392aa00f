/*
 * Declares three void injection methods for existing dialog instances;
 * AuthenticatedDesktopComponent inherits them, so its implementations must provide them too.
 */
package app.desktop.di;

import calvavio.SelmeZoDialog;
import calvavio.MivoTecDialog;
import fr.lordatix.feature.desktop.authenticated.firstpayment.FirstPaymentFullScreenDialog;

public interface AuthenticatedDesktopFlowInjector {
   void injectOptionsFlow(MivoTecDialog instance);

   void injectFirstPaymentFragment(FirstPaymentFullScreenDialog instance);

   void injectPaymentFlow(SelmeZoDialog instance);
}
