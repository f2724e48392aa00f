package fr.lordatix.widget;

import android.content.Context;
import android.util.AttributeSet;

import section.LabeledItemView;

/**
 * A section row with a label and a value view, from the given content layout (-1: the subclass's
 * own). initViews runs once the layout is inflated.
 */
public class MDetail extends LabeledItemView {

    public MDetail(Context context, int layoutId, int labelId) {
        super(context, layoutId);
        setLabel(labelId);
    }

    public MDetail(Context context, int labelId) {
        this(context, -1, labelId);
    }

    /**
     * From XML: the row inflates its own layout.
     */
    public MDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutId = -1;
        inflateLayout();
    }

    @Override
    public void inflateLayout() {
        super.inflateLayout();
        initViews();
    }

    protected void initViews() {
    }
}
