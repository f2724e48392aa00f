/*
 * Builds one of two objects on demand, and the constructor that was used decides which: a
 * DirectDebitViewModel or a FirstPaymentManagerImpl. Each constructor stores five sources that
 * answer get(), plus a sixth slot. Every get() call pulls a fresh value from each source, casts it
 * to the expected parameter type and constructs a new instance, so nothing is cached between
 * calls.
 */
package factory;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.settings.NmbSharedPreferences;
import fr.lordatix.core.app.AppState;
import fr.lordatix.services.card.CardsApi;

import desktop.AuthenticatedDesktopService;
import app.directdebit.DirectDebitApi;
import app.firstpayment.FirstPaymentModule;

import accounts.AccountListService;
import accounts.AccountRestService;

import auth.AuthRepository;

import firstpayment.FirstPaymentManagerImpl;

import payments.FirstPaymentApi;

import auth.di.AuthRepositoryProvider;

import zu.h_2;

public final class ViewModelFactory implements lu.a_2 {
    // 0 builds the direct debit view model, anything else the first payment manager
    public final int id;
    public final lu.a_2 first;
    public final lu.a_2 second;
    public final lu.a_2 third;
    public final lu.a_2 fourth;
    public final lu.a_2 fifth;
    /**
     * Typed Object because it holds a get()-able source in the direct debit form but the
     * FirstPaymentModule itself in the first payment form; get() casts it according to id.
     */
    public final Object sixth;

    /**
     * AuthRepositoryProvider is stored in the lu.a_2 field fourth, so it must be a lu.a_2. The
     * parameter order matches the DirectDebitViewModel constructor.
     */
    public ViewModelFactory(lu.a_2 first, lu.a_2 second, lu.a_2 third,
                            AuthRepositoryProvider fourth, lu.a_2 fifth, lu.a_2 sixth) {
        this.id = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * FirstPaymentModule comes first here but lands in sixth. The other five sources are in
     * FirstPaymentManagerImpl argument order.
     */
    public ViewModelFactory(FirstPaymentModule sixth, lu.a_2 first,
                            lu.a_2 second, lu.a_2 third, lu.a_2 fourth, lu.a_2 fifth) {
        this.id = 1;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Each cast throws ClassCastException if a source yields a value of another type,
                // and this happens before any view model is built.
                return new DirectDebitViewModel((CommandExecutor) first.get(),
                        (AuthenticatedDesktopService) second.get(),
                        (DirectDebitApi) third.get(),
                        (AuthRepository) fourth.get(),
                        (CardsApi) fifth.get(),
                        (AppState) ((lu.a_2) sixth).get());
            default: {
                FirstPaymentModule module = (FirstPaymentModule) sixth;
                CommandExecutor executor = (CommandExecutor) first.get();
                AccountListService accountListService = (AccountListService) second.get();
                AccountRestService accountRestService = (AccountRestService) third.get();
                FirstPaymentApi firstPaymentService = (FirstPaymentApi) fourth.get();
                NmbSharedPreferences preferences = (NmbSharedPreferences) fifth.get();
                h_2.f(executor, "commandExecutor");
                h_2.f(accountListService, "accountListService");
                h_2.f(accountRestService, "accountRESTService");
                h_2.f(firstPaymentService, "firstPaymentService");
                h_2.f(preferences, "sharedPreferences");
                return new FirstPaymentManagerImpl(executor, accountListService, accountRestService,
                        firstPaymentService, preferences);
            }
        }
    }
}
