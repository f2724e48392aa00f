/*
 * A Provider that builds a new object on every get, choosing the type by kind and taking its two
 * constructor arguments from the two wrapped providers.
 */
package app.support;

import app.di3.Provider;
import app.transfer.navigation.SelectTransferNavigator;
import fr.lordatix.PermissionHelper;
import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import navigation2.FragmentNavigator;
import accounts.AccountRestService;

public final class ServiceFactory implements Provider {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The parameter names fit only kind 0; for any other kind the first provider must supply a
     * FragmentNavigator and the second a PermissionHelper.
     */
    public ServiceFactory(Provider commandExecutorProvider, Provider accountRESTServiceProvider, int kind) {
        this.kind = kind;
        this.firstProvider = commandExecutorProvider;
        this.secondProvider = accountRESTServiceProvider;
    }

    @Override
    public Object get() {
        int kind = this.kind;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;

        // Only kind 0 builds a PdfDocumentHandler and every other value builds a navigator, so a
        // provider of the wrong type fails at these casts with ClassCastException.
        switch (kind) {
            case 0:
                return new PdfDocumentHandler((CommandExecutor) firstProvider.get(), (AccountRestService) secondProvider.get());
            default:
                return new SelectTransferNavigator(
                    (FragmentNavigator) firstProvider.get(),
                    (PermissionHelper) secondProvider.get()
                );
        }
    }
}
