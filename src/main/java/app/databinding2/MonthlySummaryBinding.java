/*
 * Drives a month switcher and a category summary from a MonthNavigationPresenter. Eight observable
 * presenter fields feed an icon, a container background, four texts and the enabled state of two
 * buttons, and two listener classes send next and previous clicks back to the presenter.
 * setViewModel, invalidateAll and the observables' change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers each observable whose own bit or a view-model bit is set, and writes only the
 * matching views. The two disabled flags are inverted, so true on the presenter turns a button
 * off.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.welleren.MonthNavigationPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;

/**
 * Binds the month switcher of the monthly summary to a MonthNavigationPresenter. Bits 1 to 128
 * track the eight observables in local slots 0 to 7, where slot n is bit 1 << n. 256 = presenter
 * replaced and 512 = full rebind requested by invalidateAll(). The mask 1023 covers all ten.
 */
public final class MonthlySummaryBinding extends ScreenBindingBase {
    /**
     * Slots 9 to 13 are views found by id. The constructor reads all of them and passes 11, 12 and
     * 13 to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on first use and reused afterwards; only their value field follows the current
     * presenter.
     */
    public NextMonthClickListener mNextMonthListener;
    public PreviousMonthClickListener mPreviousMonthListener;
    /**
     * Pending-update bits, accessed only under synchronized(this); the class comment gives their
     * layout.
     */
    public long mDirtyFlags;

    public MonthlySummaryBinding(View view, DataBindingComponent bindingComponent) {
        // 14 is the bindings array size for slots 0 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private MonthlySummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[11], (Button) bindings[4], (Button) bindings[1], (ImageView) bindings[7], (TextView) bindings[6], (RelativeLayout) bindings[5], (TextView) bindings[2], (ImageView) bindings[12], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[3]);
        // invalidateAll() at the end of the constructor replaces this with 512.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        TextView textView = (TextView) bindings[10];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.caption.setTag(null);
        this.label.setTag(null);
        this.note.setTag(null);
        setRootTag(view);
        // Last step, so that the first pass sees every view field assigned above.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.change_month_layout, 9);
        sparseIntArray.put(R.id.text, 10);
        sparseIntArray.put(R.id.amount, 11);
        sparseIntArray.put(R.id.no_data_image, 12);
        sparseIntArray.put(R.id.no_data_text, 13);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int categoryIconRes;
        String monthName;
        boolean previousEnabled;
        String categoryDescription;
        String categoryName;
        String yearLabel;
        boolean nextEnabled;
        int categoryBackgroundRes;
        NextMonthClickListener nextMonthClickListener;
        PreviousMonthClickListener previousMonthClickListener;
        synchronized (this) {
            // Snapshot and clear in one locked step, so bits set by a change during this pass
            // survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MonthNavigationPresenter monthNavigationPresenter = this.viewModel;
        // 1023 is every bit. With none set, the else branch resets the locals, and every view
        // update below is skipped, since each tests a subset of these bits.
        if ((1023 & dirtyFlags) != 0) {
            // 768 = 256 | 512, meaning presenter replaced or full rebind. A null presenter yields
            // null listeners, which removes click handling from both buttons.
            if ((dirtyFlags & 768) != 0 && monthNavigationPresenter != null) {
                nextMonthClickListener = this.mNextMonthListener;
                if (nextMonthClickListener == null) {
                    nextMonthClickListener = new NextMonthClickListener();
                    this.mNextMonthListener = nextMonthClickListener;
                }
                nextMonthClickListener.value = monthNavigationPresenter;
                previousMonthClickListener = this.mPreviousMonthListener;
                if (previousMonthClickListener == null) {
                    previousMonthClickListener = new PreviousMonthClickListener();
                    this.mPreviousMonthListener = previousMonthClickListener;
                }
                previousMonthClickListener.value = monthNavigationPresenter;
            } else {
                nextMonthClickListener = null;
                previousMonthClickListener = null;
            }
            // Each check below is 768 plus that slot's bit. For example, 769 = 768 | 1, so the
            // icon is re-read when its field fires, the presenter changes or everything is
            // invalidated, but not when only the month name (bit 4) changes.
            if ((dirtyFlags & 769) != 0) {
                ObservableInt iconResField = monthNavigationPresenter != null ? monthNavigationPresenter.categoryIconRes : null;
                // Re-points the slot 0 observer to the current field, or drops it when there is no
                // presenter, so the field's changes reach onFieldChange case 0.
                updateRegistration(0, iconResField);
                // Without a presenter or field, the icon resource falls back to 0.
                categoryIconRes = iconResField != null ? iconResField.get() : 0;
            } else {
                categoryIconRes = 0;
            }
            if ((dirtyFlags & 770) != 0) {
                // categoryTint is passed to setBackgroundResource below, so it is used as a
                // resource id.
                ObservableInt backgroundResField = monthNavigationPresenter != null ? monthNavigationPresenter.categoryTint : null;
                updateRegistration(1, backgroundResField);
                categoryBackgroundRes = backgroundResField != null ? backgroundResField.get() : 0;
            } else {
                categoryBackgroundRes = 0;
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableField<String> monthNameField = monthNavigationPresenter != null ? monthNavigationPresenter.monthName : null;
                updateRegistration(2, monthNameField);
                monthName = monthNameField != null ? monthNameField.get() : null;
            } else {
                monthName = null;
            }
            if ((dirtyFlags & 776) != 0) {
                // The presenter exposes a disabled flag; negating it gives the enabled state of
                // the previous button.
                ObservableBoolean previousEnabledField = monthNavigationPresenter != null ? monthNavigationPresenter.previousDisabled : null;
                updateRegistration(3, previousEnabledField);
                // A null presenter or field yields false, which disables the button. If
                // previousDisabled is false, the button is enabled.
                previousEnabled = previousEnabledField != null ? !previousEnabledField.get() : false;
            } else {
                previousEnabled = false;
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableField<String> descriptionField = monthNavigationPresenter != null ? monthNavigationPresenter.categoryDescription : null;
                updateRegistration(4, descriptionField);
                categoryDescription = descriptionField != null ? descriptionField.get() : null;
            } else {
                categoryDescription = null;
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableField<String> nameField = monthNavigationPresenter != null ? monthNavigationPresenter.categoryName : null;
                updateRegistration(5, nameField);
                categoryName = nameField != null ? nameField.get() : null;
            } else {
                categoryName = null;
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableField<String> yearLabelField = monthNavigationPresenter != null ? monthNavigationPresenter.yearLabel : null;
                updateRegistration(6, yearLabelField);
                yearLabel = yearLabelField != null ? yearLabelField.get() : null;
            } else {
                yearLabel = null;
            }
            if ((dirtyFlags & 896) != 0) {
                // nextDisabled is inverted the same way, for the next button in slot 7.
                ObservableBoolean nextEnabledField = monthNavigationPresenter != null ? monthNavigationPresenter.nextDisabled : null;
                updateRegistration(7, nextEnabledField);
                nextEnabled = nextEnabledField != null ? !nextEnabledField.get() : false;
            } else {
                nextEnabled = false;
            }
        } else {
            categoryBackgroundRes = 0;
            previousMonthClickListener = null;
            nextEnabled = false;
            nextMonthClickListener = null;
            categoryIconRes = 0;
            monthName = null;
            previousEnabled = false;
            categoryDescription = null;
            categoryName = null;
            yearLabel = null;
        }
        // 896 = 768 | 128. primaryButton is the next-month button, matching the listener set
        // below.
        if ((896 & dirtyFlags) != 0) {
            this.primaryButton.setEnabled(nextEnabled);
        }
        // Listeners change only with the presenter or a full rebind, never on a data-only change.
        if ((dirtyFlags & 768) != 0) {
            this.primaryButton.setOnClickListener(nextMonthClickListener);
            this.secondaryButton.setOnClickListener(previousMonthClickListener);
        }
        // secondaryButton is the previous-month button; 776 = 768 | 8.
        if ((776 & dirtyFlags) != 0) {
            this.secondaryButton.setEnabled(previousEnabled);
        }
        if ((dirtyFlags & 769) != 0) {
            this.icon.setImageResource(categoryIconRes);
        }
        // Each text view takes a different field: subtitle shows categoryName, label the
        // description, caption the month name and note the year label.
        if ((800 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, categoryName);
        }
        if ((dirtyFlags & 770) != 0) {
            // The background comes from slot 1 (categoryTint) and the icon from slot 0.
            this.container.setBackgroundResource(categoryBackgroundRes);
        }
        if ((dirtyFlags & 772) != 0) {
            TextViewBindingAdapter.setText(this.caption, monthName);
        }
        if ((784 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.label, categoryDescription);
        }
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.note, yearLabel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Nonzero includes the initial -1, so a freshly built binding reports pending work.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bits. All views are rewritten anyway, because 512 is
            // part of every mask tested in executeBindings.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and case n sets bit 1 << n. For
        // example, case 5 (categoryName) sets 32, which only the 800 mask includes, so only
        // subtitle is rewritten.
        switch (localFieldId) {
            case 0:
                ObservableInt iconResField = (ObservableInt) object;
                // Only fieldId 0 marks work; other ids return false and request no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableInt backgroundResField = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                ObservableField monthNameField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                ObservableBoolean previousEnabledField = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                ObservableField descriptionField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                ObservableField nameField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            case 6:
                ObservableField yearLabelField = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            case 7:
                ObservableBoolean nextEnabledField = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            // Slots that were never registered are ignored.
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 35. Other ids return false, so the caller knows nothing was
        // set.
        if (35 != variableId) {
            return false;
        }
        setViewModel((MonthNavigationPresenter) variable);
        return true;
    }

    @Override // app.databinding2.ScreenBindingBase
    public void setViewModel(MonthNavigationPresenter monthNavigationPresenter) {
        // Stored outside the lock; only the flag update is synchronized.
        this.viewModel = monthNavigationPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    /**
     * Forwards a next-month click and its view to the presenter. executeBindings sets value before
     * attaching this listener and detaches it when the presenter is null.
     */
    public static final class NextMonthClickListener implements View.OnClickListener {
        public MonthNavigationPresenter value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.onNextClicked(view);
        }
    }

    /**
     * Counterpart for previous-month clicks, attached to secondaryButton.
     */
    public static final class PreviousMonthClickListener implements View.OnClickListener {
        public MonthNavigationPresenter value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            this.value.onPreviousClicked(view);
        }
    }
}
