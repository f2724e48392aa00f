/*
 * Keeps the FragmentNavigator given at construction, rejecting null, together with a mutable
 * lastClickTime that starts at zero.
 */
package fr.lordatix.feature.moneypotsharedexpanses;

import navigation2.FragmentNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyPotSharedExpansesScreen {
    public final FragmentNavigator screenManager;
    public long lastClickTime;

    public MoneyPotSharedExpansesScreen(FragmentNavigator screenManager) {
        Intrinsics.checkNotNullParameter(screenManager, "screenManager");
        this.screenManager = screenManager;
    }
}
