/*
 * Binds a DesktopBridaVikViewModel to a savings card: an icon, a title, an amount and a label read
 * from two LiveData values, plus a tappable savings container, a tappable balance container and
 * four round buttons. mDirtyFlags collects change bits under the binding's lock: 0x1 is the icon
 * LiveData, 0x2 the savings state LiveData, 0x4 the view model and 0x8 a full invalidation.
 * executeBindings consumes all pending bits in one pass. The four buttons share one path: each
 * IndexedClickListener carries an id, and onItemClick switches on that id to track the click and
 * open a screen. The two containers use cached Runnable handlers instead, re-pointed at the
 * current view model on each rebind.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import widgets.CircleButtonBindingKt;
import app.imageloader.ImageLoader;
import app.listeners.IndexedClickListener;
import app.feature.desktop.OfferActions;
import app.ui.BindingAdaptersKt;
import prineza.SavingsDataViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.widgets.CircleButton;
import fr.lordatix.consenttracker.StaticTrackClickParameter;
import fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik.DesktopBridaVikViewModel;
import fr.lordatix.feature.fenrera.view.activity.FenreRaActivity;
import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;
import fr.lordatix.feature.rib.RibActivity;
import fr.lordatix.feature.topup.TopUpActivity;

public final class DesktopBridaVikBinding2 extends DesktopBridaVikBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Places the guideline view, found by its id, at slot 11 of the 12-slot bindings array built
     * by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public MsaverClickHandler msaverClickHandler;

    public BalanceClickHandler balanceClickHandler;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x8; it is
     * only touched inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public final ImageView mIconView;

    public final TextView mTitleView;

    public final LinearLayout mSaveButtonContainer;

    public final TextView mAmountView;

    public final TextView mLabelView;

    /**
     * Each of the four listeners routes a click back into onItemClick with its own id: 1 is
     * top-up, 2 save, 3 budget and 4 RIB. These ids are the only link between a button and its
     * action.
     */
    public final IndexedClickListener mSaveListener;

    public final IndexedClickListener mRibListener;

    public final IndexedClickListener mBudgetListener;

    public final IndexedClickListener mTopUpListener;

    static {
        sViewsWithIds.put(R.id.guideline2, 11);
    }

    public DesktopBridaVikBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DesktopBridaVikBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the round buttons from slots 7 to 10 and the LinearLayout at slot 2.
        // Slot 1 and slots 3 to 6 are the icon and text views kept in this class.
        super(bindingComponent, root, (CircleButton) bindings[7], (CircleButton) bindings[9],
            (CircleButton) bindings[8], (LinearLayout) bindings[2], (CircleButton) bindings[10]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mIconView = (ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mTitleView = (TextView) bindings[3];
        this.mTitleView.setTag(null);
        this.mSaveButtonContainer = (LinearLayout) bindings[4];
        this.mSaveButtonContainer.setTag(null);
        this.mAmountView = (TextView) bindings[5];
        this.mAmountView.setTag(null);
        this.mLabelView = (TextView) bindings[6];
        this.mLabelView.setTag(null);
        this.buttonContainer.setTag(null);
        this.fourthButton.setTag(null);
        setRootTag(root);

        // Created before invalidateAll. The first rebind attaches listeners only under bit 0x8, so
        // they must already be assigned when it runs.
        mSaveListener = new IndexedClickListener(this, 2);
        mRibListener = new IndexedClickListener(this, 4);
        mBudgetListener = new IndexedClickListener(this, 3);
        mTopUpListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every value at its default: icon id 0, null texts, text
        // resource 0 and null handlers.
        final DesktopBridaVikViewModel bridaVikViewModel = this.mBridaVikViewModel;
        int iconId = 0;
        MsaverClickHandler msaverClickHandler = null;
        BalanceClickHandler balanceClickHandler = null;
        String subtitle = null;
        int balance = 0;
        String amountValue = null;

        // Inner masks pair one change bit with 0x4 and 0x8. Example: the savings state posts a
        // value, so flags = 0x2. Then 0xd & 0x2 = 0 skips the icon, 0xe & 0x2 = 0x2 re-reads the
        // state, and 0xc & 0x2 = 0 and 0x8 & 0x2 = 0 leave the handlers and button listeners
        // alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData icon = null;
                if (bridaVikViewModel != null) {
                    icon = bridaVikViewModel.getBackgroundResourceLiveData();
                }
                // Registers the icon LiveData on slot 0, which onFieldChange maps back to bit 0x1,
                // so a posted icon triggers a rebind.
                updateLiveDataRegistration(0, icon);

                Integer iconValue = null;
                if (icon != null) {
                    iconValue = (Integer) icon.getValue();
                }
                // A LiveData with no value gives a null Integer; iconId then stays 0, and 0 is
                // what the loader receives below.
                if (iconValue != null) {
                    iconId = iconValue;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData liveState = null;
                if (bridaVikViewModel != null) {
                    liveState = bridaVikViewModel.liveState;
                }
                updateLiveDataRegistration(1, liveState);

                SavingsDataViewState balanceData = null;
                if (liveState != null) {
                    balanceData = (SavingsDataViewState) liveState.getValue();
                }
                // The fields do not land where their names suggest: titleRes becomes the amount
                // view's text resource, savings the title text, and totalBalance the label text.
                if (balanceData != null) {
                    balance = balanceData.titleRes;
                    subtitle = balanceData.savings;
                    amountValue = balanceData.totalBalance;
                }
            }

            // The handlers are only created or re-pointed when a view model exists; otherwise both
            // stay null.
            if ((dirtyFlags & 0xcL) != 0 && bridaVikViewModel != null) {
                msaverClickHandler = this.msaverClickHandler;
                if (msaverClickHandler == null) {
                    msaverClickHandler = new MsaverClickHandler();
                    this.msaverClickHandler = msaverClickHandler;
                }
                msaverClickHandler.viewModel = bridaVikViewModel;
                balanceClickHandler = this.balanceClickHandler;
                if (balanceClickHandler == null) {
                    balanceClickHandler = new BalanceClickHandler();
                    this.balanceClickHandler = balanceClickHandler;
                }
                balanceClickHandler.viewModel = bridaVikViewModel;
            }
        }
        // Only a full invalidation reattaches the button listeners. The listeners are final, so
        // view model and data changes skip this step.
        if ((dirtyFlags & 0x8L) != 0) {
            CircleButtonBindingKt.attachIconClickListener(this.firstButton, this.mTopUpListener);
            CircleButtonBindingKt.attachIconClickListener(this.secondButton, this.mBudgetListener);
            CircleButtonBindingKt.attachIconClickListener(this.thirdButton, this.mSaveListener);
            CircleButtonBindingKt.attachIconClickListener(this.fourthButton, this.mRibListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            final ImageView view = this.mIconView;
            zu.h_2.f(view, "view");
            // The loader comes from a static holder. If the holder is unset, the binding throws
            // here instead of leaving the icon blank.
            ImageLoader instance = ImageLoader.ImageLoaderHolder.instance;
            if (instance != null) {
                instance.setImageResource(iconId, view);
            } else {
                zu.h_2.l("instance");
                throw null;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, subtitle);
            // This must run before the content description below copies mAmountView's text;
            // otherwise the description would copy the previous text.
            BindingAdaptersKt.setTextRes(this.mAmountView, balance);
            // The savings container's tap goes where this title says: the savings offer or the piggy bank.
            this.mSaveButtonContainer.setContentDescription(this.mAmountView.getText());
            TextViewBindingAdapter.setText(this.mLabelView, amountValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model both handlers passed here are null.
            BindingAdaptersKt.setOnClickRunnable(this.mSaveButtonContainer, msaverClickHandler);
            BindingAdaptersKt.setOnClickRunnable(this.buttonContainer, balanceClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 and drops other pending bits. Every mask in executeBindings includes
            // 0x8, so this redoes the whole binding, including the button listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the icon LiveData and slot 1 the savings state LiveData, as registered in
        // executeBindings. Other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeBridaVikViewModelIconId((LiveData<?>) object, fieldId);
            case 1:
                return onChangeBridaVikViewModelLiveState((LiveData<?>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBridaVikViewModelIconId(LiveData<?> bridaVikViewModelIconId, int errorLevelChange) {
        // Only a change with fieldId 0 marks the icon dirty and is reported by returning
        // true.
        if (errorLevelChange == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBridaVikViewModelLiveState(LiveData<?> bridaVikViewModelLiveState,
        int errorLevelChange) {
        // Same rule as for the icon: field id 0 sets bit 0x2, and anything else returns false.
        if (errorLevelChange == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39 is the only variable id accepted; any other id returns false.
        if (39 == variableId) {
            setViewModel((DesktopBridaVikViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DesktopBridaVikViewModel viewModel) {
        // The field is written before the dirty bit so the requested rebind reads the new view
        // model.
        this.mBridaVikViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void onItemClick(View v, int clickOriginId) {
        DesktopBridaVikViewModel bridaVikViewModel;
        // Each branch first checks the current view model, so a click before one is bound does
        // nothing, not even tracking. Otherwise the click is tracked before the screen opens.
        switch (clickOriginId) {
            case 2:
                bridaVikViewModel = this.mBridaVikViewModel;
                if (bridaVikViewModel != null) {
                    bridaVikViewModel.trackClickNavigation(StaticTrackClickParameter.CLICK_SAVE);
                    // Ordinal 0 asks for offer details and ordinal 1 opens the piggy bank. Any
                    // other ordinal only records the tracking click.
                    int ordinal = bridaVikViewModel.savingBarScenario.ordinal();
                    OfferActions offerActions = bridaVikViewModel.offerActions;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            offerActions.getClass();
                            Activity activity = offerActions.screenManager.activity;
                            activity.startActivity(new Intent(activity, MyPiggyBankActivity.class));
                        }
                    } else {
                        offerActions.askForDetails();
                    }
                }
                break;
            case 4:
                bridaVikViewModel = this.mBridaVikViewModel;
                if (bridaVikViewModel != null) {
                    bridaVikViewModel.trackClickNavigation(StaticTrackClickParameter.CLICK_RIB);
                    OfferActions offerActions2 = bridaVikViewModel.offerActions;
                    offerActions2.getClass();
                    Activity activity2 = offerActions2.screenManager.activity;
                    activity2.startActivity(new Intent(activity2, RibActivity.class));
                }
                break;
            case 3:
                bridaVikViewModel = this.mBridaVikViewModel;
                if (bridaVikViewModel != null) {
                    bridaVikViewModel.trackClickNavigation(StaticTrackClickParameter.CLICK_BUDGET);
                    OfferActions offerActions3 = bridaVikViewModel.offerActions;
                    offerActions3.getClass();
                    Activity activity3 = offerActions3.screenManager.activity;
                    activity3.startActivity(new Intent(activity3, FenreRaActivity.class));
                }
                break;
            case 1:
                bridaVikViewModel = this.mBridaVikViewModel;
                if (bridaVikViewModel != null) {
                    bridaVikViewModel.trackClickNavigation(StaticTrackClickParameter.CLICK_TOP_UP);
                    OfferActions offerActions4 = bridaVikViewModel.offerActions;
                    offerActions4.getClass();
                    // Top-up goes through TopUpActivity's companion start helper; the other three
                    // buttons build an Intent directly.
                    TopUpActivity.Companion.start(offerActions4.screenManager.activity);
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles clicks on the savings container.
     */
    public static final class MsaverClickHandler implements Runnable {
        /**
         * Set on each rebind that has a non-null view model. If run() executes while this is still
         * null, getClass() throws NullPointerException.
         */
        public DesktopBridaVikViewModel viewModel;

        @Override
        public final void run() {
            DesktopBridaVikViewModel desktopBridaVikViewModel = this.viewModel;
            desktopBridaVikViewModel.getClass();
            // Same branching as the save button in onItemClick, but tracked as CLICK_MSAVER, so
            // the two entry points stay distinct in tracking.
            desktopBridaVikViewModel.trackClickNavigation(StaticTrackClickParameter.CLICK_MSAVER);
            int ordinal = desktopBridaVikViewModel.savingBarScenario.ordinal();
            OfferActions offerActions = desktopBridaVikViewModel.offerActions;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    offerActions.getClass();
                    Activity activity = offerActions.screenManager.activity;
                    activity.startActivity(new Intent(activity, MyPiggyBankActivity.class));
                }
            } else {
                offerActions.askForDetails();
            }
        }
    }

    /**
     * Handles clicks on the balance container.
     */
    public static final class BalanceClickHandler implements Runnable {
        public DesktopBridaVikViewModel viewModel;

        @Override
        public final void run() {
            DesktopBridaVikViewModel desktopBridaVikViewModel = this.viewModel;
            desktopBridaVikViewModel.getClass();
            desktopBridaVikViewModel.trackClickNavigation(StaticTrackClickParameter.CLICK_BALANCE);
            // The account id from the view model's account data selects which account's operations
            // are opened.
            String s = desktopBridaVikViewModel.accountData.getAccountId();
            OfferActions offerActions = desktopBridaVikViewModel.offerActions;
            OfferActions.openOperations(offerActions, s);
        }
    }
}
