/*
 * Base binding of the standing order cancellation page: the amount widget, five text views and the
 * cancellation view model, which is set through the abstract setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.feature.stet.cancelso.StetCancelStandingOrderViewModel;

public abstract class StetCancelBinding extends ViewDataBinding {
    public final TransferAmountView amountView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView footerText;

    /**
     * The concrete binding's expressions read this field. It is public and mutable, so the shown
     * code does not tie it to the setter.
     */
    public StetCancelStandingOrderViewModel stetCancelViewModel;

    public StetCancelBinding(Object bindingComponent, View root, TransferAmountView amountView, TextView titleText, TextView subtitleText, TextView labelText, TextView valueText, TextView footerText) {
        // One local field slot, id 0, so the concrete binding can observe one observable or
        // LiveData of the view model.
        super(bindingComponent, root, 1);
        this.amountView = amountView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(StetCancelStandingOrderViewModel value);
}
