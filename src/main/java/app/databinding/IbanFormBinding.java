/*
 * Holds typed references to the text, icon, checkbox and button views of an IBAN form layout for
 * subclasses to bind. It declares no binding variables, so there is no setter to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IbanFormBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final TextView hintText;
    public final ImageView iconImage;
    public final TextView messageText;
    public final TextView subtitleText;
    public final CheckBox termsCheckBox;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * The parameter order is the order the subclass passes its slots, not the order of the fields.
     * Swapping two TextView arguments still compiles but binds the wrong view.
     */
    public IbanFormBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, ImageView iconImage, TextView valueText, CheckBox termsCheckBox, TextView messageText, TextView hintText, Button confirmButton) {
        // Zero local fields, so nothing at this level is observed for changes.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.termsCheckBox = termsCheckBox;
        this.messageText = messageText;
        this.hintText = hintText;
        this.confirmButton = confirmButton;
    }
}
