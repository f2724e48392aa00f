/*
 * Wraps one FragmentNavigator in a final field, and the Kotlin parameter check rejects null at
 * construction.
 */
package crowdfunding2;

import navigation2.FragmentNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenManagerHolder {
    public final FragmentNavigator screenManager;

    public ScreenManagerHolder(FragmentNavigator fragmentNavigator) {
        Intrinsics.checkNotNullParameter(fragmentNavigator, "screenManager");
        this.screenManager = fragmentNavigator;
    }
}
