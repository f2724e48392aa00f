/*
 * Binds three strings held by the superclass to three text views of an account row, writing only
 * the views whose string changed. Each setter stores its string, sets one bit of dirtyFlags under
 * the object lock, notifies its property id and requests a rebind. executeBindings then snapshots
 * and clears the bits and writes each view whose mask overlaps them. invalidateAll sets bit 8,
 * which every mask includes, so the first bind after construction writes all three views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AccountRowBinding extends TextStringsBinding {

    public final TextView titleView;
    public final TextView valueView;

    public long dirtyFlags = -1L;

    /**
     * Maps four views. Slot 1 goes to the superclass constructor, slot 0 is a LinearLayout, and
     * slots 2 and 3 become valueView and titleView.
     */
    public AccountRowBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // The views are mapped first because the superclass constructor needs them.
    private AccountRowBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (TextView) views[1]);

        titleText.setTag(null);
        ((LinearLayout) views[0]).setTag(null);

        valueView = (TextView) views[2];
        valueView.setTag(null);
        titleView = (TextView) views[3];
        titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // The bits are read and cleared in one locked step, so a setter that runs during the bind
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        String param1Value = footerText;
        String param2Value = subtitleText;
        String param3Value = headerText;

        // Each mask is one setter bit plus bit 8: footerText is bit 1, subtitleText bit 2 and
        // headerText bit 4. With flags 0b0110 only valueView and titleText are written.
        long dirtyFlagOfParam1 = localDirtyFlags & 9; /* 0b00001001 */
        long dirtyFlagOfParam2 = localDirtyFlags & 10; /* 0b00001010 */
        long dirtyFlagOfParam3 = localDirtyFlags & 12; /* 0b00001100 */

        // titleText shows headerText (setHeader, id 16), valueView shows subtitleText (setTitle,
        // id 15) and titleView shows footerText (setSubtitle, id 34).
        if (dirtyFlagOfParam3 != 0) {
            TextViewBindingAdapter.setText(titleText, param3Value);
        }

        if (dirtyFlagOfParam2 != 0) {
            TextViewBindingAdapter.setText(valueView, param2Value);
        }

        if (dirtyFlagOfParam1 != 0) {
            TextViewBindingAdapter.setText(titleView, param1Value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        String value;
        // Any id other than 34, 15 or 16 returns false. A non-null value that is not a String
        // fails the cast with ClassCastException.
        if (34 == variableId) {
            value = (String) variable;
            setSubtitle(value);
        }
        else if (15 == variableId) {
            value = (String) variable;
            setTitle(value);
        }
        else if (16 == variableId) {
            value = (String) variable;
            setHeader(value);
        }

        else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        // Writes subtitleText with bit 2, so only valueView is refreshed on the next bind;
        // setHeader and setSubtitle likewise refresh only titleText and titleView.
        subtitleText = title;;
        synchronized (this) {
            dirtyFlags |= 2L /* 0b0010 */;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setHeader(String title) {
        headerText = title;
        synchronized (this) {
            dirtyFlags |= 4L /* 0b0100 */;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setSubtitle(String title) {
        footerText = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
