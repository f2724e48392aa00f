/*
 * Builds one of two objects, chosen by id, from the results of two other providers. Id 0 yields a
 * SellaLorNavigator from an AndroidFacade and a FragmentNavigator. Any other id yields a
 * DirectDebitCommandHandler from a CommandExecutor and a DirectDebitApi. What firstProvider and
 * secondProvider must return therefore depends on id, and each get asks both of them anew.
 */
package sellalor.di;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;

import app.directdebit.DirectDebitApi;
import directdebit2.DirectDebitCommandHandler;
import app.di3.Provider;
import navigation2.FragmentNavigator;

public final class SellaLorProviders implements Provider {
    // 0 builds the navigator, anything else the direct debit command handler
    public final int id;
    public final SellaLorModule module;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SellaLorProviders(SellaLorModule module, Provider firstProvider, Provider secondProvider, int id) {
        this.id = id;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                // The casts bind the providers to this id: one wired for the other id's types
                // fails here with a ClassCastException.
                AndroidFacade androidFacade = (AndroidFacade) firstProvider.get();
                FragmentNavigator fragmentNavigator = (FragmentNavigator) secondProvider.get();
                return new SellaLorNavigator(androidFacade, fragmentNavigator);
            }
            default: {
                CommandExecutor commandExecutor = (CommandExecutor) firstProvider.get();
                DirectDebitApi directDebitService = (DirectDebitApi) secondProvider.get();
                return new DirectDebitCommandHandler(commandExecutor, directDebitService);
            }
        }
    }
}
