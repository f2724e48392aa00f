/*
 * Binds a PIN keypad to the PinpadViewState held in the view model's liveState: ten key labels
 * from pinNumbers, the confirm button's enabled state, an error text and the PIN mask.
 * setViewModel sets bit 2, a liveState change sets bit 1 through onFieldChange, and invalidateAll
 * sets bit 4. executeBindings takes and clears these bits under the instance lock and, if any is
 * set, re-reads the state and rewrites all twelve texts and the button together. Layout views
 * without expressions, such as the separators and the backspace button, are found only through
 * sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.pinpad.PinpadViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import app.pinpad.PinpadViewState;

import java.util.List;

public final class PinpadBinding2 extends PinpadBinding {

    /**
     * Maps each id-only view to a slot from 15 to 36, after the tagged slots 0 to 14, and the
     * constructor's 37 slots cover both ranges.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds 0 by default, is set to all ones once the superclass constructor returns, and is then
     * replaced by 4 through invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pin_separator_12, 15);
        sparseIntArray.put(R.id.pin_separator_23, 16);
        sparseIntArray.put(R.id.pin_separator_14, 17);
        sparseIntArray.put(R.id.pin_separator_25, 18);
        sparseIntArray.put(R.id.pin_separator_36, 19);
        sparseIntArray.put(R.id.pin_separator_45, 20);
        sparseIntArray.put(R.id.pin_separator_56, 21);
        sparseIntArray.put(R.id.pin_separator_47, 22);
        sparseIntArray.put(R.id.pin_separator_58, 23);
        sparseIntArray.put(R.id.pin_separator_69, 24);
        sparseIntArray.put(R.id.pin_separator_78, 25);
        sparseIntArray.put(R.id.pin_separator_89, 26);
        sparseIntArray.put(R.id.pin_separator_7_bottom, 27);
        sparseIntArray.put(R.id.pin_separator_80, 28);
        sparseIntArray.put(R.id.pin_separator_9_bottom, 29);
        sparseIntArray.put(R.id.pin_separator_0_left, 30);
        sparseIntArray.put(R.id.pin_separator_0_right, 31);
        sparseIntArray.put(R.id.pin_field_container, 32);
        sparseIntArray.put(R.id.pin_field_background, 33);
        sparseIntArray.put(R.id.empty_pin_0_left, 34);
        sparseIntArray.put(R.id.empty_pin_0_right, 35);
        // Backspace has no binding expression, yet it is still handed to the superclass from slot
        // 36.
        sparseIntArray.put(R.id.backspace, 36);
    }

    public PinpadBinding2(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, sViewsWithIds));
    }

    private PinpadBinding2(final View view, final androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives slots 36, 14, 3, 13, 4 through 12, 2 and 1, in that order.
        super(bindingComponent, view, ((ImageButton) bindings[36]), ((Button) bindings[14]), ((ConstraintLayout) bindings[3]), ((AppCompatTextView) bindings[13]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[7]),
                ((AppCompatTextView) bindings[8]), ((AppCompatTextView) bindings[9]), ((AppCompatTextView) bindings[10]), ((AppCompatTextView) bindings[11]), ((AppCompatTextView) bindings[12]), ((AppCompatTextView) bindings[2]), ((AppCompatTextView) bindings[1]));
        ImageButton backspace = (ImageButton) bindings[36];
        Button confirm = (Button) bindings[14];
        RelativeLayout emptyPinLeft = (RelativeLayout) bindings[34];
        RelativeLayout emptyPinRight = (RelativeLayout) bindings[35];
        ConstraintLayout keypad = (ConstraintLayout) bindings[3];
        AppCompatTextView digitZero = (AppCompatTextView) bindings[13];
        AppCompatTextView digitOne = (AppCompatTextView) bindings[4];
        AppCompatTextView digitTwo = (AppCompatTextView) bindings[5];
        AppCompatTextView digitThree = (AppCompatTextView) bindings[6];
        AppCompatTextView digitFour = (AppCompatTextView) bindings[7];
        AppCompatTextView digitFive = (AppCompatTextView) bindings[8];
        AppCompatTextView digitSix = (AppCompatTextView) bindings[9];
        AppCompatTextView digitSeven = (AppCompatTextView) bindings[10];
        AppCompatTextView digitEight = (AppCompatTextView) bindings[11];
        AppCompatTextView digitNine = (AppCompatTextView) bindings[12];
        AppCompatTextView errorText = (AppCompatTextView) bindings[2];
        AppCompatTextView maskText = (AppCompatTextView) bindings[1];
        AppCompatTextView fieldBackground = (AppCompatTextView) bindings[33];
        FrameLayout fieldContainer = (FrameLayout) bindings[32];
        View separator0Left = (View) bindings[30];
        View separator0Right = (View) bindings[31];
        View separator12 = (View) bindings[15];
        View separator14 = (View) bindings[17];
        View separator23 = (View) bindings[16];
        View separator25 = (View) bindings[18];
        View separator36 = (View) bindings[19];
        View separator45 = (View) bindings[20];
        View separator47 = (View) bindings[22];
        View separator56 = (View) bindings[21];
        View separator58 = (View) bindings[23];
        View separator69 = (View) bindings[24];
        View separator78 = (View) bindings[25];
        View separator7Bottom = (View) bindings[27];
        View separator80 = (View) bindings[28];
        View separator89 = (View) bindings[26];
        View separator9Bottom = (View) bindings[29];
        // Set after the superclass constructor, so all bits are on until invalidateAll below
        // narrows them to 4.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate the bound views before setRootTag ties
        // the binding to the root.
        this.confirmButton.setTag((Object) null);
        this.keypadLayout.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.keyView1.setTag((Object) null);
        this.keyView2.setTag((Object) null);
        this.keyView3.setTag((Object) null);
        this.keyView4.setTag((Object) null);
        this.keyView5.setTag((Object) null);
        this.keyView6.setTag((Object) null);
        this.keyView7.setTag((Object) null);
        this.keyView8.setTag((Object) null);
        this.keyView9.setTag((Object) null);
        this.keyView10.setTag((Object) null);
        this.keyView11.setTag((Object) null);
        this.keyView12.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset are atomic with respect to the setters and onFieldChange, so a
        // bit set during this pass survives for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModel baseViewModel = this.viewModel;
        boolean continueEnabled = false;
        String zeroText = null;
        String pinMask;
        String oneText;
        String twoText;
        String threeText;
        String fourText;
        String fiveText;
        String sixText;
        String sevenText;
        String eightText;
        String nineText;
        String error;
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.MutableLiveData liveState = baseViewModel != null ? baseViewModel.liveState : null;
            // Observes the current liveState in slot 0, so new values come back through
            // onFieldChange as bit 1, and a null liveState removes the registration.
            updateLiveDataRegistration(0, liveState);
            PinpadViewState currentState = liveState != null ? (PinpadViewState) liveState.getValue() : null;
            List<String> pinNumbers;
            if (currentState != null) {
                continueEnabled = currentState.continueButtonEnabled;
                pinNumbers = currentState.pinNumbers;
                pinMask = currentState.pinMask;
                error = currentState.error;
            } else {
                continueEnabled = false;
                error = null;
                pinNumbers = null;
                pinMask = null;
            }
            // key n of the pad shows the entry at index n of the shuffled digits
            if (pinNumbers != null) {
                // getFromList yields null for an index past the end of the list, so a list of
                // eight entries leaves the labels for indexes 8 and 9 empty.
                threeText = ViewDataBinding.getFromList(pinNumbers, 3);
                sevenText = ViewDataBinding.getFromList(pinNumbers, 7);
                twoText = ViewDataBinding.getFromList(pinNumbers, 2);
                sixText = ViewDataBinding.getFromList(pinNumbers, 6);
                oneText = ViewDataBinding.getFromList(pinNumbers, 1);
                fiveText = ViewDataBinding.getFromList(pinNumbers, 5);
                nineText = ViewDataBinding.getFromList(pinNumbers, 9);
                fourText = ViewDataBinding.getFromList(pinNumbers, 4);
                // zeroText keeps its null default on the other branches, so they need not reset
                // it.
                zeroText = ViewDataBinding.getFromList(pinNumbers, 0);
                eightText = ViewDataBinding.getFromList(pinNumbers, 8);
            } else {
                eightText = null;
                sevenText = null;
                twoText = null;
                sixText = null;
                oneText = null;
                fiveText = null;
                nineText = null;
                fourText = null;
                threeText = null;
            }
        } else {
            threeText = null;
            error = null;
            eightText = null;
            pinMask = null;
            sevenText = null;
            twoText = null;
            sixText = null;
            oneText = null;
            fiveText = null;
            nineText = null;
            fourText = null;
        }
        if ((dirtyFlags & 7) != 0) {
            // Every output is rewritten together whenever any bit is set, and no per-field mask is
            // used here.
            this.confirmButton.setEnabled(continueEnabled);
            // Example: pinNumbers ["5", "2", "9", ...] puts "5" on keyView1, "2" on keyView2 and
            // "9" on keyView3, while keyView11 receives the error and keyView12 the mask.
            TextViewBindingAdapter.setText(this.keyView1, zeroText);
            TextViewBindingAdapter.setText(this.keyView2, oneText);
            TextViewBindingAdapter.setText(this.keyView3, twoText);
            TextViewBindingAdapter.setText(this.keyView4, threeText);
            TextViewBindingAdapter.setText(this.keyView5, fourText);
            TextViewBindingAdapter.setText(this.keyView6, fiveText);
            TextViewBindingAdapter.setText(this.keyView7, sixText);
            TextViewBindingAdapter.setText(this.keyView8, sevenText);
            TextViewBindingAdapter.setText(this.keyView9, eightText);
            TextViewBindingAdapter.setText(this.keyView10, nineText);
            TextViewBindingAdapter.setText(this.keyView11, error);
            TextViewBindingAdapter.setText(this.keyView12, pinMask);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit remains. Reading the bits under the same lock keeps
        // the answer consistent with the reset in executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the mask 7, so the first pass binds everything.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0, the liveState observer, is the only one registered, so other slots report no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 55, the view model, is handled.
        if (55 != variableId) {
            return false;
        }
        setViewModel((PinpadViewModel) value);
        return true;
    }

    @Override
    public void setViewModel(PinpadViewModel pinpadViewModel) {
        this.viewModel = pinpadViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 makes the next pass re-register slot 0 on the new view model's liveState, which
        // replaces the previous registration.
        notifyPropertyChanged(55);
        requestRebind();
    }
}
