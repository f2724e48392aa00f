/*
 * Base binding for a layout with two buttons and two text views, bound to a DonationsViewModel
 * through the abstract setButtonAction. It declares no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBaseBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setButtonAction; starts as null.
     */
    public charity2.DonationsViewModel mButtonModel;
    public final android.widget.Button primaryButton;
    public final android.widget.TextView titleView;
    public final android.widget.Button secondaryButton;
    public final android.widget.TextView subtitleView;
    
    public abstract void setButtonAction(charity2.DonationsViewModel buttonModel);
    
    public TwoButtonBaseBinding(Object _bindingComponent, View root,
        android.widget.Button primaryButton, android.widget.TextView titleView,
        android.widget.Button secondaryButton, android.widget.TextView subtitleView) {
        super(_bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.secondaryButton = secondaryButton;
        this.subtitleView = subtitleView;
    }
}
