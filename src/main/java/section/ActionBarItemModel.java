/*
 * Shows one action-bar item as a button inside a page header. createView inflates the item layout,
 * then bindView finds the button in rootView and applies the icon and content description.
 * attachHeader must run first so that context and header are set. rootView must hold the inflated
 * view before bindView runs.
 */
package section;

import android.view.LayoutInflater;
import android.view.View;

import fr.lordatix.R;
import fr.lordatix.widget.MButton;

public final class ActionBarItemModel extends ItemPresenter {
    public MButton button;

    @Override
    public final void applyBackground() {
        this.button.setBackgroundDrawable(this.icon);
    }

    @Override
    public final void applyContentDescription() {
        this.button.setContentDescription(this.contentDescription);
    }

    @Override
    public final void bindView() {
        MButton contentButton = (MButton) this.rootView.findViewById(android.R.id.content);
        this.button = contentButton;
        contentButton.setBackgroundDrawable(this.icon);
        MButton boundButton = this.button;
        boundButton.setContentDescription(this.contentDescription);
    }

    @Override
    public final View createView() {
        // Passing false takes the header's layout params but leaves adding the view to the caller.
        return LayoutInflater.from(this.context).inflate(R.layout.action_bar_item_layout, this.header, false);
    }
}
