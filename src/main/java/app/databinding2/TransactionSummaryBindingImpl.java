/*
 * Binds a monthly summary card to a FenreRaDetailsPresenter. Seven observable strings (month
 * title, three labels, two amounts and a note) are shown in text views, the labels and amounts
 * passed with a suffix string, and a button opens the matching transaction list. Observables use
 * local ids 0 to 6 and bits 0x1 to 0x40; setDetailModel sets 0x80 and invalidateAll 0x100.
 * executeBindings clears the bits under the lock and rewrites only views whose mask overlaps them.
 * The button's listener updates the presenter's HistoryViewModel, opens a fragment chosen by the
 * transaction group and then dismisses the presenter's dialog.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.DialogFragment;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.fenrera.TransactionGroup;
import app.history.HistoryViewModel;
import app.fenrera.FenreRaBalanceTransactionsFragment;
import app.fenrera.FenreRaExpensesTransactionsFragment;
import app.fenrera.IncomesTransactionsFragment;
import app.fenrera.SavingsInvestmentsTransactionsFragment;
import navigation2.FragmentNavigator;
import ui.fenrera.ScreenManagerModule;
import org.joda.time.YearMonth;
import app.welleren.FenreRaDetailsPresenter;

public final class TransactionSummaryBindingImpl extends DetailRowsBinding {

    /**
     * Created the first time a non-null presenter is bound and reused afterwards; each pass
     * repoints its viewModel at the current presenter.
     */
    public TransactionGroupClickListener sectionClickListener;
    /**
     * Bits 0x1 to 0x40 are the observable fields, 0x80 a new detailModel and 0x100 a full rebind;
     * all access is under synchronized(this).
     */
    public long dirtyFlags = -1L;

    public TransactionSummaryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots and no include or id table: every view here is either bound or the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private TransactionSummaryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] views) {
        // The argument order fixes which slot becomes which base-class field, so any change to the
        // layout order must be mirrored in these indices.
        super(bindingComponent, root, (TextView) views[1], (Button) views[8], (TextView) views[3], (TextView) views[2], (TextView) views[5],
                (TextView) views[4], (TextView) views[7], (TextView) views[6]);
        monthTitleText.setTag(null);
        showTransactionsButton.setTag(null);
        firstAmountText.setTag(null);
        firstLabelText.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        secondAmountText.setTag(null);
        secondLabelText.setTag(null);
        noteText.setTag(null);
        thirdLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Overwrites the bits with 0x100, which every mask in executeBindings contains, so all
            // eight views and the click listener are refreshed.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch follows the ids used by updateRegistration in executeBindings, not field order:
        // 0 month title, 1 second amount, 2 note, 3 third label, 4 first amount, 5 second label, 6
        // first label.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonthTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelSecondAmount((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelNote((ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelThirdLabel((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelFirstAmount((ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelSecondLabel((ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelFirstLabel((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonthTitle(ObservableString ViewModelMonthTitle, int fieldId) {
        // Only field id 0 marks the bit; each of the seven handlers follows this pattern with its
        // own bit from 0x1 to 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondAmount(ObservableString ViewModelSecondAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(ObservableString ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdLabel(ObservableString ViewModelThirdLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstAmount(ObservableString ViewModelFirstAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLabel(ObservableString ViewModelSecondLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstLabel(ObservableString ViewModelFirstLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMonthTitleGet = null;
        java.lang.String viewModelSecondAmountWithCurrency = null;
        java.lang.String viewModelNoteGet = null;
        java.lang.String viewModelThirdLabelWithColon = null;
        java.lang.String viewModelFirstAmountWithCurrency = null;
        java.lang.String viewModelSecondLabelWithColon = null;
        java.lang.String viewModelFirstLabelWithColon = null;
        // Read once into a local so the whole pass works with one presenter even if setDetailModel
        // replaces the field meanwhile.
        FenreRaDetailsPresenter viewModel = this.detailModel;
        TransactionGroupClickListener androidViewViewOnClickListener = null;

        // 0x1ff spans all nine bits, and each block tests 0x180 plus its own field bit. For
        // example, a first-amount change alone gives 0x10, which matches only 0x190, so only
        // firstAmountText is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                ObservableString viewModelMonthTitle = null;
                if (viewModel != null) {
                    // read viewModel.monthTitle
                    viewModelMonthTitle = viewModel.monthTitle;
                }
                // Registering null when no presenter is bound drops the listener on the old
                // presenter's observable.
                updateRegistration(0, viewModelMonthTitle);

                if (viewModelMonthTitle != null) {
                    // read viewModel.monthTitle.get()
                    viewModelMonthTitleGet = viewModelMonthTitle.get();
                }
            }
            // Set up only when a presenter exists, so the listener never carries a null viewModel.
            // With no presenter the local stays null and the button's listener is cleared below.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                if(this.sectionClickListener == null) {
                            // The chained assignment stores the new listener both in the field,
                            // for reuse, and in the local used for the button.
                            this.sectionClickListener = androidViewViewOnClickListener = new TransactionGroupClickListener();
                        }
                    else {
                            androidViewViewOnClickListener = this.sectionClickListener;
                        }
                androidViewViewOnClickListener.viewModel = viewModel;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableString viewModelSecondAmount = null;
                if (viewModel != null) {
                    // read viewModel.secondAmount
                    viewModelSecondAmount = viewModel.secondAmount;
                }
                // The conditional below passes null instead of dereferencing when the presenter or
                // its field is missing.
                updateRegistration(1, viewModelSecondAmount);

                // read viewModel.secondAmount.get() + " €"
                viewModelSecondAmountWithCurrency = androidx.activity.f_2.g(viewModelSecondAmount != null ? viewModelSecondAmount.get() : null, " \u20ac");
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableString viewModelNote = null;
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.note;
                }
                updateRegistration(2, viewModelNote);

                if (viewModelNote != null) {
                    // read viewModel.note.get()
                    viewModelNoteGet = viewModelNote.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableString viewModelThirdLabel = null;
                if (viewModel != null) {
                    // read viewModel.thirdLabel
                    viewModelThirdLabel = viewModel.thirdLabel;
                }
                updateRegistration(3, viewModelThirdLabel);

                // read viewModel.thirdLabel.get() + " :"
                viewModelThirdLabelWithColon = androidx.activity.f_2.g(viewModelThirdLabel != null ? viewModelThirdLabel.get() : null, " :");
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableString viewModelFirstAmount = null;
                if (viewModel != null) {
                    // read viewModel.firstAmount
                    viewModelFirstAmount = viewModel.firstAmount;
                }
                updateRegistration(4, viewModelFirstAmount);

                // read viewModel.firstAmount.get() + " €"
                viewModelFirstAmountWithCurrency = androidx.activity.f_2.g(viewModelFirstAmount != null ? viewModelFirstAmount.get() : null, " \u20ac");
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableString viewModelSecondLabel = null;
                if (viewModel != null) {
                    // read viewModel.secondLabel
                    viewModelSecondLabel = viewModel.secondLabel;
                }
                updateRegistration(5, viewModelSecondLabel);

                // read viewModel.secondLabel.get() + " :"
                viewModelSecondLabelWithColon = androidx.activity.f_2.g(viewModelSecondLabel != null ? viewModelSecondLabel.get() : null, " :");
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableString viewModelFirstLabel = null;
                if (viewModel != null) {
                    // read viewModel.firstLabel
                    viewModelFirstLabel = viewModel.firstLabel;
                }
                updateRegistration(6, viewModelFirstLabel);

                // Unlike the other suffixed fields, this one first stores the raw value in the
                // result variable and then replaces it with the suffixed form; with no field, null
                // is passed on.
                if (viewModelFirstLabel != null) {
                    // read viewModel.firstLabel.get()
                    viewModelFirstLabelWithColon = viewModelFirstLabel.get();
                }
                // read viewModel.firstLabel.get() + " :"
                viewModelFirstLabelWithColon = androidx.activity.f_2.g(viewModelFirstLabelWithColon, " :");
            }
        }
        // Each setter repeats its computing block's mask, so a view is written only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.monthTitleText, viewModelMonthTitleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // When no presenter is bound the local is null, which removes the button's click
            // listener.
            this.showTransactionsButton.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.firstAmountText, viewModelFirstAmountWithCurrency);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabelText, viewModelFirstLabelWithColon);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.secondAmountText, viewModelSecondAmountWithCurrency);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabelText, viewModelSecondLabelWithColon);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, viewModelNoteGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabelText, viewModelThirdLabelWithColon);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {  boolean variableSet = true;
        // Id 54 selects the detail model; any other id returns false.
        if (54 == variableId) {
            setDetailModel((FenreRaDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailModel(FenreRaDetailsPresenter DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new presenter rereads all seven fields, re-registers
            // against its observables and re-targets the button listener.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    /**
     * executeBindings sets viewModel before attaching this listener, so a click always finds a
     * presenter.
     */
    public static final class TransactionGroupClickListener implements View.OnClickListener {
        public FenreRaDetailsPresenter viewModel;

        @Override
        public final void onClick(View arg0) {
            FenreRaDetailsPresenter viewModel = this.viewModel;
            YearMonth month = viewModel.month;
            HistoryViewModel history = viewModel.manager;
            // The month comes from the presenter, while the page value and the loading flag are
            // fixed and are set on every click.
            history.setMonth(month);
            history.setPage(1445);
            history.setLoading(true);
            // The group is read after the three setters, so any change they make to it is seen
            // here.
            TransactionGroup group = history.group;
            int groupIndex;
            if (group == null) {
                groupIndex = -1;
            } else {
                // The enum order (incomes, expenses, balance, savings) gives the case number below.
                // A null group gives -1, which falls to default and opens nothing.
                groupIndex = group.ordinal() + 1;
            }
            // router.screenManager is a FragmentNavigator; cases 1 and 2 take it into a local to
            // reach its activity.
            ScreenManagerModule router = viewModel.screenManager;
            // opens the transaction list that matches the selected group
            switch (groupIndex) {
                // The first two cases hide the keyboard first, then push their fragment onto the
                // back stack in a container of its own.
                case 1: {
                    FragmentNavigator navigator = router.screenManager;
                    zy.a_2.a.a("showing %s", new Object[]{IncomesTransactionsFragment.class});
                    Utils.hideKeyboard(navigator.activity);
                    navigator.addFragmentToBackStack(R.id.incomes_container, IncomesTransactionsFragment.class);
                    break;
                }
                case 2: {
                    FragmentNavigator navigator = router.screenManager;
                    zy.a_2.a.a("showing %s", new Object[]{FenreRaExpensesTransactionsFragment.class});
                    Utils.hideKeyboard(navigator.activity);
                    navigator.addFragmentToBackStack(R.id.expenses_container, FenreRaExpensesTransactionsFragment.class);
                    break;
                }
                // Cases 3 and 4 both place their fragment into the same balance container through
                // showFragmentInView, without the keyboard step or the extra call made in cases 1
                // and 2.
                case 3:
                    router.screenManager.showFragmentInView(R.id.balance_container, FenreRaBalanceTransactionsFragment.class);
                    break;
                case 4:
                    router.screenManager.showFragmentInView(R.id.balance_container, SavingsInvestmentsTransactionsFragment.class);
                    break;
                default:
                    break;
            }
            // Runs after every branch, default included, so the dialog closes even when no list
            // was opened; a null view is skipped.
            DialogFragment dialog = viewModel.view;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): monthTitle
        flag 1 (0x2L): secondAmount
        flag 2 (0x4L): note
        flag 3 (0x8L): thirdLabel
        flag 4 (0x10L): firstAmount
        flag 5 (0x20L): secondLabel
        flag 6 (0x40L): firstLabel
        flag 7 (0x80L): detailModel
        flag 8 (0x100L): null
    flag mapping end*/
}
