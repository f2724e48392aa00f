/*
 * Abstract binding holding one RecyclerView, with a TelreDorManagementViewModel that concrete
 * subclasses set through setAccountsModel; one local observable slot is reserved.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel;

public abstract class TelreDorBinding2 extends ViewDataBinding {
    public final RecyclerView accountsList;

    public TelreDorManagementViewModel accountsModel;

    public TelreDorBinding2(Object bindingComponent, View view, RecyclerView accountsList) {
        super(bindingComponent, view, 1);
        this.accountsList = accountsList;
    }

    public abstract void setAccountsModel(TelreDorManagementViewModel viewModel);
}
