/*
 * Abstract binding that holds one Spinner and declares setViewModel for a BraroDexViewModel,
 * leaving the binding logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.pairing.alias.questions.BraroDexViewModel;

public abstract class BraroDexBinding extends ViewDataBinding {
    public final Spinner spinner;

    public abstract void setViewModel(BraroDexViewModel braroDexViewModel);

    public BraroDexBinding(Object bindingComponent, View root, Spinner spinner) {
        // Passes 0 as the count of observed local fields.
        super(bindingComponent, root, 0);
        this.spinner = spinner;
    }
}
