/*
 * Abstract data-binding base for a layout holding a contact button and a root linear layout.
 * Subclasses fill its LoansDashboardViewModel slot through setViewModel, and it gives
 * ViewDataBinding a local field count of one.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import loans.gateway.LoansDashboardViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {

	public ActionButtonBinding(Object bindingComponent, View root, Button contactButton, LinearLayout rootLayout) {
		super(bindingComponent, root, 1);
		this.contactButton = contactButton;
		this.rootLayout = rootLayout;
	}

	public LoansDashboardViewModel mViewModel;
	public abstract void setViewModel(LoansDashboardViewModel vm);

	public final Button contactButton;
	public final LinearLayout rootLayout;
}
