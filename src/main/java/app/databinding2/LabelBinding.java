/*
 * Abstract binding for a settings header row: one TextView bound to a SettingsHeaderItem.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import dashboard.items.SettingsItem;

public abstract class LabelBinding extends ViewDataBinding {
    public final TextView textView;

    public SettingsItem.SettingsHeaderItem model;

    public LabelBinding(Object bindingComponent, View root, TextView textView) {
        // No observable slots, because the header item is only read when the binding runs.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public abstract void setModel(SettingsItem.SettingsHeaderItem value);
}
