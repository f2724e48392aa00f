/*
 * Abstract data-binding base for a layout built around one RecyclerView, paired with an
 * ExternalBankDetailsViewModel that subclasses bind through setViewModel. It gives ViewDataBinding
 * a local field count of one.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.feature.telredor.viewmodel.ExternalBankDetailsViewModel;

public abstract class ExternalBankDetailsBinding extends ViewDataBinding {

	public ExternalBankDetailsBinding(Object bindingComponent, View root, RecyclerView mRecyclerView) {
		super(bindingComponent, root, 1);
		this.mRecyclerView = mRecyclerView;
	}

	public ExternalBankDetailsViewModel mViewModel;
	public abstract void setViewModel(ExternalBankDetailsViewModel vm);

	public final RecyclerView mRecyclerView;
}
