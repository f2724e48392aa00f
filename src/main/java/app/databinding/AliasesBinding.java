package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.aliases.AliasItem;
import fr.lordatix.cleanarch.features.aliases.AliasesViewModel;
import rx.ObservableItems;

/**
 * Base binding for the aliases screen. The setters store aliasesState and viewModel and mark them
 * dirty in AliasesBindingImpl.
 */
public abstract class AliasesBinding extends ViewDataBinding {
    public AliasesViewModel viewModel;

    public ObservableItems<AliasItem> aliasesState;

    public abstract void setAliasesState(ObservableItems<AliasItem> aliasesState);

    public abstract void setViewModel(AliasesViewModel viewModel);

    public AliasesBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
