/*
 * Binds the offer details screen to an OfferDetailsViewModel. setViewModel, invalidateAll and
 * changes to the model's liveState set bits in dirtyFlags, and executeBindings uses those bits to
 * push the button text and a click handler onto actionButton. The click handler is one cached
 * OfferActionListener per binding, whose viewModel is repointed on each rebind. On click it reads
 * the offer data and the current view state, then posts a redirection or warning triple, posts to
 * the action event, or navigates to the product. The model must be set, and its liveState must
 * hold a value, before the button is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.offerdetails.BaseOfferDetailsViewModel;
import app.offers4.OfferDetailsViewState;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.offerdetails.OfferDetailsViewModel;
import fr.lordatix.domain.model.offers.OfferDetailsData;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class OfferDetailsBinding2 extends OfferDetailsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public OfferActionListener offerActionListener;
    /**
     * Bit 0x1 marks a liveState change, 0x2 a new view model and 0x4 a full rebind from
     * invalidateAll.
     */
    public long dirtyFlags;
    static {
        viewIdMap.put(R.id.lottieAnimation, 2);
        viewIdMap.put(R.id.offer_details_view_pager, 3);
        viewIdMap.put(R.id.offer_details_tab_layout, 4);
    }

    public OfferDetailsBinding2(View mRoot, DataBindingComponent bindingComponent) {
        this(mRoot, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, mRoot, 5, null, viewIdMap));
    }

    private OfferDetailsBinding2(View mRoot, DataBindingComponent bindingComponent, Object[] i02) {
        // Slot indexes follow viewIdMap; the button sits at slot 1 and the scroll root at slot 0.
        super(bindingComponent, mRoot, (Button) i02[1], (LottieAnimationView) i02[2], (TabLayout) i02[4], (ViewPager2) i02[3]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        ((NestedScrollView) i02[0]).setTag(null);
        this.setRootTag(mRoot);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OfferDetailsViewModel viewModel = this.viewModel;
        // Any dirty bit may change the text. For example, flags 0x1 after a state update give n =
        // 1, so the text branch runs, while 0x1 & 0x6 is 0 and the click handler is left as it
        // was.
        final long n = dirtyFlags & 0x7;
        String text = null;
        OfferActionListener onClickRunnable = null;

        if (n != 0x0) {
            androidx.lifecycle.MutableLiveData liveState = null;
            if (viewModel != null) {
                liveState = viewModel.liveState;
            }
            // Registers the current liveState as local field 0, so its later value changes arrive
            // through onFieldChange with that id.
            this.updateLiveDataRegistration(0, liveState);

            OfferDetailsViewState data2 = null;
            if (liveState != null) {
                data2 = (OfferDetailsViewState) liveState.getValue();
            }
            if (data2 != null) {
                text = data2.buttonText;
            }

            // The listener is rebound only for a new model or a full rebind. It is created once,
            // cached in offerActionListener and then repointed, and with a null model
            // onClickRunnable stays null and that null is what reaches the button.
            if ((dirtyFlags & 0x6) != 0x0 && viewModel != null) {
                final OfferActionListener offerActionListener = this.offerActionListener;
                if (offerActionListener == null) {
                    onClickRunnable = new OfferActionListener();
                    this.offerActionListener = onClickRunnable;
                } else {
                    onClickRunnable = offerActionListener;
                }
                onClickRunnable.viewModel = viewModel;
            }
        }

        if ((dirtyFlags & 0x6) != 0x0) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, onClickRunnable);
        }

        if (n != 0x0) {
            TextViewBindingAdapter.setText(this.actionButton, text);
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
            this.dirtyFlags = 0x4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the liveState, is observed. Field id 0 means its value changed,
        // which sets bit 0x1 and returns true to ask for a rebind.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Id 55 is the property id that setViewModel announces through notifyPropertyChanged; any
        // other id returns false.
        if (55 == variableId) {
            setViewModel((OfferDetailsViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OfferDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    public static final class OfferActionListener implements Runnable {
        public OfferDetailsViewModel viewModel;

        @Override
        public final void run() {
            // Uses the model without a null check, so run relies on executeBindings having set
            // viewModel first.
            OfferDetailsViewModel viewModel = this.viewModel;
            OfferDetailsData data = viewModel.getOfferDetailsData();
            Object value = viewModel.liveState.getValue();
            // Throws if liveState holds no value yet, since the redirection url is taken from that
            // state.
            Intrinsics.checkNotNull(value);
            OfferDetailsViewState viewState = (OfferDetailsViewState) value;
            // Because the branches key on the ordinal, reordering the action type enum changes
            // which branch runs. Ordinals not listed below, such as 0 and 2, do nothing.
            int actionType = data.getOfferDetailsActionType().ordinal();
            String empty = "";
            String redirectionUrl = viewState.redirectionUrl;
            // Dispatches on the ordinal of the offer's action type
            switch (actionType) {
                case 4:
                    {
                        // The web view opens as from the offers list, with the product type, the
                        // offer id and the current redirection url.
                        viewModel.postRedirection(data.getOfferProductType(), data.getOfferID(), redirectionUrl);
                        break;
                    }
                case 5:
                    {
                        String title = data.getRedirectionWarningTitle();
                        // Missing warning texts become empty strings, so the triple never carries
                        // a null title or description.
                        String titleOrEmpty = title == null ? "" : title;
                        String redirectionText = data.getRedirectionWarningDescription();
                        String redirectionTextOrEmpty = redirectionText != null ? redirectionText : empty;
                        // Throws if the state has no redirection url rather than posting a triple
                        // whose first element is null.
                        Intrinsics.checkNotNullParameter(redirectionUrl, "redirectionUrl");
                        Triple<String, String, String> triple = new Triple<>(redirectionUrl, titleOrEmpty, redirectionTextOrEmpty);
                        FragmentUtilsKt.postValue(viewModel.redirectionTripleStrings, triple);
                        break;
                    }
                case 3:
                    FragmentUtilsKt.postUnit(viewModel.getActionEvent());
                    break;
                case 1:
                    BaseOfferDetailsViewModel.navigateToProduct(viewModel, data, null, viewModel.getInsuranceSessionId(), false, 2);
                    break;
                default:
                    break;
            }
        }
    }
}
