/*
 * Binds one ConsentListItem.SwitchListItem to a switch row. setConsent stores the item and sets
 * bit 1; invalidateAll sets bit 2, and only a pass with bit 2 installs the
 * PositionedCheckedListener on the toggle. executeBindings copies the title, description, checked
 * state and dotted-line flag into the views. Toggle changes come back through onItemChecked, which
 * forwards them to the item's onSwitchChange.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.cleanarch.features.consentmanagement.ConsentListItem;
import app.ui.listeners.PositionedCheckedListener;
import app.ui.BindingAdaptersKt;

public final class ConsentSwitchItemBinding extends ConsentSwitchBinding implements PositionedCheckedListener.CheckedChangeCallback {
    /**
     * Created once in the constructor, with this binding as its callback and 1 as its second
     * argument.
     */
    public final PositionedCheckedListener toggleListener;
    public long dirtyFlags;

    @Override
    public final void onItemChecked(int i, CompoundButton compoundButton, boolean isChecked) {
        ConsentListItem.SwitchListItem switchListItem = this.consent;
        if (compoundButton != null) {
            compoundButton.isPressed();
            // isPressed lets through only changes the user makes by pressing the switch. A
            // setChecked from executeBindings does not reach onSwitchChange, and neither does any
            // change when consent is null.
            if (compoundButton.isPressed() && switchListItem != null) {
                switchListItem.onSwitchChange.invoke(isChecked, switchListItem);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String description;
        boolean checked;
        String title;
        boolean enabled;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsentListItem.SwitchListItem switchListItem = this.consent;
        // Mask 3 is consent bit 1 plus refresh bit 2. When neither bit is set, or consent is null,
        // every value falls back to null or false.
        if ((3 & dirty) == 0 || switchListItem == null) {
            description = null;
            checked = false;
            enabled = false;
            title = null;
        } else {
            description = switchListItem.desc;
            title = switchListItem.title;
            checked = switchListItem.isChecked;
            // The item's isDottedLineVisible value is what setInvisible receives for the icon.
            enabled = switchListItem.isDottedLineVisible;
        }
        if ((3 & dirty) != 0) {
            // On the first pass the checked state is applied before setListeners runs, so the
            // initial value never reaches onItemChecked.
            CompoundButtonBindingAdapter.setChecked(this.toggle, checked);
            TextViewBindingAdapter.setText(this.title, title);
            // The title doubles as the switch's content description for accessibility services.
            this.toggle.setContentDescription(title);
            BindingAdaptersKt.setInvisible(this.icon, enabled);
            TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirty & 2) != 0) {
            // No inverse listener is passed, so the switch never writes back into consent; changes
            // travel only through onItemChecked.
            CompoundButtonBindingAdapter.setListeners(this.toggle, this.toggleListener, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setConsent(ConsentListItem.SwitchListItem switchListItem) {
        this.consent = switchListItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 30 is the one setVariable maps to setConsent.
        notifyPropertyChanged(30);
        requestRebind();
    }

    public ConsentSwitchItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // 5 slots and no id map: every view is found through its binding tag.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ConsentSwitchItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 is the toggle, 3 the title, 4 the icon and 1 the description.
        super(dataBindingComponent, view, (SwitchCompat) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.toggle.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.description.setTag(null);
        setRootTag(view);
        // Built before invalidateAll so the first executeBindings can install it.
        this.toggleListener = new PositionedCheckedListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (30 != variableId) {
            return false;
        }
        setConsent((ConsentListItem.SwitchListItem) value);
        return true;
    }
}
