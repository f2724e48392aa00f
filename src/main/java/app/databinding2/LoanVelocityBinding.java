/*
 * Drives the loan velocity screen from a LoansVelocityViewModel. amountText, durationText and
 * offerItems are registered as local fields 0 to 2, and onFieldChange turns their notifications
 * into dirty bits. executeBindings reads only what the set bits cover, then writes two texts, the
 * offer list, the fee icon visibility and two click handlers. hasFee is a plain field, so it is
 * re-read only on a view model or full rebind. The logo opens an info dialog and the action button
 * opens a summary fragment, both through Runnable actions created once and re-pointed at the
 * current view model.
 */
package app.databinding2;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.loans.LoanOffer;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;
import kotlin.UninitializedPropertyAccessException;
import app.ui.BindingAdaptersKt;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.loans.ui.LoanOfferViewModel;
import app.loans.ui.LoansVelocityViewModel;
import app.loans4.LoansVelocitySummaryFragment;
import app.additionalinfo.LoansNavigator;

public final class LoanVelocityBinding extends ImageRecyclerBinding
  {
    /**
     * Places fee_text, the one view without a binding expression, at slot 7 of the bindings array.
     */
    public static final SparseIntArray viewIndexMap;
    // Bits 0x1-0x4: observed fields, 0x8: view model, 0x10: full rebind
    public long dirtyFlags = -1;

    /**
     * Shows durationText and is written whenever bit 0x2, 0x8 or 0x10 is set.
     */
    public final TextView descriptionText;

    /**
     * Visible only while the view model's hasFee is true.
     */
    public final TextView infoIconText;

    /**
     * Collects the 8 views (slots 0 to 7) in one pass over root and hands the array to the private
     * constructor.
     */
    public  LoanVelocityBinding(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    // The views are looked up once and then handed to the base binding
    private LoanVelocityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1], (Button) bindings[6], (RecyclerView) bindings[4], (NestedScrollView) bindings[0]);

        this.logo.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.contentList.setTag(null);

        final TextView textView1 = (TextView) bindings[2];
        this.descriptionText = textView1;
        textView1.setTag(null);

        final TextView textView2 = (TextView) bindings[5];
        this.infoIconText = textView2;
        textView2.setTag(null);

        this.scrollContainer.setTag(null);

        // invalidateAll replaces the initial -1 with 0x10 and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    
    static {

        final SparseIntArray sparseIntArray1 = new SparseIntArray();
        viewIndexMap = sparseIntArray1;
        sparseIntArray1.put(R.id.fee_text, 7);
    }

    /**
     * Created lazily on the first view model or full rebind and reused afterwards, with only their
     * viewModel swapped.
     */
    public ShowVelocityInfoAction showVelocityInfoAction;
    public OpenVelocityDetailAction openVelocityDetailAction;

    @Override
    public final void executeBindings() {
        long values;
        ItemBinding<LoanOfferViewModel> itemBinding;
        ObservableArrayList<LoanOfferViewModel> offerItems;
        SpannableString amountText;
        ShowVelocityInfoAction showVelocityInfoAction;
        OpenVelocityDetailAction openVelocityDetailAction;
        boolean loader = false;

        // Copied and zeroed under the lock; changes that arrive later set bits for the next pass.
        synchronized (this) {
            values = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Spanned durationText = null;
        final LoansVelocityViewModel loansVelocityViewModel = this.viewModel;
        // 0x1f covers bits 0x1 to 0x10. Without any of them every value stays null, and no view
        // step below runs.
        if ((values & 0x1fL) != 0L) {
            // Bit 0x4 is offerItems (local field 2). itemBinding has no bit of its own, so it is
            // re-read only with the list or on a view model or full rebind.
            if ((values & 0x1cL) != 0L) {
                if (loansVelocityViewModel != null) {
                    itemBinding = loansVelocityViewModel.itemBinding;
                    offerItems = loansVelocityViewModel.offerItems;
                } else {
                    itemBinding = null;
                    offerItems = null;
                }

                updateRegistration(2, offerItems);
            } else {
                itemBinding = null;
                offerItems = null;
            }

            // Bit 0x1 is amountText (local field 0), written to titleText.
            if ((values & 0x19L) != 0L) {
                ObservableField<SpannableString> amountField;
                if (loansVelocityViewModel != null) {
                    amountField = loansVelocityViewModel.amountText;
                } else {
                    amountField = null;
                }

                updateRegistration(0, amountField);
                if (amountField != null) {
                    amountText = amountField.get();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }

            // With a null view model, loader stays false and both actions stay null, so both click
            // handlers are cleared.
            if ((values & 0x18L) != 0L && loansVelocityViewModel != null) {
                loader = loansVelocityViewModel.hasFee;

                ShowVelocityInfoAction showVelocityInfoAction1 = this.showVelocityInfoAction;
                if (showVelocityInfoAction1 == null) {
                    showVelocityInfoAction1 = new ShowVelocityInfoAction();
                    this.showVelocityInfoAction = showVelocityInfoAction1;
                }

                showVelocityInfoAction1.viewModel = loansVelocityViewModel;

                OpenVelocityDetailAction openVelocityDetailAction1 = this.openVelocityDetailAction;
                if (openVelocityDetailAction1 == null) {
                    openVelocityDetailAction1 = new OpenVelocityDetailAction();
                    this.openVelocityDetailAction = openVelocityDetailAction1;
                }

                openVelocityDetailAction1.viewModel = loansVelocityViewModel;

                showVelocityInfoAction = showVelocityInfoAction1;
                openVelocityDetailAction = openVelocityDetailAction1;
            } else {
                showVelocityInfoAction = null;
                openVelocityDetailAction = null;
            }

            // Bit 0x2 is durationText (local field 1). A null field leaves durationText at its
            // null default.
            if ((values & 0x1aL) != 0L) {
                ObservableField<Spanned> durationField;
                if (loansVelocityViewModel != null) {
                    durationField = loansVelocityViewModel.durationText;
                } else {
                    durationField = null;
                }

                updateRegistration(1, durationField);
                if (durationField != null) {
                    durationText = durationField.get();
                }
            }
        } else {
            durationText = null;
            itemBinding = null;
            showVelocityInfoAction = null;
            openVelocityDetailAction = null;
            offerItems = null;
            amountText = null;
        }

        // The fee icon and click handlers change only on a view model or full rebind, because
        // hasFee is not observable.
        if ((values & 0x18L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.logo, showVelocityInfoAction);
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, openVelocityDetailAction);
            BindingAdaptersKt.setVisible(this.infoIconText, loader);
        }

        if ((values & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, amountText);
        }

        // The adapter uses the view model's own itemBinding and is not built from a pool here.
        if ((values & 0x1cL) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.contentList, itemBinding, offerItems, null, null, null, null);
        }

        if ((values & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, durationText);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean z = false;

        // Only variable id 35 sets the view model; other ids return false.
        if (35 == variableId) {
            setViewModel((LoansVelocityViewModel) variable);
            z = true;
        }

        return z;
    }

    @Override
    public void setViewModel(final LoansVelocityViewModel loansVelocityViewModel) {
        this.viewModel = loansVelocityViewModel;

        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Assigns 0x10 instead of or-ing it in; that single bit is in every mask, so no view is
     * skipped.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Slots 0 to 2 map to bits 0x1 amountText, 0x2 durationText and 0x4 offerItems. Only fieldId 0
     * marks a bit and returns true.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object localFieldObject, int fieldId) {
        boolean z = false;

        switch (localFieldId) {
            case 0: {
                ObservableField<SpannableString> observableField = (ObservableField<SpannableString>) localFieldObject;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    z = true;
                }
                return z;
            }
            case 1: {
                final ObservableField<Spanned> observableField = (ObservableField<Spanned>) localFieldObject;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    z = true;
                }
                return z;
            }
            case 2: {
                final ObservableList<LoanOfferViewModel> observableList = (ObservableList<LoanOfferViewModel>) localFieldObject;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    z = true;
                }

                return z;
            }
            default:
                return false;
        }
    }

    /**
     * Bound to actionButton. selectedOffer and consultationResponse must both be set before the
     * click, or run throws UninitializedPropertyAccessException before any fragment is made.
     */
    public static final class OpenVelocityDetailAction implements Runnable {
        public LoansVelocityViewModel viewModel;

        public OpenVelocityDetailAction() {
        }

        @Override
        public final void run() {
            final LoansVelocityViewModel loansVelocityViewModel = this.viewModel;

            LoanOffer selectedOffer = loansVelocityViewModel.selectedOffer;

            if (selectedOffer == null) {
                throw new UninitializedPropertyAccessException("lateinit property selectedVelocity has not been initialized");
            } else {
                LoanOffer loanOffer = selectedOffer;
                boolean insuranceAssociated = loansVelocityViewModel.inProgress;

                SimpleConsultationResponse simpleConsultationResponse = loansVelocityViewModel.consultationResponse;

                if (simpleConsultationResponse == null) {
                    throw new UninitializedPropertyAccessException("lateinit property simpleConsultationResponse has not been initialized");
                } else {
                    SimpleConsultationResponse simpleConsultationResponse2 = simpleConsultationResponse;
                    boolean isMandatingPeriod = simpleConsultationResponse2.isMandatingPeriod();
                    boolean hasFee = loansVelocityViewModel.hasFee;
                    LoansNavigator navigator = loansVelocityViewModel.tracker;

                    Fragment fragment = new LoansVelocitySummaryFragment();

                    Bundle bundle = new Bundle();

                    // The fragment gets the offer as Serializable, inProgress under
                    // insurance_associated, the consultation's mandating-period flag and hasFee
                    // under is_velocity_information_visible, and is shown through
                    // tracker.screenManager.
                    bundle.putSerializable("loan_offer", loanOffer);
                    bundle.putBoolean("insurance_associated", insuranceAssociated);
                    bundle.putBoolean("is_mandating_period", isMandatingPeriod);
                    bundle.putBoolean("is_velocity_information_visible", hasFee);

                    fragment.setArguments(bundle);

                    navigator.screenManager.showFragment(fragment);

                    return;
                }
            }
        }
    }

    /**
     * Bound to logo; builds the info text from string resources and shows it with
     * tracker.showInfoDialog.
     */
    public static final class ShowVelocityInfoAction implements Runnable {
        public LoansVelocityViewModel viewModel;

        public  ShowVelocityInfoAction() {
        }

        @Override
        public final void run() {
            final LoansVelocityViewModel loansVelocityViewModel = this.viewModel;
            StringBuilder container = new StringBuilder();

            final AndroidFacade androidFacade = loansVelocityViewModel.androidFacade;

            final String basicInfo = androidFacade.getString(R.string.loans_velocity_basic_info_icon_text);
            container.append(basicInfo);

            String value1 = "\n";
            container.append(value1);

            final String basicInfoTwo = androidFacade.getString(R.string.loans_velocity_basic_info_icon_text_two);
            container.append(basicInfoTwo);

            // Worked example: with inProgress false the text is the first basic line, a newline
            // and the second basic line. With inProgress true, a further newline and the
            // additional info make three lines.
            final boolean inProgress = loansVelocityViewModel.inProgress;
            if (inProgress) {
                container.append(value1);

                final String additionalInfo = androidFacade.getString(R.string.loans_velocity_additional_info_icon_text);
                container.append(additionalInfo);
            }

            final String value2 = container.toString();

            loansVelocityViewModel.tracker.showInfoDialog(value2);

            return;
        }
    }
}
