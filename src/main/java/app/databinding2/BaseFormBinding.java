package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.cardactivation.CardActivationViewModel;
import app.threedsecure.ui.ThreeDSecureTechnicalErrorViewModel;

public abstract class BaseFormBinding extends ViewDataBinding {
    public CardActivationViewModel detailsModel;
    public ThreeDSecureTechnicalErrorViewModel model;

    public BaseFormBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
