/*
 * Abstract data-binding base for an amount entry form that keeps the amount EditText, the submit
 * AppCompatButton and the enclosing NestedScrollView. It exposes a
 * FirstPaymentEnterAmountViewModel that subclasses set through setViewModel, with a local field
 * count of one.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.firstpayment.topup.FirstPaymentEnterAmountViewModel;

public abstract class InputFormBinding extends ViewDataBinding {

	public InputFormBinding(Object bindingComponent, View root, EditText amountInput, AppCompatButton mSubmitButton, NestedScrollView mScrollView) {
		super(bindingComponent, root, 1);
		this.amountInput = amountInput;
		this.mSubmitButton = mSubmitButton;
		this.mScrollView = mScrollView;
	}

	public FirstPaymentEnterAmountViewModel mViewModel;
	/**
	 * Returns null until mViewModel is assigned.
	 */
	public FirstPaymentEnterAmountViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewModel(FirstPaymentEnterAmountViewModel vm);

	public final EditText amountInput;
	public final AppCompatButton mSubmitButton;
	public final NestedScrollView mScrollView;
}
