/*
 * Abstract data-binding base that keeps three TextViews supplied by a subclass and binds no
 * variable.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextViewBinding extends ViewDataBinding {

	/**
	 * Passed as the local field count, so this binding registers no observable fields with the
	 * base class.
	 */
	public static final int sDefaultValue = 0;
	public ThreeTextViewBinding(Object bindingComponent, View root, TextView mFirstText, TextView mSecondText, TextView mThirdText) {
		super(bindingComponent, root, sDefaultValue);
		this.mFirstText = mFirstText;
		this.mSecondText = mSecondText;
		this.mThirdText = mThirdText;
	}

	public final TextView mFirstText;
	public final TextView mSecondText;
	public final TextView mThirdText;
}
