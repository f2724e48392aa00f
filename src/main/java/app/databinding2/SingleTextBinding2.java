/*
 * Binds an amount state's text resource to one text view. setViewModel marks a dirty bit and
 * requests a rebind, and executeBindings writes the resource only when that bit or the
 * full-invalidate bit is set. No observables are registered.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import amount.AmountState;

public final class SingleTextBinding2 extends BankAccountBinding{
	/**
	 * Bit 1 means a view model was set, and bit 2 means a full invalidate. The initial -1 is
	 * replaced by 2 in the constructor.
	 */
	public long pendingFlags = -1L;
	public final TextView amountView;

	@Override
	public final void executeBindings() {
		int textRes;
		long localPendingFlags;
		synchronized (this) {
			localPendingFlags = pendingFlags;
			pendingFlags = 0L;
		}
		final AmountState viewModel = this.viewModel;
		// Mask 3 covers both bits. With no view model the resource id falls back to 0, and it is
		// still passed to setText.
		if ((localPendingFlags & 3L) == 0L || viewModel == null) {
			textRes = 0;
		} else {
			textRes = viewModel.textRes;
		}
		if ((localPendingFlags & 3L) != 0L) {
			amountView.setText(textRes);
		}
	}

	public SingleTextBinding2(final View view, final DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
	}

	private SingleTextBinding2(final View view, final DataBindingComponent bindingComponent,
			final Object[] localBindings) {
		super(0, view, bindingComponent);
		this.amountView = (TextView) localBindings[0];
		this.amountView.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return pendingFlags != 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
		// Nothing is registered with updateRegistration, so no change callback is ever handled.
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			pendingFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object value) {
		boolean result;
		result = true;
		// Id 30 is the only variable this layout accepts. Any other id returns false.
		if (30 == variableId) {
			this.setViewModel((AmountState) value);
		}
		else {
			result = false;
		}
		return result;
	}

	@Override
	public void setViewModel(final AmountState viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			pendingFlags |= (long) 1;
		}
		this.notifyPropertyChanged(30);
		this.requestRebind();
	}
}
