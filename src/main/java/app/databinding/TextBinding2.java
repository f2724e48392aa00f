/*
 * Abstract binding with one string variable that subclasses set and show.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    public String text;

    public TextBinding2(int index, View view, Object object) {
        // index is passed to the parent as the local field count.
        super(object, view, index);
    }

    public abstract void setText(String text);
}
