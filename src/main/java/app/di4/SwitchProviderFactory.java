/*
 * Builds activity-bound objects from the wrapped activity: index 0 yields a new AuthSessionImpl
 * over its support fragment manager, and any other index a new FragmentNavigator, fresh on every
 * get() call.
 */
package app.di4;

import fr.lordatix.core.auth.AuthSessionImpl;

import navigation2.FragmentNavigator;

public final class SwitchProviderFactory implements lu.a_2 {
    public final int index;
    public final ActivityModule module;

    public SwitchProviderFactory(ActivityModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object get() {
        int index = this.index;
        ActivityModule module = this.module;
        switch (index) {
            case 0:
                return new AuthSessionImpl(module.activity.getSupportFragmentManager());
            default:
                return new FragmentNavigator(module.activity);
        }
    }
}
