/*
 * Base binding with title and subtitle TextViews and a SponsorshipInvitationCodeItem slot set
 * through setItem; it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.sponsorship.SponsorshipInvitationCodeItem;

public abstract class TextPairBinding extends ViewDataBinding {

    public final TextView subtitle;
    public final TextView title;

    public SponsorshipInvitationCodeItem mItem;

    /**
     * Takes the root first and the binding component last, unlike the other bindings, so callers
     * must pass arguments in this order.
     */
    public TextPairBinding(View _root
        , TextView Subtitle
        , TextView Title
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.subtitle = Subtitle;
        this.title = Title;
    }

    public abstract void setItem(SponsorshipInvitationCodeItem Item);

}
