/*
 * Performing this tab action opens the charity screen by adding a new CharityFragment through the
 * navigator given at construction.
 */
package app.action;

import app.tabs.CharityFragment;
import app.tabs.TabAction;

import app.ui.AppNavigator;

import navigation2.FragmentNavigator;

public final class RunnableAction implements TabAction {
    public final AppNavigator delegate;

    public RunnableAction(FragmentNavigator navigator) {
        delegate = navigator;
    }

    @Override
    public final void perform() {
        // Each call builds a fresh CharityFragment instance rather than reusing one.
        delegate.addFragment(new CharityFragment());
    }
}
