/*
 * Abstract binding base for a two-line row that shows an AliasItem in a title view and a subtitle
 * view; subclasses implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.aliases.AliasItem;

public abstract class TextPairBinding2 extends ViewDataBinding {

    public AliasItem item;

    public final TextView titleView;
    public final TextView subtitleView;

    public TextPairBinding2(View root, TextView titleView, TextView subtitleView, Object
            bindingComponent) {
        // No observed-field slots are reserved.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(AliasItem item);
}
