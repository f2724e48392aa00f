/*
 * Declares a list-item binding for a KeyValueModel, letting the subclass choose the number of
 * observable slots through its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import onboarding.alias.KeyValueModel;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public KeyValueModel item;

    public abstract void setItem(final KeyValueModel keyValueModel);

    public ItemBaseBinding(final int _localFieldCount, final View _root, final Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
