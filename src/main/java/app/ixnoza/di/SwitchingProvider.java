/*
 * A javax.inject Provider that switches between two bindings by an integer id. Id 0 builds a
 * NavigationHandler from a ScreenFactory and an AppNavigator, and any other id builds a
 * PairingNavigator from a FragmentNavigator and an AndroidFacade. The module and both inner
 * providers are fixed at construction and read on each get.
 */
package app.ixnoza.di;

import app.navigation7.NavigationHandler;
import app.pairing.PairingNavigator;
import app.ui.AppNavigator;
import app.ui.ScreenFactory;

import biometrics.di.BiometricsActivityModule;

import fr.lordatix.core.servicelocator.AndroidFacade;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import navigation2.FragmentNavigator;

// Provides one of two bindings, selected by providerId.
public final class SwitchingProvider implements Provider {
    public final Object module;
    public final int providerId;
    /**
     * firstProvider and secondProvider are not called at construction. They are resolved inside
     * get, once per call.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * module must match providerId. Id 0 needs a IxnoZaModule with ScreenFactory and AppNavigator
     * providers. Any other id needs a BiometricsActivityModule with FragmentNavigator and
     * AndroidFacade providers. A mismatch throws ClassCastException in get.
     */
    public SwitchingProvider(Object module2, Provider providerArg1, Provider providerArg2, int providerId) {
        this.providerId = providerId;
        this.module = module2;
        this.firstProvider = providerArg1;
        this.secondProvider = providerArg2;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                IxnoZaModule ixnoZaModule = (IxnoZaModule) this.module;
                ScreenFactory cleanArchObjectFactory = (ScreenFactory) this.firstProvider.get();
                AppNavigator screenManager = (AppNavigator) this.secondProvider.get();
                // getClass serves only as a null check on the module. It runs after both inner
                // providers have already been called.
                ixnoZaModule.getClass();
                Intrinsics.checkNotNullParameter(cleanArchObjectFactory, "cleanArchObjectFactory");
                Intrinsics.checkNotNullParameter(screenManager, "screenManager");

                // The handler comes from the factory. requireNonNull makes a null result fail here
                // instead of being passed on.
                NavigationHandler navigationHandler = cleanArchObjectFactory.createNavigationRouter(screenManager);
                Objects.requireNonNull(navigationHandler);
                return navigationHandler;
            default:
                BiometricsActivityModule biometricsActivityModule = (BiometricsActivityModule) this.module;
                FragmentNavigator screenManager2 = (FragmentNavigator) this.firstProvider.get();
                AndroidFacade androidFacade = (AndroidFacade) this.secondProvider.get();
                biometricsActivityModule.getClass();
                Intrinsics.checkNotNullParameter(screenManager2, "screenManager");
                Intrinsics.checkNotNullParameter(androidFacade, "androidFacade");

                // Nothing is cached: each get on a non-zero id returns a new PairingNavigator
                // built from freshly fetched dependencies.
                return new PairingNavigator(androidFacade, screenManager2);
        }
    }
}
