/*
 * Abstract binding with a public view model field; its constructor forwards the caller's
 * observable slot count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.selmezo.SelmeZoBindings;

public abstract class SimpleViewModelBinding extends ViewDataBinding{
	public SelmeZoBindings viewModel;

	public SimpleViewModelBinding(final int bi, final View view, final Object bindingComponent) {
		super(bindingComponent, view, bi);
	}

	public abstract void setViewModel(SelmeZoBindings addressBindings);
}
