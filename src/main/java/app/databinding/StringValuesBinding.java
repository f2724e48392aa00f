/*
 * Declares a binding with two String variables held in public fields. The local field count comes
 * from the subclass constructor rather than being fixed here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StringValuesBinding extends ViewDataBinding {
    public String firstValue;

    public String secondValue;

    public abstract void setFirstValue(String firstValue);

    public abstract void setSecondValue(String secondValue);

    public StringValuesBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
