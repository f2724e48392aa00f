/*
 * Base binding for a bank row that shows a logo and a name. A subclass supplies both views and
 * implements the setters that receive the bank model and the row's callback.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.telredor.ExternalBankCallback;
import fr.lordatix.services.telredor.ExternalBankModel;

public abstract class ExternalBankBinding extends ViewDataBinding {

    public final ImageView logo;

    public final TextView name;

    public ExternalBankModel bankModel;
    public ExternalBankCallback accountItem;

    public ExternalBankBinding(Object _bindingComponent, View _root, ImageView logo, TextView name) {
        // One observable slot is reserved for the subclass.
        super(_bindingComponent, _root, 1);
        this.logo = logo;
        this.name = name;
    }

    public abstract void setAccountItem(ExternalBankCallback accountItem);

    public abstract void setBankModel(ExternalBankModel bankModel);
}
