/*
 * Base binding for a row with a title, an icon, a subtitle and an amount, bound to a CategoryItem
 * and a BindingObservable through abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history.CategoryItem;
import app.history.contract.BindingObservable;

public abstract class TextImageBinding extends ViewDataBinding {

    public final TextView title;

    public final ImageView icon;

    public final TextView subtitle;

    public final TextView amount;

    public BindingObservable itemModel;
    public CategoryItem viewModel;

    /**
     * The parameters come in a different order from the fields: the icon comes before the title,
     * and the binding component comes last.
     */
    public TextImageBinding(View _root, ImageView icon, TextView title, TextView subtitle, TextView amount, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.amount = amount;
    }

    public abstract void setViewModel(CategoryItem viewModel);

    public abstract void setItemModel(BindingObservable itemModel);
}
