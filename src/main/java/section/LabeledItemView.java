/*
 * Adds a label and a value view to the selectable item row. Both are looked up only after the base
 * frame and its content stub are inflated, so they stay null until inflateLayout has run.
 */
package section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import fr.lordatix.R;

public abstract class LabeledItemView extends SelectableItemView {
    public TextView labelView;
    public View valueView;

    public LabeledItemView(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * As the superclass's, this leaves the layout to inflate to the caller.
     */
    public LabeledItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(CharSequence text) {
        this.labelView.setText(text);
    }

    public void setLabel(int res) {
        // A resource id of 0 is skipped, so the current label text stays unchanged.
        if (res != 0) this.labelView.setText(res);
    }

    @Override
    public void inflateLayout() {
        super.inflateLayout();
        // These lookups only work after super.inflateLayout has inflated the content chosen by
        // getLayoutId; findViewById returns null for an id that is not there.
        this.labelView = ((TextView) findViewById(R.id.DetailsLabel));
        this.valueView = findViewById(R.id.DetailsValue);
    }

    public CharSequence getLabelText() {
        return this.labelView.getText();
    }

    public View getValueView() {
        return this.valueView;
    }

    public void setValueEnabled(boolean enabled) {
        this.valueView.setEnabled(enabled);
    }

    /**
     * Only the reference changes: the old view stays in the hierarchy, and setValueEnabled then
     * acts on the new one.
     */
    public void setValueView(View valueView) {
        this.valueView = valueView;
    }
}
