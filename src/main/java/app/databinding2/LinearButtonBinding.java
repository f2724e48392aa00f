/*
 * Binds a standing-order list view model to a layout. The root is shown only while the model's
 * isEmpty flag is true, and the button is given a runnable that calls openBeneficiaries.
 * setViewModel and isEmpty change callbacks set bits in pendingFlags and request a rebind.
 * executeBindings then consumes those bits, re-registers the isEmpty observable, and updates only
 * the visibility or click handler whose bits are set.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.standingorder.StandingOrderListViewModel;
import app.ui.BindingAdaptersKt;

public final class LinearButtonBinding extends CardBinding {
	/**
	 * Dirty bits: 1 means isEmpty changed, 2 means a view model was set, 4 means a full
	 * invalidate. The value starts at -1, so every bit is set until the constructor's
	 * invalidateAll replaces it with 4.
	 */
	public long pendingFlags = -1L;
	public final LinearLayout rootLayout;
	public final Button actionButton;
	public ViewModelRunnable clickListener;

	@Override
	public final void executeBindings() {
		final long localPendingFlags;
		// Taking and clearing the flags under the lock keeps any change that arrives during the
		// pass for the next pass.
		synchronized (this) {
			localPendingFlags = pendingFlags;
			pendingFlags = 0L;
		}
		final StandingOrderListViewModel viewModel = this.viewModel;
		ViewModelRunnable clickListenerRunnable = null;
		ObservableBoolean isEmptyObservableField = null;
		final boolean rootLayoutIsVisible;
		if ((localPendingFlags & 7L) == 0L) {
			rootLayoutIsVisible = false;
		} else {
			// The click runnable is refreshed only when a view model or a full invalidate is
			// pending. An isEmpty change alone (bit 1) leaves the current handler on the button.
			if ((localPendingFlags & 6L) != 0L && viewModel != null) {
				ViewModelRunnable listener = this.clickListener;
				if (listener == null) {
					listener = (this.clickListener = new ViewModelRunnable());
				}
				listener.viewModel = viewModel;
				clickListenerRunnable = listener;
			}
			if (viewModel != null) {
				isEmptyObservableField = viewModel.isEmpty;
			}
			// Passing null unregisters whatever observable held slot 0, so a cleared view model
			// stops triggering rebinds.
			this.updateRegistration(0, isEmptyObservableField);
			rootLayoutIsVisible = (isEmptyObservableField != null && isEmptyObservableField.get());
		}
		if ((localPendingFlags & 7L) != 0L) {
			BindingAdaptersKt.setVisible(this.rootLayout, rootLayoutIsVisible);
		}
		if ((localPendingFlags & 6L) != 0L) {
			BindingAdaptersKt.setOnClickRunnable(this.actionButton, clickListenerRunnable);
		}
	}

	public LinearButtonBinding(final View view, final DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
	}

	private LinearButtonBinding(final View view, final DataBindingComponent bindingComponent,
			final Object[] localBindings) {
		super(1, view, bindingComponent);
		this.rootLayout = (LinearLayout) localBindings[0];
		this.rootLayout.setTag(null);
		this.actionButton = (Button) localBindings[1];
		this.actionButton.setTag(null);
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
	public final boolean onFieldChange(int localFieldId, final Object observable, final int fieldId) {
		boolean result = false;
		if (localFieldId != 0) {
			return false;
		}
		// Field id 0 is the whole-object change an ObservableBoolean reports on set, and only that
		// id marks bit 1 and asks for a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				pendingFlags |= (long) 1;
				result = true;
			}
		}
		return result;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			pendingFlags = 4L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object value) {
		boolean result;
		result = true;
		if (52 == variableId) {
			this.setViewModel((StandingOrderListViewModel) value);
		}
		else {
			result = false;
		}
		return result;
	}

	@Override
	public void setViewModel(final StandingOrderListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			pendingFlags |= (long) 2;
		}
		this.notifyPropertyChanged(52);
		this.requestRebind();
	}

	/**
	 * Reused across binds: only its viewModel field is replaced, so the button keeps the same
	 * runnable object.
	 */
	public static final class ViewModelRunnable implements Runnable {
		public StandingOrderListViewModel viewModel;

		@Override
		public final void run() {
			this.viewModel.openBeneficiaries();
		}
	}
}
