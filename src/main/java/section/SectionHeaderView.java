/*
 * A section header row built on the selectable item. It supplies its own content layout, lays out
 * its children vertically, and shows one text label with no item background.
 */
package section;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import fr.lordatix.R;

public final class SectionHeaderView extends SelectableItemView {
    public TextView headerView;

    /**
     * Does not inflate: headerView and the frame views stay null until inflateLayout is called.
     */
    public SectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setLabel(CharSequence text) {
        this.headerView.setText(text);
    }

    @Override
    public final int getLayoutId() {
        // Ignores the layoutId field, so the content stub always gets the header layout.
        return R.layout.legacy_msectionheader;
    }

    public final void setLabel(int resId) {
        this.headerView.setText(resId);
    }

    @Override
    public final void inflateLayout() {
        super.inflateLayout();
        setOrientation(VERTICAL);
        this.headerView = ((TextView) findViewById(R.id.SectionHeader));
    }

    @Override
    public final void applyDefaultBackground() {
        // Resource id 0 clears the background, where the base class would set the item background
        // in updateLayout.
        setBackgroundResource(0);
    }

    public final CharSequence getLabelText() {
        return this.headerView.getText();
    }
}
