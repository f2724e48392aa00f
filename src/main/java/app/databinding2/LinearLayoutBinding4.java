/*
 * Abstract binding that holds a layout's root LinearLayout and a public external-redirect view
 * model field, which subclasses set through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import tellalix.ExternalRedirectViewModel;

public abstract class LinearLayoutBinding4 extends ViewDataBinding {
	public final LinearLayout rootLayout;
	public ExternalRedirectViewModel viewModel;

	public LinearLayoutBinding4(final Object bindingComponent, final View view,
			final LinearLayout rootLayout) {
		// Reserves one observable field slot for subclass registrations.
		super(bindingComponent, view, 1);
		this.rootLayout = rootLayout;
	}

	public abstract void setViewModel(ExternalRedirectViewModel externalRedirectViewModel);
}
