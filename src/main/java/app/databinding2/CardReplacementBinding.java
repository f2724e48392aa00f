/*
 * Abstract binding that exposes a card layout's root, icon and title views, with a public view
 * model field that subclasses fill through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.card.replacement.CardReplacementInformationViewModel;

public abstract class CardReplacementBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;
	public final ImageView iconView;
	public final TextView titleView;
	public CardReplacementInformationViewModel viewModel;

	public CardReplacementBinding(final Object bindingComponent, final View view,
			final ConstraintLayout rootLayout, final ImageView iconView, final TextView titleView) {
		// Reserves one observable field slot, so a subclass can register a single observable with
		// updateRegistration at slot 0.
		super(bindingComponent, view, 1);
		this.rootLayout = rootLayout;
		this.iconView = iconView;
		this.titleView = titleView;
	}

	public abstract void setViewModel(CardReplacementInformationViewModel viewModel);
}
