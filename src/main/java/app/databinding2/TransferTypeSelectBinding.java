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

    /**
     * Two independent variables, the item's transfer type and the shared view model, each with its
     * own setter.
     */
    public TransferType mTransferType;

    public SelectTransferViewModel mViewModel;

    public abstract void setTransferType(TransferType transferType);

    public abstract void setViewModel(SelectTransferViewModel selectTransferViewModel);

    public TransferTypeSelectBinding(Object obj, View view, ImageView imageView, AppCompatTextView appCompatTextView) {
        // No observable slots, so neither variable is watched for changes.
        super(obj, view, 0);
        this.iconView = imageView;
        this.labelText = appCompatTextView;
    }
}
