/*
 * Implements a_2 with a get() that builds a new object of one of four types, chosen by the index
 * fixed at construction, each from the single object its delegate returns. Index 0 gives a
 * PinDeliveryServiceImpl built from a Context, 1 a CookiesManager, 2 a
 * MoneyPotSharedExpansesScreen, and any other index a TransferNavigator.
 */
package app.ralveza;

import android.content.Context;

import app.di.PinReminderStore;

import feature.transfer.navigation.TransferNavigator;

import fr.lordatix.core.network.CookiesManager;
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpansesScreen;

import lu.a_2;

import navigation2.FragmentNavigator;

public final class ServiceProviderFactory implements a_2 {
    public final int providerIndex;
    public final a_2 delegateProvider;

    public ServiceProviderFactory(a_2 provider, int i) {
        this.providerIndex = i;
        this.delegateProvider = provider;
    }

    @Override
    public final Object get() {
        a_2 provider = this.delegateProvider;
        // The delegate must return the type the index expects (Context, PinReminderStore or
        // FragmentNavigator), or the cast throws ClassCastException. Every get() call creates a
        // new instance.
        switch (this.providerIndex) {
            case 0:
                return new PinDeliveryServiceImpl((Context) provider.get());
            case 1:
                return new CookiesManager((PinReminderStore) provider.get());
            case 2:
                return new MoneyPotSharedExpansesScreen((FragmentNavigator) provider.get());
            default:
                return new TransferNavigator((FragmentNavigator) provider.get());
        }
    }
}
