/*
 * TextView that works as a checkbox row: it keeps its start drawable and draws a checked or
 * unchecked box at its end. A click toggles the state unless another click listener replaces the
 * default one.
 */
package fr.lordatix.activities.properties;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import fr.lordatix.R;

@SuppressLint("AppCompatCustomView")
public class CheckablePropertyItem extends TextView {
    private boolean checked;

    public CheckablePropertyItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setChecked(checked);
        setOnClickListener(clickListener);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setChecked(!checked);
        }
    };

    /**
     * Drawable index 0 is the left one, which is kept; the top and bottom drawables are cleared.
     */
    public void setChecked(final boolean value) {
        this.checked = value;

        final Drawable start = getCompoundDrawables()[0];
        final Drawable end;
        if (value) {
            end = getContext().getDrawable(R.drawable.ic_checkbox_checked);
        } else {
            end = getContext().getDrawable(R.drawable.ic_checkbox_unchecked);
        }

        setCompoundDrawablesWithIntrinsicBounds(start, null, end, null);
    }

}
