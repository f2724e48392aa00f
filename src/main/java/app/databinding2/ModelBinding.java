package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import card.pin.error.CardPinRetrieveErrorViewModel;

/**
 * Base binding that holds no views. Subclasses bind a CardPinRetrieveErrorViewModel through setModel.
 */
public abstract class ModelBinding extends ViewDataBinding {

	public ModelBinding(int not_used_1, View root, Object bindingComponent) {
		super(bindingComponent, root, not_used_1);
	}

	public CardPinRetrieveErrorViewModel mModel;
	public abstract void setModel(CardPinRetrieveErrorViewModel vm);
}
