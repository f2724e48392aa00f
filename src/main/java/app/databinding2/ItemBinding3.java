package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.address.SelmeZoClosePresenter;

/**
 * Base item binding that holds no views. Subclasses bind an SelmeZoClosePresenter
 * through setItem.
 */
public abstract class ItemBinding3 extends ViewDataBinding {

	public ItemBinding3(int add_content, View root, Object bindingComponent) {
		super(bindingComponent, root, add_content);
	}

	public SelmeZoClosePresenter mItem;
	public abstract void setItem(SelmeZoClosePresenter vm);
}
