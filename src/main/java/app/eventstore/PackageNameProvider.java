/*
 * Factory that asks the injected Context for its package name on every get call; a null name
 * throws NullPointerException instead of being returned.
 */
package app.eventstore;

import android.content.Context;

import keypair.Factory;
import inject.Provider;

public final class PackageNameProvider implements Factory {
    public final Provider<Context> contextProvider;

    public PackageNameProvider(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        String packageName = ((Context) this.contextProvider.get()).getPackageName();

        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return packageName;
    }
}
