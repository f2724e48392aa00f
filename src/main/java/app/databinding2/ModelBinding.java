package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.ItemModel;

/**
 * Base binding that holds no views. Subclasses bind an ItemModel through setModel.
 */
public abstract class ModelBinding extends ViewDataBinding {

	public ModelBinding(int not_used_1, View root, Object bindingComponent) {
		super(bindingComponent, root, not_used_1);
	}

	public ItemModel mModel;
	public abstract void setModel(ItemModel vm);
}
