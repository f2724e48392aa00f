/*
 * A labeled row whose value view is a TextView. Values can be set as text, a resource id or
 * several joined strings. The text view is hidden when its trimmed text is empty, unless empty
 * values are allowed to show. The content layout falls back to a default when the constructor's id
 * is -1.
 */
package section;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;

public final class TextDetailView extends LabeledItemView {

    public TextView valueText;
    public boolean showEmptyValue;
    public int textLength;
    public int defaultLayoutId;

    public TextDetailView(Context context, int layoutId) {
        super(context, layoutId);
    }

    public final void setTextLength(int textLength) {
        this.textLength = textLength;
    }

    @Override
    public final void inflateLayout() {
        super.inflateLayout();
        // The value view is cast, so the content layout's DetailsValue must be a TextView.
        this.valueText = ((TextView) super.getValueView());
    }

    /**
     * Joins the non-empty strings with newlines and skips null or empty ones. For example, ("A",
     * null, "", "B") gives "A\nB". If no string is non-empty, the value is empty.
     */
    public final void setValue(String... params) {
        StringBuilder builder = new StringBuilder();
        for (String valor : params) {
            if ((valor != null) && (valor.length() > 0)) {
                if (builder.length() > 0) builder.append("\n");
                builder.append(valor);
            }
        }
        setValue(builder.toString());
    }

    public final void setLabelRes(int resId) {
        setLabel(resId);
    }

    public final void setValue(int resId) {
        this.valueText.setText(resId);
        updateVisibility();
    }

    public final String getValue() {
        return this.valueText.getText().toString().trim();
    }

    /**
     * When TextUtils.equals finds the text unchanged, both the update and the visibility check are
     * skipped.
     */
    public final void setValue(CharSequence value) {
        if (!TextUtils.equals(this.valueText.getText(), value)) {
            this.valueText.setText(value);
            updateVisibility();
        }
    }

    public final void updateVisibility() {
        int visibility = View.VISIBLE;
        // Uses the trimmed text, so a value made only of spaces counts as empty and hides the view
        // unless showEmptyValue is set.
        if ((getValue().length() > 0) || (this.showEmptyValue)) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        this.valueText.setVisibility(visibility);
    }

    public final void setEmptyValueVisible(boolean visible) {
        this.showEmptyValue = visible;
        updateVisibility();
    }

    @Override
    public final int getLayoutId() {
        // Runs from the superclass constructor through inflateLayout. Here -1 means no explicit
        // layout, so defaultLayoutId is used, and while that is 0 the standard detail layout is
        // returned.
        int i = super.getLayoutId();
        if (i != -1) return i;
        if (this.defaultLayoutId == 0) return R.layout.legacy_mtextdetail;
        return this.defaultLayoutId;
    }

    public final String getText() {
        return getValue();
    }

    public final int getTextLength() {
        return this.textLength;
    }

    @Override
    public final TextView getValueView() {
        return this.valueText;
    }
}
