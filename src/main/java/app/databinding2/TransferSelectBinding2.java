/*
 * Abstract data-binding base for a transfer-type row with an icon, a title and a subtitle. It
 * carries a SelectTransferViewModel and a TransferVellenorType, and a concrete subclass implements
 * both setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.transfer.model.item.TransferVellenorType;
import fr.lordatix.feature.transfer.select.main.SelectTransferViewModel;

public abstract class TransferSelectBinding2 extends ViewDataBinding {
    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public SelectTransferViewModel selectViewModel;

    public TransferVellenorType transferType;

    /**
     * Arguments come as root, then the views, then the binding component last, and are reordered
     * for super. The first TextView becomes titleText and the second subtitleText. The 0 means no
     * observable local fields.
     */
    public TransferSelectBinding2(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.iconImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setSelectViewModel(SelectTransferViewModel selectTransferViewModel);

    public abstract void setTransferType(TransferVellenorType transferVellenorType);
}
