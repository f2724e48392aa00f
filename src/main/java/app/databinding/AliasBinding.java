/*
 * Holds the alias-entry screen's views (input, label, hint, error text and confirm button) and the
 * AliasViewModel variable, whose setter a concrete subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.pairing.alias.AliasViewModel;

public abstract class AliasBinding extends ViewDataBinding {

    /**
     * Stored here for setViewModel implementations; this class never reads it.
     */
    public AliasViewModel aliasViewModel;

    public final AppCompatEditText aliasInput;
    public final TextView labelText;
    public final TextView hintText;
    public final TextView errorText;
    public final Button confirmButton;

    public AliasBinding(final Object bindingComponent, final View root, final AppCompatEditText aliasInput, final TextView labelText, final TextView hintText, final TextView errorText, final Button confirmButton) {
        // The 1 reserves one observed local-field slot in ViewDataBinding for change tracking.
        super(bindingComponent, root, 1);
        this.aliasInput = aliasInput;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(AliasViewModel model);
}
