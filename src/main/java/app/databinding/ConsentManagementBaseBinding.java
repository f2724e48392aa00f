/*
 * Declares the binding for a consent list: a RecyclerView, a ConsentManagementViewModel, and an
 * ItemBinding that says how each ConsentListItem row is inflated. Subclasses feed both into the
 * list adapter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;
import fr.lordatix.cleanarch.features.consentmanagement.ConsentManagementViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class ConsentManagementBaseBinding extends ViewDataBinding {
    public ConsentManagementViewModel viewModel;
    public ItemBinding<ConsentListItem> items;
    public final RecyclerView recyclerView;

    public ConsentManagementBaseBinding(final Object _bindingComponent, final View _root, final RecyclerView recyclerView) {
        // One local field slot, which ConsentManagementBinding2 uses to observe the view model's
        // liveState.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(final ItemBinding<ConsentListItem> items);

    public abstract void setViewModel(final ConsentManagementViewModel fragmentConsentManagementViewModel);
}
