/*
 * Abstract binding for a layout with title, address, status and icon views plus primary, secondary
 * and cancel buttons, holding a FirstPaymentViewModel that subclasses set through setViewModel. It
 * reserves one local field slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.firstpayment.main.FirstPaymentViewModel;

public abstract class FirstPaymentBinding extends ViewDataBinding {

    public FirstPaymentViewModel viewModel;
    public final TextView titleView;
    public final TextView firstPaymentBuildingName;
    public final ImageView iconView;
    public final TextView firstPaymentFlatNumber;
    public final Button primaryButton;
    public final TextView firstPaymentPostalCode;
    public final TextView firstPaymentRegion;
    public final TextView firstPaymentStreet;
    public final TextView statusView;
    public final Button secondaryButton;
    public final Button cancelButton;

    /**
     * Parameter names do not match the fields they fill: subtitleArg, amountArg, labelArg,
     * valueArg and dateArg go to building name, flat number, postal code, region and street, in
     * that order. Callers must pass views by position, not by name.
     */
    public FirstPaymentBinding(Object bindingComponent, View view, TextView titleArg,
                               TextView subtitleArg, ImageView iconArg, TextView amountArg,
                               Button primaryButtonArg, TextView labelArg, TextView valueArg,
                               TextView dateArg, TextView statusArg, Button secondaryArg,
                               Button cancelArg) {
        super(bindingComponent, view, 1);
        this.titleView = titleArg;
        this.firstPaymentBuildingName = subtitleArg;
        this.iconView = iconArg;
        this.firstPaymentFlatNumber = amountArg;
        this.primaryButton = primaryButtonArg;
        this.firstPaymentPostalCode = labelArg;
        this.firstPaymentRegion = valueArg;
        this.firstPaymentStreet = dateArg;
        this.statusView = statusArg;
        this.secondaryButton = secondaryArg;
        this.cancelButton = cancelArg;
    }

    public abstract void setViewModel(FirstPaymentViewModel firstPaymentViewModel);
}
