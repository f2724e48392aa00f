/*
 * Abstract data-binding base for an IBAN list row: it exposes six views (an input, add, remove and
 * status icons, a hint and a value label) and holds four variables that subclass setters store. It
 * exposes the two item callbacks, the editing flag and the row view model to layout expressions.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import app.loading.ItemCallback;
import fr.lordatix.feature.transfer.beneficiaries.edit.IbanItemViewModel;

public abstract class IbanItemBinding extends ViewDataBinding {
    public final TextView ibanInput;
    public final ImageView addIcon;
    public final ImageView removeIcon;
    public final TextView hintText;
    public final TextView valueLabel;
    public final ImageView statusIcon;

    public ItemCallback<IbanItemViewModel> removeCallback;
    public ObservableBoolean state;
    public ItemCallback<IbanItemViewModel> addCallback;
    public IbanItemViewModel item;

    public IbanItemBinding(Object bindingComponent, View root, TextView ibanInput, ImageView addIcon, ImageView removeIcon, TextView hintText, TextView valueLabel, ImageView statusIcon) {
        // Reserves seven observable slots, so a subclass can register up to seven tracked
        // observables, such as the editing flag, by slot index.
        super(bindingComponent, root, 7);
        this.ibanInput = ibanInput;
        this.addIcon = addIcon;
        this.removeIcon = removeIcon;
        this.hintText = hintText;
        this.valueLabel = valueLabel;
        this.statusIcon = statusIcon;
    }

    /**
     * Subclasses store the value in one of the callback fields and schedule a rebind; which field
     * is not fixed here.
     */
    public abstract void setBeneficiaries(ItemCallback<IbanItemViewModel> value);

    public abstract void setEditing(ObservableBoolean value);

    public abstract void setSuggestions(ItemCallback<IbanItemViewModel> value);

    public abstract void setViewModel(IbanItemViewModel value);
}
