/*
 * Declares the binding for an alias-editing screen: a title view, an alias EditText and a settable
 * AliasModificationViewModel that subclasses bind to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.aliases.aliasmodification.AliasModificationViewModel;

public abstract class AliasModificationBinding extends ViewDataBinding {
    public AliasModificationViewModel viewModel;
    public final TextView titleView;
    public final EditText aliasEditText;

    public AliasModificationBinding(final View _root, final EditText aliasEditText, final TextView titleView, final Object _bindingComponent) {
        // The last argument gives the subclass one local field slot for registering an observable.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.aliasEditText = aliasEditText;
    }

    public abstract void setViewModel(final AliasModificationViewModel fragmentAliasModificationViewModel);
}
