/*
 * Abstract binding with title and subtitle text views that carries a TemplateData details object
 * and a TransferViewModel, each stored through its own abstract setter; the super call declares no
 * observable local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.transfer.ui.TransferViewModel;
import items.TemplateData;

public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView subtitleText;

    public final TextView titleText;

    public TemplateData mDetails;

    public TransferViewModel mViewModel;

    public abstract void setDetails(TemplateData templateData);

    public abstract void setViewModel(TransferViewModel transferViewModel);

    public DualTextBinding(View view, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
