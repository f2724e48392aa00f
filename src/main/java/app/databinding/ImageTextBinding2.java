/*
 * Abstract binding for a sponsorship detail row that exposes title and icon views and a state
 * variable of type SponsorshipDetailsListItem, which a subclass sets through setState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.sponsorship.SponsorshipDetailsListItem;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    public SponsorshipDetailsListItem state;

    public abstract void setState(SponsorshipDetailsListItem sponsorshipDetailsListItem);

    public ImageTextBinding2(Object bindingComponent, View root, TextView title, ImageView icon) {
        // The title comes before the icon in this parameter list, so subclasses must pass the
        // views in that order.
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
    }
}
