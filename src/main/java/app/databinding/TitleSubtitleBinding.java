/*
 * Base binding holding two TextViews: the conditions text, stored in
 * viewUpsellBannerOffer2Conditions, and a subtitle. It has no variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final TextView viewUpsellBannerOffer2Conditions;
    public final TextView subtitle;

    public static final int DEFAULT_VALUE = 0;

    public TitleSubtitleBinding(Object _bindingComponent, View _root
        , TextView Conditions
        , TextView Subtitle
    ) {
        super(_bindingComponent, _root, 0);
        this.viewUpsellBannerOffer2Conditions = Conditions;
        this.subtitle = Subtitle;
    }

}
