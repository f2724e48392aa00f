/*
 * A labelled detail row whose value sits in a TextView that is hidden when its trimmed text is
 * empty, unless empty values are set to stay visible. Each constructor builds the base detail and
 * then sets the value. initViews caches the base value view as a TextView, and value changes
 * refresh the visibility.
 */
package fr.lordatix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;

import styles.DetailStyleables;

public class MTextDetail extends MDetail {
    protected TextView valueText;
    private int textLength = 0;
    private boolean emptyValueVisible = false;
    private int layoutRes = R.layout.legacy_mtextdetail;

    public MTextDetail(Context context, int layoutId, int labelId, CharSequence value) {
        super(context, layoutId, labelId);
        layoutRes = layoutId;
        setValue(value);
    }

    public MTextDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the styleable array holds the label resource and index 1 the value string.
        // The finally block recycles the array even if setting them throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, DetailStyleables.textDetail, 0, 0);
        try {
            int labelId = a.getResourceId(0, 0);
            String value = a.getString(1);

            setLabel(labelId);
            setValue(value);
        } finally {
            a.recycle();
        }
    }

    public MTextDetail(Context context, int labelId, CharSequence value) {
        super(context, labelId);
        setValue(value);
    }

    public MTextDetail(Context _context, int _labelId, String... _value) {
        super(_context, _labelId);
        setValue(Utils.joinLines(_value));
    }

    @Override
    protected void initViews() {
        super.initViews();
        valueText = (TextView) super.getValueView();
    }

    @Override
    public int getLayoutId() {
        int ri = super.getLayoutId();
        // -1 means the base class has no layout of its own
        if (ri != -1) {
            return ri;
        }
        // A zero layoutRes falls back to the default legacy layout.
        return layoutRes != 0 ? layoutRes : R.layout.legacy_mtextdetail;
    }

    public String getText() {
        return getValue();
    }

    public int getTextLength() {
        return textLength;
    }

    public String getValue() {
        return valueText.getText().toString().trim();
    }

    @Override
    public TextView getValueView() {
        return valueText;
    }

    protected void updateVisibility() {
        // The check uses the trimmed value, so "  " counts as empty and is hidden unless
        // emptyValueVisible is true.
        valueText.setVisibility((getValue().length() <= 0 && emptyValueVisible == false) ? GONE : VISIBLE);
    }

    public void setEmptyValueVisible(boolean emptyValueVisible) {
        this.emptyValueVisible = emptyValueVisible;
        updateVisibility();
    }

    public void setLabelRes(int labelId) {
        setLabel(labelId);
    }

    public void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    public void setValue(int label) {
        valueText.setText(label);
        updateVisibility();
    }

    public void setValue(CharSequence s) {
        // TextUtils.equals compares the text contents. Setting identical text does nothing, and
        // visibility is not recomputed.
        if (!TextUtils.equals(valueText.getText(), s)) {
            valueText.setText(s);
            updateVisibility();
        }
    }

    public void setValue(String... _value) {
        // The parts are joined by Utils.joinLines, then passed through the CharSequence overload.
        setValue(Utils.joinLines(_value));
    }
}
