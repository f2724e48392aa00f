/*
 * Abstract binding base for the family-situation step: an image button and two spinners, with an
 * options item binding and a KycFamilySituationViewModel as variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import androidx.databinding.ViewDataBinding;
import fr.lordatix.feature.mivotec.view.vm.KycFamilySituationViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public abstract class KycFamilySituationBindingBase extends ViewDataBinding {
    public final ImageButton button;
    public final Spinner spinner;
    public final Spinner spinner2;

    public ItemBinding<String> options;
    public KycFamilySituationViewModel model;

    public KycFamilySituationBindingBase(Object bindingComponent, View root, ImageButton button, Spinner spinner, Spinner spinner2) {
        // One observable slot is reserved for a subclass to track a single observable.
        super(bindingComponent, root, 1);
        this.button = button;
        this.spinner = spinner;
        this.spinner2 = spinner2;
    }

    /**
     * Subclasses store the model and schedule a rebind; setOptions works the same way for the item
     * binding.
     */
    public abstract void setModel(KycFamilySituationViewModel value);

    public abstract void setOptions(ItemBinding<String> value);
}
