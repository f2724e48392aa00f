/*
 * Abstract base of a data binding whose variable is a ThreeDSecureTechnicalErrorViewModel, held in
 * model and set through the abstract setModel.
 */
package app.databinding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.threedsecure.ui.ThreeDSecureTechnicalErrorViewModel;

public abstract class BaseFormBinding extends ViewDataBinding {
    public ThreeDSecureTechnicalErrorViewModel model;

    public abstract void setModel(ThreeDSecureTechnicalErrorViewModel model);

    public BaseFormBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
