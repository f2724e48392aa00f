/*
 * Declares the alias screen binding. It keeps a view model and an item binding for alias rows in
 * public fields. Its abstract setters are filled in by the concrete binding to store them and
 * schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.aliases.AliasItem;
import fr.lordatix.cleanarch.features.aliases.AliasesViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class AliasesBinding extends ViewDataBinding {
    public AliasesViewModel viewModel;

    public ItemBinding<AliasItem> aliasesState;

    public abstract void setAliasesState(ItemBinding<AliasItem> aliasesState);

    public abstract void setViewModel(AliasesViewModel viewModel);

    public AliasesBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
