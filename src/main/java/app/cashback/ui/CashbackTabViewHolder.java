package app.cashback.ui;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding-backed row holder that adds nothing to BindingViewHolder.
 */
public final class CashbackTabViewHolder extends BindingViewHolder {

	public CashbackTabViewHolder(ViewDataBinding binding) {
		super(binding);
	}
}
