/*
 * Shows either the standard or the premium insurance layout, based on the state LiveData of a
 * DrataDorViewModel, and wires a click on the offer text that posts the current state's pdfUrl to
 * the model's messages. The state LiveData is observed in slot 0, so its changes set bit 1.
 * setContentModel sets bit 2, and invalidateAll sets bit 4. The two visibilities are refreshed on
 * any of these bits. The click handler is refreshed only on bits 2 and 4, because it reads the
 * state when the click happens.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dratador.DrataDorViewModel;
import app.dratador.DrataDorViewState;
import fr.lordatix.R;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

public final class InsuranceOfferBinding extends ConstraintScrollBinding {
    /**
     * Ids mapped here (slots 4 to 24) are the views without binding expressions; slots 0 to 3 hold
     * the scroll view, the two layouts and the offer text, which are found by their tags.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * The click handler is reused across passes, and only its viewModel is replaced.
     */
    public ViewModelRefreshRunnable holder;
    public long dirtyFlags;
    public final TextView insuranceOffer;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.card_icon, 4);
        sparseIntArray.put(R.id.card_insurance_title, 5);
        sparseIntArray.put(R.id.insurance_subtitle, 6);
        sparseIntArray.put(R.id.check_1, 7);
        sparseIntArray.put(R.id.text_1, 8);
        sparseIntArray.put(R.id.check_2, 9);
        sparseIntArray.put(R.id.text_2, 10);
        sparseIntArray.put(R.id.check_3, 11);
        sparseIntArray.put(R.id.text_3, 12);
        sparseIntArray.put(R.id.check_4, 13);
        sparseIntArray.put(R.id.text_4, 14);
        sparseIntArray.put(R.id.premium_insurance_subtitle, 15);
        sparseIntArray.put(R.id.premium_check_1, 16);
        sparseIntArray.put(R.id.premium_text_1, 17);
        sparseIntArray.put(R.id.premium_check_2, 18);
        sparseIntArray.put(R.id.premium_text_2, 19);
        sparseIntArray.put(R.id.premium_check_3, 20);
        sparseIntArray.put(R.id.premium_text_3, 21);
        sparseIntArray.put(R.id.premium_check_4, 22);
        sparseIntArray.put(R.id.premium_text_4, 23);
        sparseIntArray.put(R.id.offer_barrier, 24);
    }

    public InsuranceOfferBinding(View view, DataBindingComponent dataBindingComponent) {
        // Asks for 25 slots, which matches the highest mapped slot (24) plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, null, viewIdMap));
    }

    /**
     * Reused across passes with the model swapped in. A click posts the current state's pdfUrl to
     * messages, so state must already hold a DrataDorViewState.
     */
    public static final class ViewModelRefreshRunnable implements Runnable {
        public DrataDorViewModel viewModel;

        @Override
        public final void run() {
            DrataDorViewModel drataDorViewModel = this.viewModel;
            Object value = drataDorViewModel.state.getValue();
            FragmentUtilsKt.postValue(drataDorViewModel.messages, ((DrataDorViewState) value).pdfUrl);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean showPremium;
        ViewModelRefreshRunnable viewModelRefreshRunnable = null;
        androidx.lifecycle.MutableLiveData<DrataDorViewState> liveData;
        boolean isPremium;
        DrataDorViewState drataDorViewState;
        synchronized (this) {
            // The flags are taken and reset under the lock, so bits set during the pass stay for
            // the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DrataDorViewModel drataDorViewModel = this.content;
        boolean showStandard = false;
        // 7 is 1, 2 and 4: the state changed, the model was replaced, or a full refresh is due.
        if ((7 & dirty) != 0) {
            if (drataDorViewModel != null) {
                liveData = drataDorViewModel.state;
            } else {
                liveData = null;
            }
            // Observes the model's state LiveData in slot 0 and drops any LiveData observed
            // before; with no model, null unregisters it.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                drataDorViewState = liveData.getValue();
            } else {
                drataDorViewState = null;
            }
            // A missing model or a null state counts as not premium, so the standard layout is
            // shown.
            if (drataDorViewState != null) {
                isPremium = drataDorViewState.isPremium;
            } else {
                isPremium = false;
            }
            // For example, isPremium true gives showStandard false and showPremium true, which
            // hides firstLayout and shows secondLayout.
            showStandard = !isPremium;
            // 6 is 2 and 4. A state change alone (bit 1) keeps the handler already attached, which
            // still points at the same model.
            if ((dirty & 6) != 0 && drataDorViewModel != null) {
                ViewModelRefreshRunnable refreshRunnable = this.holder;
                if (refreshRunnable == null) {
                    refreshRunnable = new ViewModelRefreshRunnable();
                    this.holder = refreshRunnable;
                }
                refreshRunnable.viewModel = drataDorViewModel;
                viewModelRefreshRunnable = refreshRunnable;
                showPremium = isPremium;
            } else {
                showPremium = isPremium;
            }
        } else {
            showPremium = false;
        }
        if ((dirty & 6) != 0) {
            // When the model is null the runnable stays null, which clears the click action.
            BindingAdaptersKt.setOnClickRunnable(this.insuranceOffer, viewModelRefreshRunnable);
        }
        if ((dirty & 7) != 0) {
            BindingAdaptersKt.setVisible(this.firstLayout, showStandard);
            BindingAdaptersKt.setVisible(this.secondLayout, showPremium);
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
            // 4 is part of masks 6 and 7, so the next pass rewires the click and sets both
            // visibilities.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the state LiveData, is the only registered slot. Any other slot, or a fieldId
        // other than 0, is ignored.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData changedLiveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private InsuranceOfferBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The superclass order differs from the slots: views[1] is firstLayout, views[2] is
        // secondLayout and views[0] is the scroll view.
        super(dataBindingComponent, view, (ConstraintLayout) views[1], (ConstraintLayout) views[2], (ScrollView) views[0]);
        // This all-ones value becomes 4 once invalidateAll() runs at the end of this constructor.
        this.dirtyFlags = -1L;
        ImageView cardIcon = (ImageView) views[4];
        TextView drataDorTitle = (TextView) views[5];
        ImageView check1 = (ImageView) views[7];
        ImageView check2 = (ImageView) views[9];
        ImageView check3 = (ImageView) views[11];
        ImageView check4 = (ImageView) views[13];
        TextView insuranceSubtitle = (TextView) views[6];
        Barrier offerBarrier = (Barrier) views[24];
        ImageView premiumCheck1 = (ImageView) views[16];
        ImageView premiumCheck2 = (ImageView) views[18];
        ImageView premiumCheck3 = (ImageView) views[20];
        ImageView premiumCheck4 = (ImageView) views[22];
        TextView premiumInsuranceSubtitle = (TextView) views[15];
        TextView premiumText1 = (TextView) views[17];
        TextView premiumText2 = (TextView) views[19];
        TextView premiumText3 = (TextView) views[21];
        TextView premiumText4 = (TextView) views[23];
        TextView text1 = (TextView) views[8];
        TextView text2 = (TextView) views[10];
        TextView text3 = (TextView) views[12];
        TextView text4 = (TextView) views[14];
        TextView textView = (TextView) views[3];
        this.insuranceOffer = textView;
        textView.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        // Replaces the -1 start value with 4, so the first pass sets every binding.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 55 is handled, through setContentModel; any other id returns false.
        if (55 != variableId) {
            return false;
        }
        setContentModel((DrataDorViewModel) variable);
        return true;
    }

    @Override
    public void setContentModel(DrataDorViewModel drataDorViewModel) {
        // The model is not registered for its own notifications, so only another setContentModel
        // call sets bit 2; the state LiveData is registered during the next pass.
        this.content = drataDorViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
