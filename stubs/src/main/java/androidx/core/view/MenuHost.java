package androidx.core.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.core 1.7's MenuHost (androidx.core past 1.6.0 cannot be linked by Debian's aapt): a host,
 * such as an activity, whose options menu is built from the providers added to it.
 */
public interface MenuHost {

    /** Adds the provider while the owner is at least in the given state. */
    void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state);

    void removeMenuProvider(MenuProvider provider);

    /** Rebuilds the menu from the providers. */
    void invalidateMenu();
}
