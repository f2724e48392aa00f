/*
 * Abstract data-binding base that holds no views; subclasses take a
 * KycPersonalInformationViewModel through setItem, and the int argument becomes the local field
 * count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mivotec.viewstate.KycPersonalInformationViewModel;

public abstract class ItemBinding2 extends ViewDataBinding {

	public ItemBinding2(int add_content, View root, Object bindingComponent) {
		super(bindingComponent, root, add_content);
	}

	public KycPersonalInformationViewModel mItem;
	public abstract void setItem(KycPersonalInformationViewModel vm);
}
