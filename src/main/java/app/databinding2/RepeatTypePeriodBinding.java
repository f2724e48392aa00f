/*
 * Shows the label of a RepeatTypePeriod in a single TextView. setRepeatPeriod marks bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears these bits and, if either is set,
 * writes the label, or null when no period is bound. The period is not observable, so
 * onFieldChange never reports a change and a new label appears only after setRepeatPeriod is
 * called again.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.services.standingorder.RepeatTypePeriod;

public final class RepeatTypePeriodBinding extends RepeatTypeBinding {

    public long mDirtyFlags;
    public final TextView periodText;

    public RepeatTypePeriodBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RepeatTypePeriodBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);
        this.mDirtyFlags = -1L;
        this.periodText = (TextView) bindings[0];
        this.periodText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough because the mask 3 in executeBindings includes it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 30 is the only id accepted; any other id returns false.
        if (30 == variableId) {
            setRepeatPeriod((RepeatTypePeriod) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRepeatPeriod(RepeatTypePeriod value) {
        this.repeatPeriod = value;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final RepeatTypePeriod RepeatType = this.repeatPeriod;
        final long periodFlags = dirtyFlags & 3L;
        // Example: with flags 0x1 and a null period, periodFlags is 1 and PeriodText is null, so
        // the text view is cleared.
        String PeriodText = periodFlags != 0 && RepeatType != null ? RepeatType.getLabel() : null;

        if (periodFlags != 0) {
            TextViewBindingAdapter.setText(this.periodText, PeriodText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

}
