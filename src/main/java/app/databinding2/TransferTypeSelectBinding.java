/*
 * Abstract binding for one transfer type choice with an icon and a label, carrying a TransferType
 * and the SelectTransferViewModel, each stored through its own abstract setter; the super call
 * declares no observable local fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.transfer.model.item.TransferType;
import fr.lordatix.feature.transfer.select.main.SelectTransferViewModel;

public abstract class TransferTypeSelectBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final AppCompatTextView labelText;

    public TransferType mTransferType;

    public SelectTransferViewModel mViewModel;

    public abstract void setTransferType(TransferType transferType);

    public abstract void setViewModel(SelectTransferViewModel selectTransferViewModel);

    public TransferTypeSelectBinding(Object bindingComponent, View root, ImageView iconView, AppCompatTextView labelText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
