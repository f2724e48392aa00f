package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.selmezo.SelmeZoViewModel;

/**
 * Same shape as SingleTextViewBinding, but typed for SelmeZoViewModel. The text view
 * is fixed at construction.
 */
public abstract class SingleTextViewWithModelBinding extends ViewDataBinding {

	public SelmeZoViewModel mViewModel;
	public SingleTextViewWithModelBinding(Object bindingComponent, View root, TextView mTitleText) {
		super(bindingComponent, root, 1);
		this.mTitleText = mTitleText;
	}

	public SelmeZoViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(SelmeZoViewModel vm);

	public final TextView mTitleText;
}
