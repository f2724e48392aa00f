/*
 * Implements DocumentsNavigator: each start call creates a new DocumentsFragment and hands it to
 * the injected navigator's addFragment.
 */
package app.session2;

import app.documents2.DocumentsFragment;

import navigator.DocumentsNavigator;

import app.ui.AppNavigator;

import navigation2.FragmentNavigator;

public final class ActionDispatcher implements DocumentsNavigator {
    public final AppNavigator dispatcher;

    public ActionDispatcher(FragmentNavigator fragmentNavigator) {
        this.dispatcher = fragmentNavigator;
    }

    @Override
    public final void start() {
        // A fresh instance is built on every call; none is cached or reused.
        DocumentsFragment fragment = new DocumentsFragment();
        dispatcher.addFragment(fragment);
    }
}
