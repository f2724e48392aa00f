/*
 * Abstract data binding that exposes two arrow action buttons from an inflated layout as final
 * fields for callers and subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.widgets.ArrowActionButton;

public abstract class ArrowButtonsBinding3 extends ViewDataBinding {
	public final ArrowActionButton firstButton;
	public final ArrowActionButton secondButton;

	public ArrowButtonsBinding3(final Object bindingComponent, final View view,
			final ArrowActionButton firstButton, final ArrowActionButton secondButton) {
		// Passes zero observable field slots, so this binding registers nothing to watch.
		super(bindingComponent, view, 0);
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}
}
