/*
 * Drives an amount entry widget from the five observable fields of a TransferAmountView object.
 * The enabled flag switches between two groups of views, the amount and currency strings fill text
 * views, the text size applies to four views and the hint resource id labels the input. Each field
 * is observed in its own slot, so a change to one field sets only its bit, and executeBindings
 * touches only the views that depend on it. Replacing amountView sets bit 32, which re-registers
 * and rereads every field. invalidateAll's bit 64 does the same and also reapplies fixed paddings.
 */
package app.databinding;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdaptersKt;
import bindingadapters.DimenAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.cleanarch.widgets.TransferAmountView;
import fr.lordatix.core.utils.Utils;

/**
 * Binds a TransferAmountView through five observable fields. Dirty bits: 1 enabled, 2 hintResId, 4
 * amount, 8 textSize, 16 currency (observer slots 0 to 4 in that order), 32 amountView replaced, 64
 * invalidateAll.
 */
public final class TransferAmountBinding2 extends TransferAmountBinding {

    /**
     * Created on the first bind with a non-null amountView and reused after that. executeBindings only
     * repoints its value at the current amountView.
     */
    public TransferAmountViewClickListener amountClickListener;

    /**
     * Every bit is set at the start, and the constructor's invalidateAll then replaces them with
     * 64.
     */
    public long dirtyFlags = -1;

    public final FrameLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ConstraintLayout rootLayout;

    public TransferAmountBinding2(View rootView, DataBindingComponent bindingComponent) {
        // Eight slots, with no included layouts and no views found by id alone.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 8, null, null));
    }

    private TransferAmountBinding2(View rootView, DataBindingComponent bindingComponent, Object[] objs) {
        // Eight amountView slots. Indexes 0, 4, 5 and 7 are kept as fields here; the rest go to the base
        // constructor.
        super(bindingComponent, rootView, (FrameLayout) objs[2], (TextView) objs[6], (EditText) objs[3], (TextView) objs[1]);
        this.frameLayout.setTag(null);
        currencyView.setTag(null);
        editText.setTag(null);
        final ConstraintLayout rvg = (ConstraintLayout) objs[0];
        rootLayout = rvg;
        rootLayout.setTag(null);
        final FrameLayout fl = (FrameLayout) objs[4];
        container = fl;
        container.setTag(null);
        final TextView tv2 = (TextView) objs[5];
        primaryText = tv2;
        primaryText.setTag(null);
        final TextView tv3 = (TextView) objs[7];
        secondaryText = tv3;
        secondaryText.setTag(null);
        amountLabel.setTag(null);
        setRootTag(rootView);
        // Bit 64 makes the first pass run every block, including the paddings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {

        long localDirtyFlags;
        // Copying and clearing under the lock keeps any field change reported during the pass for
        // the next pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TransferAmountView amountView = this.amountView;
        ObservableBoolean amountViewEnabled = null;
        boolean amountViewEnabledGet = false;
        TransferAmountViewClickListener amountViewViewAmountClickListener = null;
        boolean amountViewEnabledGetBoolean = false;
        int amountViewHintResIdGet = 0;
        ObservableInt amountViewHintResId = null;
        String amountViewAmountGet = null;
        ObservableString amountViewAmount = null;
        float amountViewTextSizeGet = 0;
        ObservableFloat amountViewTextSize = null;
        String amountViewCurrencyGet = null;
        ObservableString amountViewCurrency = null;
        // 127 covers bits 1 to 64, so any dirty bit enters this block. Every sub-mask also
        // includes 32 and 64, so a new amountView or a full invalidate re-reads every field.
        long dirtyFlagsWith127 = localDirtyFlags & 127L;
        if (dirtyFlagsWith127 != 0L) {

            // Mask 96 means amountView was replaced (32) or invalidateAll ran (64). The click
            // listener depends on nothing else.
            long dirtyFlagsWith96 = localDirtyFlags & 96L;
            if (dirtyFlagsWith96 != 0L) {

                // With a null amountView the listener stays null, and a null listener is bound to
                // rootLayout on bits 32 or 64.
                if (amountView != null) {
                    // reuse the cached listener and point it at the current amountView
                    amountViewViewAmountClickListener = (amountClickListener == null) ? (amountClickListener = new TransferAmountViewClickListener()) : amountClickListener;
                    amountViewViewAmountClickListener.value = amountView;
                }
            }
            // Mask 97 adds bit 1, the enabled field. Masks 98, 100, 104 and 112 do the same for
            // hintResId (2), amount (4), textSize (8) and currency (16). Example: a change to
            // amount alone sets 4, so of these sub-blocks only the 100 one runs.
            long dirtyFlagsWith97 = localDirtyFlags & 97L;
            if (dirtyFlagsWith97 != 0L) {

                if (amountView != null) {
                    // read amountView.enabled
                    amountViewEnabled = amountView.enabled;
                }
                // Slot 0 now tracks the current enabled field, or nothing if it is null. A change
                // to it comes back through onChangeView10 as bit 1.
                this.updateRegistration(0, amountViewEnabled);


                if (amountViewEnabled != null) {
                    // read amountView.enabled.get()
                    amountViewEnabledGet = amountViewEnabled.get();
                }
                // read !amountView.enabled.get()
                amountViewEnabledGetBoolean = !amountViewEnabledGet;
            }
            long dirtyFlagsWith98 = localDirtyFlags & 98L;
            if (dirtyFlagsWith98 != 0L) {

                if (amountView != null) {
                    // read amountView.hintResId
                    amountViewHintResId = amountView.hintResId;
                }
                // Slot 1 tracks hintResId, and its changes arrive as bit 2 through onChangeView11.
                this.updateRegistration(1, amountViewHintResId);


                if (amountViewHintResId != null) {
                    // read amountView.hintResId.get()
                    amountViewHintResIdGet = amountViewHintResId.get();
                }
            }
            long dirtyFlagsWith100 = localDirtyFlags & 100L;
            if (dirtyFlagsWith100 != 0L) {

                if (amountView != null) {
                    // read amountView.amount
                    amountViewAmount = amountView.amount;
                }
                // Slot 2 tracks amount, and its changes arrive as bit 4 through onChangeView12.
                this.updateRegistration(2, amountViewAmount);


                if (amountViewAmount != null) {
                    // read amountView.amount.get()
                    amountViewAmountGet = amountViewAmount.get();
                }
            }
            long dirtyFlagsWith104 = localDirtyFlags & 104L;
            if (dirtyFlagsWith104 != 0L) {

                if (amountView != null) {
                    // read amountView.textSize
                    amountViewTextSize = amountView.textSize;
                }
                // Slot 3 tracks textSize, and its changes arrive as bit 8 through onChangeView13.
                this.updateRegistration(3, amountViewTextSize);


                if (amountViewTextSize != null) {
                    // read amountView.textSize.get()
                    amountViewTextSizeGet = amountViewTextSize.get();
                }
            }
            long dirtyFlagsWith112 = localDirtyFlags & 112L;
            if (dirtyFlagsWith112 != 0L) {

                if (amountView != null) {
                    // read amountView.currency
                    amountViewCurrency = amountView.currency;
                }
                // Slot 4 tracks currency, and its changes arrive as bit 16 through onChangeView14.
                this.updateRegistration(4, amountViewCurrency);


                if (amountViewCurrency != null) {
                    // read amountView.currency.get()
                    amountViewCurrencyGet = amountViewCurrency.get();
                }
            }
        }

        if ((localDirtyFlags & 97L) != 0) {
            // Enabled shows frameLayout, container and primaryText. Disabled, or no amountView at all,
            // shows currencyView and secondaryText instead. The two groups always get opposite
            // values.
            BindingAdaptersKt.setVisible(this.frameLayout, amountViewEnabledGet);
            BindingAdaptersKt.setVisible(this.currencyView, amountViewEnabledGetBoolean);
            BindingAdaptersKt.setVisible(this.container, amountViewEnabledGet);
            BindingAdaptersKt.setVisible(this.primaryText, amountViewEnabledGet);
            BindingAdaptersKt.setVisible(this.secondaryText, amountViewEnabledGetBoolean);
        }
        // This block runs on bit 64 only. The paddings come from fixed dimension resources, so
        // they are applied on invalidateAll and not when the amountView or its fields change.
        if ((localDirtyFlags & 64L) != 0) {
            // getDimension returns the resource value already converted to pixels, as a float.
            DimenAdapters.setDimen(this.currencyView, this.currencyView.getResources().getDimension(R.dimen.dimen_minus_14));
            float disabledLabelPaddingBottom = this.currencyView.getResources().getDimension(R.dimen.dimen_15);
            // round to whole pixels, keeping a non-zero size at least one pixel
            int disabledLabelPaddingBottomPx = (int) (disabledLabelPaddingBottom + 0.5f);
            // Only a value that rounds to 0 is adjusted. Example: 0.3 px gives (int) 0.8 = 0, then
            // 1; -0.7 px gives (int) -0.2 = 0, then -1; exactly 0 stays 0; 2.6 px gives 3 without
            // entering this branch.
            if (disabledLabelPaddingBottomPx == 0) {
                if (disabledLabelPaddingBottom == 0.0f) {
                    disabledLabelPaddingBottomPx = 0;
                } else if (disabledLabelPaddingBottom > 0.0f) {
                    disabledLabelPaddingBottomPx = 1;
                } else {
                    disabledLabelPaddingBottomPx = -1;
                }
            }
            // Only the bottom padding changes; left, top and right keep their current values.
            this.currencyView.setPadding(this.currencyView.getPaddingLeft(), this.currencyView.getPaddingTop(),
            this.currencyView.getPaddingRight(), disabledLabelPaddingBottomPx);

            DimenAdapters.setDimen(this.secondaryText, this.secondaryText.getResources().getDimension(R.dimen.dimen_minus_14));
            float secondaryTextPaddingBottom = this.secondaryText.getResources().getDimension(R.dimen.dimen_15);
            // The same rounding as for currencyView, applied to secondaryText with the same
            // resources.
            int secondaryTextPaddingBottomPx = (int) (0.5f + secondaryTextPaddingBottom);
            if (secondaryTextPaddingBottomPx == 0) {
                if (secondaryTextPaddingBottom == 0.0f) {
                    secondaryTextPaddingBottomPx = 0;
                } else if (secondaryTextPaddingBottom > 0.0f) {
                    secondaryTextPaddingBottomPx = 1;
                } else {
                    secondaryTextPaddingBottomPx = -1;
                }
            }
            this.secondaryText.setPadding(this.secondaryText.getPaddingLeft(), this.secondaryText.getPaddingTop(),
            this.secondaryText.getPaddingRight(), secondaryTextPaddingBottomPx);
        }
        if ((localDirtyFlags & 100L) != 0) {
            // The amount string is written to both currencyView and editText. A null amountView or
            // a null amount gives null text.
            TextViewBindingAdapter.setText(this.currencyView, amountViewAmountGet);
            TextViewBindingAdapter.setText(this.editText, amountViewAmountGet);
        }
        if ((localDirtyFlags & 104L) != 0) {
            // The float is taken in sp for all four text views. A null amountView or field gives size 0.
            this.currencyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, amountViewTextSizeGet);
            this.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, amountViewTextSizeGet);
            this.primaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, amountViewTextSizeGet);
            this.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, amountViewTextSizeGet);
        }
        if ((localDirtyFlags & 96L) != 0) {
            // On bit 32 or 64 the root gets the cached listener, which now points at the current
            // amountView.
            this.rootLayout.setOnClickListener(amountViewViewAmountClickListener);
        }
        if ((localDirtyFlags & 112L) != 0) {
            // The currency string fills both primaryText and secondaryText.
            TextViewBindingAdapter.setText(this.primaryText, amountViewCurrencyGet);
            TextViewBindingAdapter.setText(this.secondaryText, amountViewCurrencyGet);
        }
        if ((localDirtyFlags & 98L) != 0) {
            // hintResId is passed to setText(int), so it is taken as a string resource id.
            this.amountLabel.setText(amountViewHintResIdGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because it has no included bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 64. Every mask used in executeBindings contains 64, so every
            // block runs on the next pass.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int localFieldId2) {
        // Observer slots 0 to 4 map to the enabled, hintResId, amount, textSize and currency
        // fields. Each handler sets one bit, from 1 to 16.
        switch (localFieldId) {
        case 0:
            return onChangeView10((ObservableBoolean) o, localFieldId2);
        case 1:
            return onChangeView11((ObservableInt) o, localFieldId2);
        case 2:
            return onChangeView12((ObservableString) o, localFieldId2);
        case 3:
            return onChangeView13((ObservableFloat) o, localFieldId2);
        case 4:
            return onChangeView14((ObservableString) o, localFieldId2);
        }
        return false;
    }
    private boolean onChangeView10(ObservableBoolean o, int localFieldId) {
        // Observable fields report a change of their whole value with property id 0, and other ids
        // are ignored.
        if (localFieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView11(ObservableInt o, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView12(ObservableString o, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView13(ObservableFloat o, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView14(ObservableString o, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Only variable id 54, the amountView, is accepted; other ids return false.
        if (54 != variableId) {
            return false;

        } else {
            setAmountView((TransferAmountView) variable);
            return true;
        }
    }

    @Override
    public void setAmountView(TransferAmountView amountView) {
        this.amountView = amountView;
        synchronized (this) {
            // Bit 32 reruns every amountView-dependent block, but not the padding block, which needs bit
            // 64.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    /**
     * Click handler for rootLayout. value is set to a non-null amountView before the listener is
     * installed.
     */
    public static final class TransferAmountViewClickListener implements android.view.View.OnClickListener {
        public TransferAmountView value;

        @Override
        public final void onClick(View arg0) {
            // value is whichever amountView the last bind with bit 32 or 64 assigned.
            TransferAmountView amountView = value;
            // Clicks do nothing while the amountView's enabled flag is false. Otherwise the amount input
            // takes focus and the keyboard is asked to show.
            if (amountView.enabled.get()) {
                // The amountView's own editText is the view that gets focus, and it is read at
                // click time.
                View amountInput = amountView.editText;
                amountInput.requestFocus();
                Utils.applyKeyboardOperation(amountInput, Utils.KeyboardOperation.SHOW);
            }
        }
    }
}
