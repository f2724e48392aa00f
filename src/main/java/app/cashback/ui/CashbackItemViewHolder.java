/*
 * Concrete binding-backed row holder that adds nothing to BindingViewHolder.
 */
package app.cashback.ui;

import androidx.databinding.ViewDataBinding;

public final class CashbackItemViewHolder extends BindingViewHolder {

	public CashbackItemViewHolder(ViewDataBinding binding) {
		super(binding);
	}
}
