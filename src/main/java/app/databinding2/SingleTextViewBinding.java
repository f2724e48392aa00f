/*
 * Abstract data-binding base holding one title TextView and a PhoneNumberFormatter slot that
 * subclasses fill through setViewModel. Its local field count is one.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.beneficiaries3.PhoneNumberFormatter;

public abstract class SingleTextViewBinding extends ViewDataBinding {

	public PhoneNumberFormatter mViewModel;
	public SingleTextViewBinding(Object bindingComponent, View root, TextView mTitleText) {
		super(bindingComponent, root, 1);
		this.mTitleText = mTitleText;
	}

	public abstract void setViewModel(PhoneNumberFormatter vm);

	public final TextView mTitleText;
}
