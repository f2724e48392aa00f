/*
 * Binds an account's name and its number-with-balance string to two text views. setViewModel marks
 * a dirty bit and requests a rebind, and executeBindings writes both texts whenever that bit or
 * the full-invalidate bit is set. No observable fields are registered, so a change inside the
 * account object shows only after the model is set again or everything is invalidated.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fenvedex.StetAccount;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TwoTextBinding2 extends AccountBinding{
	/**
	 * Bit 1 means a view model was set and bit 2 means a full invalidate. The initial -1 is
	 * replaced by 2 in the constructor's invalidateAll.
	 */
	public long pendingFlags = -1L;
	public final TextView titleView;
	public final TextView subtitleView;

	@Override
	public final void executeBindings() {
		String title, balance;
		long localPendingFlags;
		synchronized (this) {
			localPendingFlags = pendingFlags;
			pendingFlags = 0L;
		}
		final StetAccount viewModel = this.viewModel;
		// With no view model, both texts are set to null, clearing the labels instead of leaving a
		// previous account's values.
		if ((localPendingFlags & 3L) == 0L || viewModel == null) {
			title = null;
			balance = null;
		} else {
			title = viewModel.name;
			balance = viewModel.numberWithBalance;
		}
		// Mask 3 covers both bits, so any pending pass rewrites both views together.
		if ((localPendingFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, title);
			TextViewBindingAdapter.setText(this.subtitleView, balance);
		}
	}

	public TwoTextBinding2(final View view, final DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
	}

	private TwoTextBinding2(final View view, final DataBindingComponent bindingComponent,
			final Object[] localBindings) {
		super(0, view, bindingComponent);
		((LinearLayout) localBindings[0]).setTag(null);
		this.titleView = (TextView) localBindings[1];
		this.titleView.setTag(null);
		this.subtitleView = (TextView) localBindings[2];
		this.subtitleView.setTag(null);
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
		// Nothing is registered with updateRegistration, so no change callback is handled and
		// false is returned.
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
		// Id 30 is the only variable accepted; other ids return false.
		if (30 == variableId) {
			this.setViewModel((StetAccount) value);
		}
		else {
			result = false;
		}
		return result;
	}

	@Override
	public void setViewModel(final StetAccount viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			pendingFlags |= (long) 1;
		}
		this.notifyPropertyChanged(30);
		this.requestRebind();
	}
}
