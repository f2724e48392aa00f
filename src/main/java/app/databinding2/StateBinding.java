/*
 * Abstract binding holding a FirstLaunchInitializer as its state variable. Each subclass chooses
 * the number of observable-field slots and passes it on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notifications.FirstLaunchInitializer;

public abstract class StateBinding extends ViewDataBinding {
    public FirstLaunchInitializer mState;

    public StateBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public FirstLaunchInitializer getState() {
        return mState;
    }

    public abstract void setState(FirstLaunchInitializer state);
}
