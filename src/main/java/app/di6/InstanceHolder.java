/*
 * Creates one AppDependencies when the class is first initialized and exposes it as a shared
 * static instance.
 */
package app.di6;

import app.di3.AppDependencies;

public final class InstanceHolder {
    public static final AppDependencies instance;

    static {
        AppDependencies appDependencies = new AppDependencies();
        instance = appDependencies;
    }
}
