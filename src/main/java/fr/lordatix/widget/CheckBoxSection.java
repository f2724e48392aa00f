/*
 * A check box row whose box is the layout's value view, found by initViews.
 */
package fr.lordatix.widget;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import fr.lordatix.R;

/**
 * A section row with a label and a check box.
 */
public class CheckBoxSection extends MDetail {
    private CheckBox checkBox;

    public CheckBoxSection(Context context, int labelId) {
        super(context, labelId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.legacy_checkbox_section;
    }

    @Override
    protected void initViews() {
        checkBox = (CheckBox) getValueView();
    }

    /**
     * setChecked calls any listener already set when the state changes. Set the value before
     * adding the listener to avoid a callback nobody asked for.
     */
    public void setValue(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }
}
