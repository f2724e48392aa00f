/*
 * Abstract binding that exposes a single TextView label and no variables; layoutVersion is the
 * constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;
    public final TextView label;
    public TextBinding(Object bindingComponent, View root, TextView label) {
        // Passes 0 as the count of observed local fields.
        super(bindingComponent, root, 0);
        this.label = label;
    }
}
