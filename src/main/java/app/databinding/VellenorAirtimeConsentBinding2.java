/*
 * Binds the airtime consent screen to a VellenorAirtimeConsentViewModel. The checkbox state, the
 * description and a title with superscripted parts come from the model's liveState, and the
 * secondary button is enabled exactly when that state is checked. Checkbox toggles reach the model
 * through a PositionedCheckedListener that calls back into onItemChecked. The two buttons get
 * cached Runnables, repointed to the model on each rebind: the primary one requests policy
 * navigation through showMessage, and the secondary one calls acceptConsents(false). Dirty bits
 * from liveState changes, setViewModel and invalidateAll decide which of these parts
 * executeBindings reapplies.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.consent.ConsentViewState;
import app.ui.BindingAdaptersKt;
import app.ui.listeners.PositionedCheckedListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.navigation.ActionOnlyNavDirections;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.vellenor.airtime.consent.VellenorAirtimeConsentViewModel;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VellenorAirtimeConsentBinding2 extends VellenorAirtimeConsentBinding implements PositionedCheckedListener.CheckedChangeCallback {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final PositionedCheckedListener checkedChangeListener;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public ConsentToggleListener consentToggleListener;
    public ConsentPolicyClickListener policyClickListener;
    /**
     * Bit 0x1 marks a liveState change, 0x2 a new view model and 0x4 a full rebind from
     * invalidateAll.
     */
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.vellenor_consent_separator_1, 6);
    }

    public VellenorAirtimeConsentBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private VellenorAirtimeConsentBinding2(View view, DataBindingComponent bindingComponent, Object[] i02) {
        // Slot 0 is the scroll root, slots 1 and 5 the primary and secondary buttons, slots 2 to 4
        // the checkbox and the two texts, and slot 6 the separator from viewIdMap, which is not
        // bound.
        super(bindingComponent, view, (CheckBox) i02[2], (TextView) i02[3], (TextView) i02[4], (NestedScrollView) i02[0]);
        this.dirtyFlags = -1L;
        (this.primaryButton = (Button) i02[1]).setTag(null);
        (this.secondaryButton = (Button) i02[5]).setTag(null);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(view);
        // Position 1 is what the listener reports to onItemChecked, which ignores it. The listener
        // is attached to the checkbox only in executeBindings under bit 0x4.
        this.checkedChangeListener = new PositionedCheckedListener((PositionedCheckedListener.CheckedChangeCallback)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final VellenorAirtimeConsentViewModel viewModel = this.viewModel;
        final long n = dirtyFlags & 0x7;

        ConsentViewState data2;
        Runnable secondaryButtonOnClick;
        boolean checked = false;
        SpannableStringBuilder text = null;
        int titleTextResId = 0;
        Runnable onClickRunnable = null;
        int descriptionTextResId = 0;

        if (n != 0x0) {

            // Click runnables are rebuilt only for a new model or a full rebind. A liveState-only
            // change (flags 0x1) leaves both null here, but the 0x6 check below then skips the
            // buttons, so their current handlers stay in place.
            if ((dirtyFlags & 0x6) != 0x0 && viewModel != null) {

                ConsentToggleListener consentToggleListener = this.consentToggleListener;
                if (consentToggleListener == null) {
                    consentToggleListener = new ConsentToggleListener();
                    this.consentToggleListener = consentToggleListener;
                }
                consentToggleListener.viewModel = viewModel;
                ConsentPolicyClickListener policyClickListener = this.policyClickListener;
                if (policyClickListener == null) {
                    policyClickListener = new ConsentPolicyClickListener();
                    this.policyClickListener = policyClickListener;
                }
                policyClickListener.viewModel = viewModel;
                secondaryButtonOnClick = consentToggleListener;
                onClickRunnable = policyClickListener;
            } else {
                onClickRunnable = null;
                secondaryButtonOnClick = null;
            }

            androidx.lifecycle.MutableLiveData liveState = null;
            if (viewModel != null) {
                liveState = viewModel.liveState;
            }
            // Observes liveState as local field 0, so value changes come back through
            // onFieldChange.
            this.updateLiveDataRegistration(0, liveState);

            if (liveState != null) {
                data2 = (ConsentViewState) liveState.getValue();
            } else {
                data2 = null;
            }

            // Without a state value the defaults apply: unchecked, no description and zero
            // resource ids. The secondary button is then disabled and the title is left as it was.
            if (data2 != null) {
                checked = data2.checked;
                text = data2.descriptionText;
                titleTextResId = data2.titleTextResId;
                descriptionTextResId = data2.superscriptTextsResId;
            }
        } else {
            secondaryButtonOnClick = null;
        }

        if ((dirtyFlags & 0x6) != 0x0) {
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, onClickRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, secondaryButtonOnClick);
        }

        if (n != 0x0) {
            // The secondary button's enabled state follows the checkbox state; that button runs
            // acceptConsents(false).
            this.secondaryButton.setEnabled(checked);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);

            TextView textView = this.titleText;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // Only when both resources are set: shows every entry of the array as superscript inside the title
            if (titleTextResId != 0 && descriptionTextResId != 0) {
                // The title is loaded from its resource. Each array entry gets two spans starting
                // at the index found for it in the title and covering the entry's length: one
                // shrinks the text to 60% size and the other raises it.
                String mainText = textView.getContext().getString(titleTextResId);
                Intrinsics.checkNotNullExpressionValue(mainText, "getString(...)");
                SpannableStringBuilder textSpannable = new SpannableStringBuilder(mainText);
                String[] descriptions = textView.getContext().getResources().getStringArray(descriptionTextResId);
                Intrinsics.checkNotNullExpressionValue(descriptions, "getStringArray(...)");
                for (String text2 : descriptions) {
                    Intrinsics.checkNotNull(text2);
                    int superScriptionIndex = kotlin.text.b_2.Q0(mainText, text2, 0, false, 6);
                    textSpannable.setSpan(new RelativeSizeSpan(0.6f), superScriptionIndex, text2.length() + superScriptionIndex, 33);
                    textSpannable.setSpan(new SuperscriptSpan(), superScriptionIndex, text2.length() + superScriptionIndex, 33);
                }
                textView.setText(textSpannable);
            }

            TextViewBindingAdapter.setText(this.descriptionText, text);

        }

        // Attaching is needed only on a full rebind, because the listener is a final object that
        // reads the current viewModel when it fires.
        if ((dirtyFlags & 0x4) != 0x0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkedChangeListener, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the liveState, is observed. Its field id 0 sets bit 0x1 and returns
        // true to ask for a rebind.
        if (n != 0) {
            return false;
        }
        final LiveData liveData = (LiveData)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (55 == n) {
            this.setViewModel((VellenorAirtimeConsentViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final VellenorAirtimeConsentViewModel a) {
        this.viewModel = a;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final void onItemChecked(final int n, final CompoundButton compoundButton, final boolean b) {
        // The position and button arguments are ignored. With no model set the toggle is dropped;
        // otherwise the new checked value goes to updateCheckbox.
        final VellenorAirtimeConsentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.updateCheckbox(b);
        }
    }

    public static final class ConsentToggleListener implements Runnable {
        public VellenorAirtimeConsentViewModel viewModel;

        @Override
        public final void run() {
            // Uses viewModel without a null check, so it relies on executeBindings having set it.
            viewModel.acceptConsents(false);
        }
    }

    public static final class ConsentPolicyClickListener implements Runnable {
        public VellenorAirtimeConsentViewModel viewModel;

        @Override
        public final void run() {
            // Navigation goes through showMessage on the BaseViewModel type, with an action-only
            // direction built from the policy action id.
            BaseViewModel baseViewModel = viewModel;
            baseViewModel.showMessage(new ActionOnlyNavDirections(R.id.vellenor_airtime_consent_to_vellenor_airtimepolicy_action));
        }
    }
}
