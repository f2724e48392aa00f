/*
 * Abstract data-binding base for a confirmation layout that keeps the confirm button, consent
 * checkbox and scroll view handed in by a subclass. It declares setViewModel for a
 * ConfirmBiometricsActivationViewModel and gives ViewDataBinding a local field count of two.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.biometrics.viewmodel.ConfirmBiometricsActivationViewModel;

public abstract class ConfirmBiometricsActivationBinding extends ViewDataBinding {

	public ConfirmBiometricsActivationBinding(Object bindingComponent, View root, Button mConfirmButton, CheckBox mConsentCheckBox, NestedScrollView mScrollView) {
		super(bindingComponent, root, 2);
		this.mConfirmButton = mConfirmButton;
		this.mConsentCheckBox = mConsentCheckBox;
		this.mScrollView = mScrollView;
	}

	public ConfirmBiometricsActivationViewModel mViewModel;
	public abstract void setViewModel(ConfirmBiometricsActivationViewModel vm);

	public final Button mConfirmButton;
	public final CheckBox mConsentCheckBox;
	public final NestedScrollView mScrollView;
}
