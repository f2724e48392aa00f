/*
 * Abstract binding with no view fields that carries one RepeatTypePeriod through setRepeatPeriod.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.services.standingorder.RepeatTypePeriod;

public abstract class RepeatTypeBinding extends ViewDataBinding {
    public RepeatTypePeriod repeatPeriod;

    /**
     * Arguments are reordered for super, so i is the observable field count and obj the binding
     * component.
     */
    public RepeatTypeBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }

    public abstract void setRepeatPeriod(RepeatTypePeriod repeatTypePeriod);
}
