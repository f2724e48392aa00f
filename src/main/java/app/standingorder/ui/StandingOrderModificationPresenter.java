/*
 * Backs the screen that shows one standing order and lets the user resume, suspend or delete it.
 * init loads the order by transfer id, and every later step reaches the presenter as an event on
 * eventBus. The detail is copied into observable fields and authorization params. A confirmed
 * dialog picks a DialogAction, creates an AuthorizationFlow and sends the action's command. An
 * intermediate response then supplies RSA data for an AuthPresenter, and the flow's success action
 * executes the signed request. The modify and prepare responses fill the frequency form. The
 * handlers share the mutable fields, so the events must arrive in this order.
 */
package app.standingorder.ui;

import app.dataflow.ActionDispatcher;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import annotations.Injectable;
import authevents.ProceedAuthorizationEvent;
import app.biometrics.AuthHost;
import app.biometrics.AuthPresenter;
import app.dialog.ConfirmDialogFragment;
import app.intents.TransferNavigator;
import app.standingorder.form.EndOfMonthCallback;
import app.standingorder.form.RepeatTypeCallback;
import app.standingorder.form.StandingOrderFrequencyForm;
import app.state2.StoreBase;
import app.transfer.state.TransferPresenter;
import app.validation.FormValidator;
import lifecycle.Registrable;
import resources.StringProvider;
import viewstate.ViewState;
import standingorder2.StandingOrderDetailResult;
import standingorder2.StandingOrderDialogRequest;
import standingorder2.StandingOrderPrepareResult;
import standingorder2.StandingOrderRepository;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.AuthSession;
import fr.lordatix.core.auth.AuthType;
import fr.lordatix.core.auth.RSAAuthData;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.transfer.model.item.TransferType;
import fr.lordatix.services.desktop.Currency;
import fr.lordatix.services.standingorder.RepeatTypePeriod;
import fr.lordatix.services.standingorder.StandingOrderAuthorizationParams;
import fr.lordatix.services.standingorder.StandingOrderDetail;
import fr.lordatix.services.standingorder.StandingOrderIntermediateResponse;
import fr.lordatix.services.standingorder.StandingOrderModifyResponse;
import fr.lordatix.services.standingorder.StandingOrderPrepareResponse;
import fr.lordatix.services.standingorder.StandingOrderRepeatFor;
import fr.lordatix.services.standingorder.StandingOrderStatus;

import app.helpers.AmountFormatter;
import app.helpers.DateFormatter;
import app.helpers.IbanFormatter;
import app.helpers.NowDateProvider;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * Events are only delivered between register and unregister. Registering after init could miss the
 * detail requested there.
 */
@Injectable
public final class StandingOrderModificationPresenter implements StoreBase, StoreBase.Initializable, Registrable {
   public final StandingOrderRepository standingOrderManager;
   public final AuthSession authorizer;
   public final TransferNavigator navigator;
   public final NmbEventBus eventBus;
   public final StringProvider stringProvider;
   /**
    * Set by the prepare result; read by nothing else shown here.
    */
   public StandingOrderPrepareResponse prepareResponse;
   public StandingOrderDetail standingOrderDetail;
   /**
    * Created on each confirmed dialog and read by the intermediate response and dialog request
    * handlers, so those events need a confirmed dialog first.
    */
   public AuthorizationFlow currentAuthorizationScreen;
   public AuthPresenter authorization;
   public StandingOrderModifyResponse modifyResponse;
   /**
    * Built in bindDetail and captured on dialog confirm; it stays null if no detail has been bound
    * yet.
    */
   public StandingOrderAuthorizationParams authorizationParams;
   /**
    * Must be set before init, because init and every dialog action read it.
    */
   public String transferId;
   public final ViewState viewState;
   public final ObservableField<BigDecimal> minimumAmount;
   public final ObservableBoolean isActive;
   public final ObservableString accountName;
   public final ObservableString accountDescription;
   public final ObservableString currency;
   public final ObservableString beneficiaryName;
   public final ObservableString beneficiaryBankName;
   public final ObservableString beneficiaryIban;
   public final ObservableField<BigDecimal> amount;
   public final ObservableString description;
   public final ObservableString nextExecutionDate;
   public final ObservableString comment;
   public final ObservableString frequencyLabel;
   public final ObservableString startDateLabel;
   public final ObservableString endDate;
   public final ObservableString errorMessage;
   public final ObservableString editedComment;
   public final StandingOrderFrequencyForm frequencyForm;
   /**
    * State of the form.
    */
   public final FormValidator state = new FormValidator();

   /**
    * Every detail result rebinds all fields, including after a resume or suspend action reloads
    * the order.
    */
   public final void onEventMainThread(StandingOrderDetailResult e) {
      bindDetail(e.detail);
   }

   public final void onEventMainThread(ConfirmDialogFragment.DialogDismissedEvent e) {
      // Only result code 1 acts. Any other dismissal leaves the current flow and the order
      // unchanged.
      if (e.resultCode == 1) {
         StandingOrderAuthorizationParams authorizationParams = this.authorizationParams;
         String id = e.dialogId;
         DialogAction dialogAction;
         switch (id) {
            case "delete_standing_order_dialog":
               dialogAction = new DeleteDialogAction(this);
               break;
            case "resume_standing_order_dialog":
               dialogAction = new ResumeDialogAction(this);
               break;
            case "suspend_standing_order_dialog":
               dialogAction = new SuspendDialogAction(this);
               break;
            default:
               // A dialog id outside the three known ones throws instead of being ignored.
               throw new IllegalArgumentException("Wrong standing order dialog id");
         }
         // The flow is stored before confirm sends its command, so it already exists when the
         // intermediate response arrives.
         currentAuthorizationScreen = new AuthorizationFlow(standingOrderManager, authorizer, authorizationParams, dialogAction);
         dialogAction.confirm();
      }
   }

   /**
    * Expects a flow from a confirmed dialog. Each response replaces the AuthPresenter with a new
    * one built on that flow.
    */
   public final void onEventMainThread(StandingOrderIntermediateResponse authContainer) {
      currentAuthorizationScreen.setRsaAuthData(authContainer.getRsaData());
      authorization = new AuthPresenter(currentAuthorizationScreen);
      authorization.confirm();
   }

   public final void onEventMainThread(StandingOrderModifyResponse e) {
      modifyResponse = e;
      StandingOrderRepeatFor repeatFor = e.getStandingOrderRepeatFor();
      List<RepeatTypePeriod> periods = repeatFor.getRepeatTypePeriod();
      StandingOrderFrequencyForm form = frequencyForm;
      form.setRepeatTypes(periods);
      form.setSelectedPeriodIndex(repeatFor.getSelectedRepeatTypePeriod());
      // The counter is shown as text, so a counter of 3 becomes "3".
      form.setFrequency(String.valueOf(repeatFor.getRepeatCounter()));
      form.setStartDate(repeatFor.getStartDate());
      form.setEndless(repeatFor.getUntilCancellation());
      form.setEndDate(repeatFor.getEndDate());
   }

   public final void onEventMainThread(StandingOrderPrepareResult e) {
      prepareResponse = e.prepareResponse;
      // The period list comes from the prepare response, but the selection, counter and start date
      // come from the bound detail. bindDetail must therefore have run first.
      List<RepeatTypePeriod> periods = prepareResponse.getStandingOrderRepeatFor().getRepeatTypePeriod();
      StandingOrderFrequencyForm form = frequencyForm;
      form.setRepeatTypes(periods);
      form.setSelectedPeriodIndex(standingOrderDetail.getSelectedRepeatTypePeriod());
      form.setFrequency(String.valueOf(standingOrderDetail.getSelectedRepeatTypeCounter()));
      form.setStartDate(standingOrderDetail.getStartDate());
      // The form is endless exactly when the detail has no end date.
      form.setEndless(standingOrderDetail.getEndDate() == null);
   }

   public final void onEventMainThread(ProceedAuthorizationEvent e) {
      // Repeats confirm on the AuthPresenter from the last intermediate response, so that response
      // must come first.
      authorization.confirm();
   }

   public final void onEventMainThread(TransferPresenter.AccountSelection e) {
      navigator.showError(e.accountId, e.isSource);
   }

   public final void onEventMainThread(StandingOrderDialogRequest e) {
      // Delete returns to the list. Resume and suspend reload the detail.
      currentAuthorizationScreen.dialogAction.openDialog();
   }

   public StandingOrderModificationPresenter(StandingOrderRepository standingOrderManager, AuthSession authorizer, TransferNavigator navigator, NmbEventBus eventBus, NowDateProvider nowDateProvider, StringProvider stringProvider) {
      this.standingOrderManager = standingOrderManager;
      this.authorizer = authorizer;
      this.navigator = navigator;
      this.eventBus = eventBus;
      this.stringProvider = stringProvider;
      this.viewState = new ViewState();
      // Starts at the transfer minimum and is not changed anywhere else in the presenter.
      this.minimumAmount = new ObservableField<>(TransferType.MINIMUM_TRANSFER_AMOUNT);
      this.isActive = new ObservableBoolean();
      this.accountName = new ObservableString();
      this.accountDescription = new ObservableString();
      this.currency = new ObservableString();
      this.beneficiaryName = new ObservableString();
      this.beneficiaryBankName = new ObservableString();
      this.beneficiaryIban = new ObservableString();
      this.amount = new ObservableField<>();
      this.description = new ObservableString();
      this.nextExecutionDate = new ObservableString();
      this.comment = new ObservableString();
      this.frequencyLabel = new ObservableString();
      this.startDateLabel = new ObservableString();
      this.endDate = new ObservableString();
      this.errorMessage = new ObservableString();
      this.editedComment = new ObservableString();
      this.frequencyForm = new StandingOrderFrequencyForm(nowDateProvider, stringProvider);
   }

   // Fills the bound fields from the loaded standing order.
   private void bindDetail(StandingOrderDetail detail) {
      // Stored first because the prepare result handler later reads the selection from it.
      standingOrderDetail = detail;
      // Only ACTIVE counts as active; any other status clears isActive.
      boolean active = detail.getStatus() == StandingOrderStatus.ACTIVE;
      isActive.set(active);
      // Params are rebuilt on every bind from the sender and recipient IBANs of this detail.
      authorizationParams = new StandingOrderAuthorizationParams(detail.getSenderAccountNumberIBAN(), detail.getRecipientAccountNumberIBAN());
      accountName.set(standingOrderDetail.getSenderName());
      String formattedIban = IbanFormatter.formatIban(standingOrderDetail.getSenderAccountNumberIBAN());
      String balance = standingOrderDetail.getSenderAccountBalance();
      Object[] formatArgs = new Object[2];
      formatArgs[0] = formattedIban;
      String currencySymbol = Currency.Companion.getSymbolByIsoCode(standingOrderDetail.getCurrency());
      Locale locale = Locale.getDefault();
      formatArgs[1] = AmountFormatter.formatWithSuffix(AmountFormatter.parseDecimal(balance), currencySymbol);
      // With a formatted IBAN A and a balance text B, the result is "A (B)". The balance is
      // parsed, then formatted with the symbol for the order's ISO currency code.
      String accountText = String.format(locale, "%s (%s)", formatArgs);
      accountDescription.set(accountText);
      beneficiaryName.set(standingOrderDetail.getRecipientName());
      beneficiaryBankName.set(standingOrderDetail.getRecipientBank());
      beneficiaryIban.set(IbanFormatter.formatIban(standingOrderDetail.getRecipientAccountNumberIBAN()));
      amount.set(standingOrderDetail.getAmount());
      currency.set(standingOrderDetail.getCurrency());
      description.set(standingOrderDetail.getTransferTitle());
      ObservableField nextExecutionField = nextExecutionDate;
      // A non-active order shows an empty next execution date.
      if (isActive.get()) {
         nextExecutionField.set(standingOrderDetail.getNextPaymentLiteral());
      } else {
         nextExecutionField.set("");
      }
      // The description, the comment and the edited comment all start from the transfer title.
      comment.set(standingOrderDetail.getTransferTitle());
      String frequencyText = stringProvider.getFormattedString(R.string.standing_order_modification_frequency_label, standingOrderDetail.getPeriodicityLiteral());
      frequencyLabel.set(frequencyText);
      String startDateText = stringProvider.getFormattedString(R.string.standing_order_modification_start_date, DateFormatter.formatDateTime(standingOrderDetail.getStartDate()));
      startDateLabel.set(startDateText);
      String detailEndDate = standingOrderDetail.getEndDateLiteral();
      // A null end date literal is shown as an empty string.
      endDate.set(detailEndDate != null ? detailEndDate : "");
      editedComment.set(detail.getTransferTitle());
   }

   public final String getTransferId() {
      return transferId;
   }

   public final void setTransferId(String transferId) {
      this.transferId = transferId;
   }

   /**
    * The callbacks are attached before the data loads, so form values set later by the response
    * handlers already trigger them. Each call to init adds another pair of callbacks.
    */
   @Override
   public final void init() {
      StandingOrderFrequencyForm form = frequencyForm;
      form.startDate.addOnPropertyChangedCallback(new EndOfMonthCallback(form));
      RepeatTypeCallback repeatTypeCallback = new RepeatTypeCallback(form);
      form.selectedPeriodIndex.addOnPropertyChangedCallback(repeatTypeCallback);
      standingOrderManager.fetchDetail(getTransferId());
   }

   @Override
   public final Integer getTitleRes() {
      return R.string.standing_order_modification_fragment_title;
   }

   @Override
   public final void register() {
      eventBus.register(this);
   }

   @Override
   public final void unregister() {
      eventBus.unregister(this);
   }

   // Authorization screen for the action chosen in a standing order dialog.
   public static final class AuthorizationFlow implements AuthHost {
      /**
       * rsaAuthData is set from the intermediate response. rsaContainer is only set by
       * getAuthContainer, and the success action reads it when it runs.
       */
      public RSAAuthData rsaAuthData;
      public AuthContainer rsaContainer;
      public final StandingOrderRepository standingOrderManager;
      public final AuthSession authorizer;
      public final StandingOrderAuthorizationParams authorizationParams;
      public final StandingOrderModificationPresenter.DialogAction dialogAction;

      /**
       * The lambda reads rsaContainer when it runs, not when it is created. getAuthContainer must
       * have been called before the action runs. The code 14 selects the request in
       * ActionDispatcher.
       */
      @Override
      public final Runnable getSuccessAction() {
         // After the signature, the chosen action is confirmed with the signed container.
         return () -> standingOrderManager.commandExecutor.execute(new ActionDispatcher(14, standingOrderManager, rsaContainer));
      }

      @Override
      public final AuthSession getAuthSession() {
         return this.authorizer;
      }

      /**
       * The argument is not stored; the selected account IBAN and then the account IBAN are added
       * as codes to the given session. getAuthSession keeps returning the session passed to the
       * constructor.
       */
      @Override
      public final void setAuthSession(AuthSession authorizer) {
         StandingOrderAuthorizationParams params = this.authorizationParams;
         authorizer.addCode(params.getSelectedAccountIBAN());
         authorizer.addCode(params.getAccountIBAN());
      }

      /**
       * Each call creates a new container that replaces the previous one, and the success action
       * will send this newest container.
       */
      @Override
      public final AuthContainer getAuthContainer() {
         AuthContainer container = this.rsaContainer = new AuthContainer(AuthType.RSA);
         container.setRsaData(this.rsaAuthData);
         return this.rsaContainer;
      }

      public final void setRsaAuthData(RSAAuthData rsaAuthData) {
         this.rsaAuthData = rsaAuthData;
      }

      public AuthorizationFlow(StandingOrderRepository standingOrderManager, AuthSession authorizer, StandingOrderAuthorizationParams authorizationParams, StandingOrderModificationPresenter.DialogAction dialogAction) {
         this.standingOrderManager = standingOrderManager;
         this.authorizer = authorizer;
         this.authorizationParams = authorizationParams;
         this.dialogAction = dialogAction;
      }
   }

   /**
    * confirm sends the chosen request; openDialog runs when a StandingOrderDialogRequest arrives
    * for the flow that holds this action.
    */
   public interface DialogAction {
      void confirm();

      void openDialog();
   }
}
