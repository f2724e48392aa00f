/*
 * Abstract base for transfer form screens that keeps the observable UI fields in step with the
 * transfer model held in the interactor's state. refreshFields copies the model, the calendar
 * options and the account list into the fields. The callbacks attached in init push user edits
 * back to the model. Bus events refresh the form, show account errors, or move on to the summary,
 * the high-amount web view or the high-amount error screen. Edits reach the model only after init,
 * and events arrive only between register and unregister.
 */
package transfer.form;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import app.intents.TransferNavigator;
import app.state2.StoreBase;
import app.transfer.TransferFormWrapper;
import app.transfer.recipients.TransferRecipientsContext;
import app.transfer.state.BundleHolder;
import app.transfer.state.TransferPresenter;
import app.validation.FormValidator;

import app.helpers.NowDateProvider;

import com.google.common.collect.ImmutableCollection;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.transfer.errorscreen.HighTransferErrorScreenFragment;
import fr.lordatix.feature.transfer.highamount.HighAmountWebViewActivity;
import fr.lordatix.feature.transfer.model.item.TransferType;
import fr.lordatix.network.model.response.AccountInfoResponse;
import fr.lordatix.services.transfer.TransferOptionsResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;

import lifecycle.Registrable;

import navigation2.FragmentNavigator;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import transfersummary.TransferSummaryFragment;

/**
 * Presenter for transfer forms.
 */
public abstract class TransferFormPresenter implements StoreBase, StoreBase.Initializable, Registrable {
    public final TransferPresenter interactor;
    public final TransferNavigator navigator;
    public final NmbEventBus eventBus;
    /**
     * State of the form.
     */
    public FormValidator state = new FormValidator();
    /**
     * Text binding for reference/recipient.
     */
    public final ObservableString reference = new ObservableString("");
    /**
     * Text binding for iban.
     */
    public final ObservableString iban = new ObservableString("");
    /**
     * Text binding for description.
     */
    public final ObservableString description = new ObservableString("");
    /**
     * Text binding for comment.
     */
    public final ObservableString comment = new ObservableString("");
    /**
     * Text binding for the transfer's currency.
     */
    public final ObservableString currency = new ObservableString("");
    /**
     * Observable field for amount.
     */
    public final ObservableField<BigDecimal> amount = new ObservableField<>();
    /**
     * Observable field for minimum amount.
     */
    public final ObservableField<BigDecimal> minimumAmount = new ObservableField<>(TransferType.MINIMUM_TRANSFER_AMOUNT);
    /**
     * Observable field for start date.
     */
    public final ObservableField<Date> startDate = new ObservableField<>();
    /**
     * Observable field for end date.
     */
    public final ObservableField<Date> endDate = new ObservableField<>();
    /**
     * Observable field for execution date.
     */
    public final ObservableField<Date> executionDate = new ObservableField<>();
    /**
     * Observable value for whether the transfer is deferred.
     */
    public final ObservableBoolean isDeferred = new ObservableBoolean(false);
    /**
     * Field for the index of selected account in spinner.
     */
    public final ObservableInt selectedAccountIndex = new ObservableInt();
    /**
     * Field for spinner background resource.
     *
     * Represents custom background for spinner when there are accounts to be selected.
     *
     * @see #spinnerVisible
     */
    public final ObservableInt spinnerBackground = new ObservableInt();
    /**
     * Field for visibility of the spinner.
     *
     * @see #spinnerBackground
     */
    public final ObservableBoolean spinnerVisible = new ObservableBoolean();
    /**
     * List of accounts to show in spinner selection.
     *
     * The first account is set as default selected account.
     *
     * @see AccountInfoResponse for available contents.
     */
    public final ObservableArrayList accounts = new ObservableArrayList();
    /**
     * Item binding for spinner items.
     */
    public final ItemBinding spinnerItemBinding = ItemBinding.of(BR.model, R.layout.transfer_spinner_item);

    /**
     * Subject read from the model at the last refresh. The description callback restores it when
     * the description is emptied.
     */
    public String lastRecipient;

    /**
     * Forwards the event's account id and its source-or-destination flag to the navigator's error
     * display.
     */
    public void onEventMainThread(TransferPresenter.AccountSelection e) {
        String accountId = e.accountId;
        navigator.showError(accountId, e.isSource);
    }

    /**
     * The message reaches the error fragment only through the ERROR_MESSAGE argument key.
     */
    public void onEventMainThread(TransferPresenter.TemplateKey e) {
        String message = e.name;
        Fragment fragment = new HighTransferErrorScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ERROR_MESSAGE", message);
        fragment.setArguments(bundle);
        navigator.getScreenManager().showFragment(fragment);
    }

    /**
     * Any recipients-context event re-reads the whole form from the model.
     */
    public void onEventMainThread(TransferRecipientsContext e) {
        refreshFields();
    }

    /**
     * A high-amount link in the confirmed form opens in a web view activity. Otherwise the
     * summary screen is shown with the event's bundle.
     */
    public void onEventMainThread(BundleHolder e) {
        // Only a null link takes the summary path; any non-null link, even an empty one, opens the
        // web view.
        String url = interactor.state.details.form.getHighAmountTransferLink();
        if (url != null) {
            FragmentNavigator sm = navigator.getScreenManager();
            AppCompatActivity activity = sm.activity;
            Intent intent = new Intent(activity, HighAmountWebViewActivity.class);
            intent.putExtra("EXTRA_KEY_WEB_VIEW_URL", url);
            sm.startActivityWithFlags(intent, false);
        } else {
            Bundle bundle = e.bundle;
            Fragment fragment = new TransferSummaryFragment();
            fragment.setArguments(bundle);
            navigator.getScreenManager().showFragment(fragment);
        }
    }

    /**
     * Each date starts at the provider's current time until refreshFields sets model or calendar
     * values.
     */
    public TransferFormPresenter(TransferPresenter interactor, TransferNavigator navigator, NmbEventBus eventBus, NowDateProvider nowDateProvider) {
        this.interactor = interactor;
        this.navigator = navigator;
        this.eventBus = eventBus;
        startDate.set(nowDateProvider.now().toDate());
        endDate.set(nowDateProvider.now().toDate());
        executionDate.set(nowDateProvider.now().toDate());
    }

    /**
     * Each set below fires the matching init callback whenever the value changes, so those
     * callbacks must cope with values that came from the model rather than from the user.
     */
    public void refreshFields() {
        lastRecipient = getTransferModel().getSubject();
        reference.set(getTransferModel().getRecipientName());
        amount.set(getTransferModel().getAmount());
        executionDate.set(getTransferModel().getDate());
        boolean hasAccount = getTransferModel().hasAccount();
        isDeferred.set(!hasAccount);
        comment.set(getTransferModel().getReference());
        currency.set(getTransferModel().form.getCurrency());
        // Calendar bounds apply only once options exist; otherwise the constructor's dates remain.
        TransferOptionsResponse options = interactor.state.getOptions();
        if (options != null) {
            endDate.set(options.getCalendar().getMaxDate());
            startDate.set(options.getCalendar().getMinDate());
        }

        // accounts is rebuilt in the order of the account map's values, and the index search below
        // relies on that same order.
        ImmutableCollection<AccountInfoResponse> accountInfos = getTransferModel().getAccountList().values();
        String sourceName;
        accounts.clear();
        accounts.addAll(accountInfos);
        // With no selected account, the first listed account becomes the source through the
        // interactor.
        if (getTransferModel().getSelectedAccount() == null) {
            AccountInfoResponse account = new AccountInfoResponse();
            Iterator<AccountInfoResponse> iterator = accountInfos.iterator();
            if (iterator.hasNext()) {
                account = iterator.next();
            }

            sourceName = account.getAccountNo();
            interactor.changeSourceAccount(sourceName);
        } else {
            sourceName = getTransferModel().getSelectedAccount().getAccountNo();
        }

        // iban is set before the index search so the loop can match against the number just
        // chosen.
        iban.set(sourceName);
        // With two or more accounts, the spinner is shown with its custom background. With one or
        // none, it is hidden and a plain color is used instead. For example, three accounts give a
        // visible spinner and one gives a hidden one.
        boolean moreThanOneAccount = accountInfos.size() > 1;
        spinnerBackground.set(moreThanOneAccount ? R.drawable.transfer_custom_spinner : R.color.light_blue);
        boolean hasAccount1 = accountInfos.size() > 1;
        spinnerVisible.set(hasAccount1);
        // Selects the first account whose number equals iban. If none matches, the previous index
        // is kept.
        for (int i = 0; i < accountInfos.size(); i++) {
            if (accountInfos.asList().get(i).getAccountNo().equals(iban.get())) {
                selectedAccountIndex.set(i);
                break;
            }
        }
    }

    /**
     * Object for reading and writing of the transfer model data.
     */
    public final TransferFormWrapper getTransferModel() {
        // Reads through the interactor's state on every call, so a replaced state or form is
        // picked up without re-wiring.
        return interactor.state.form;
    }

    /**
     * Resets the form.
     */
    public void resetForm() {
        interactor.loadTransferFromTemplate();
    }

    /**
     * Sets internal state of the form.
     *
     * @param formValidator The state of the form.
     */
    public void setState(FormValidator formValidator) {
        state = formValidator;
    }

    @Override
    public void init() {
        // resetForm runs before any callback is attached, so field changes it causes are not
        // pushed back to the model.
        resetForm();

        reference.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int sender) {
                String referenceValue = reference.get();
                // Empty text is ignored, so clearing the field leaves the model's recipient name
                // as it was.
                if (!TextUtils.isEmpty(referenceValue)) {
                    getTransferModel().setRecipientName(reference.get());
                }
            }
        });
        iban.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int sender) {
                String ibanValue = iban.get();
                // The source changes only for a non-empty number that differs from the selected
                // one. This keeps values copied from the model from being sent back.
                // With no selected account, any non-empty number is selected.
                AccountInfoResponse selected = getTransferModel().getSelectedAccount();
                if ((!TextUtils.isEmpty(ibanValue)) && (selected == null || !selected.getAccountNo().equals(ibanValue))) {
                    getTransferModel().selectAccount(ibanValue);
                    interactor.changeSourceAccount(ibanValue);
                }
            }
        });

        description.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int sender) {
                // An emptied description falls back to the subject captured at the last refresh
                // instead of a blank.
                String descriptionValue = description.get();
                if (!TextUtils.isEmpty(descriptionValue)) {
                    getTransferModel().setSubject(descriptionValue);
                } else {
                    getTransferModel().setSubject(lastRecipient);
                }
            }
        });

        amount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int sender) {
                BigDecimal amountValue = amount.get();
                // A null amount leaves the model amount unchanged.
                if (amountValue == null) {
                    return;
                }

                if (getTransferModel() == null) {
                    return;
                }

                // compareTo ignores scale, so 10.0 against 10.00 counts as equal and nothing is
                // written, whereas equals would treat them as different.
                if (getTransferModel().form.getAmount().compareTo(amountValue) != 0) {
                    getTransferModel().setAmount(amountValue);
                }
            }
        });

        executionDate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int sender) {
                Date executionDateValue = executionDate.get();
                if (executionDateValue == null) {
                    return;
                }
                if (getTransferModel() == null) {
                    return;
                }
                // Unlike amount, every non-null date is written, even one equal to the model's.
                getTransferModel().setDate(executionDateValue);
            }
        });

        //listen when the user change spinner account
        selectedAccountIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int sender) {
                // The index must lie within accounts. The chosen account's number goes into iban,
                // whose callback then changes the source if it differs.
                AccountInfoResponse selectedAccount = (AccountInfoResponse) accounts.get(selectedAccountIndex.get());
                iban.set(selectedAccount.getAccountNo());
            }
        });
    }

    /**
     * Returns the title resource of the form.
     *
     * @return The title.
     */
    @Override
    public Integer getErrorRes() {
        // Not final, so a subclass may supply its own title. The default is the external-account
        // transfer title.
        return R.string.transferTitleMakeExternalAccountTransfer;
    }

    @Override
    public final void register() {
        // Must be paired with unregister; while registered, the onEventMainThread handlers receive
        // bus events.
        eventBus.register(this);
    }

    @Override
    public final void unregister() {
        eventBus.unregister(this);
    }
}
