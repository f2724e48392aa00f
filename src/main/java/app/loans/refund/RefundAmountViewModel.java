/*
 * Backs the early refund amount screen. init clears the error and posts a task to the loans
 * manager's command executor. Once the model is registered on the event bus, an
 * EarlyRepaymentWithAccounts event sets minAmount and maxAmount, builds the steps, labels and
 * range text, and picks a default amount near half the maximum. parseAmount and clampAmount then
 * keep a typed amount inside that range. Both bounds must be set by the event before either is
 * called, or the comparisons throw NullPointerException.
 */
package app.loans.refund;

import android.text.SpannableString;

import androidx.activity.s_2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.t0_2;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.AmountPrefix;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.desktop.AccountType;
import fr.lordatix.services.desktop.AccountsResponse;
import fr.lordatix.services.loans.model.EarlyRepaymentModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.loans5.EarlyRepaymentWithAccounts;
import app.loans5.LoansViewModel;

import app.additionalinfo.LoansNavigator;

import app.imageloader.ComparatorUtils;

import app.helpers.AmountFormatter;

import kotlin.text.StringsKt;

import app.state2.StoreBase;

import lifecycle.Registrable;

@Injectable
public final class RefundAmountViewModel extends androidx.databinding.BaseObservable implements StoreBase, StoreBase.Initializable, Registrable {
   /**
    * Stays zero until an event brings an account of type CURRENT.
    */
   public BigDecimal currentAccountAmount;
   public final AndroidFacade androidFacade;
   public final NmbEventBus eventBus;
   public final LoansNavigator repository;
   public final LoansViewModel manager;
   public final ComparatorUtils installmentCalculator;
   public final ObservableString rangeText;
   public final ObservableString amountText;
   public final ObservableString errorMessage;
   public final ObservableField<SpannableString> maxAmountLabel;
   public final ObservableField<SpannableString> minAmountLabel;
   public final ObservableString currentAccountText;
   public final ObservableBoolean isValidRange;
   public final ObservableInt stepCount;
   public final ObservableInt defaultStepIndex;
   public BigDecimal minAmount;
   public BigDecimal maxAmount;
   public BigDecimal usedAmount;
   public String label;
   public ArrayList steps;

   public RefundAmountViewModel(LoansViewModel manager, LoansNavigator repository, NmbEventBus eventBus, AndroidFacade androidFacade, ComparatorUtils installmentCalculator) {
      super();
      this.manager = manager;
      this.repository = repository;
      this.eventBus = eventBus;
      this.androidFacade = androidFacade;
      this.installmentCalculator = installmentCalculator;
      this.rangeText = new ObservableString();
      this.amountText = new ObservableString();
      this.errorMessage = new ObservableString();
      this.maxAmountLabel = new ObservableField<>();
      this.minAmountLabel = new ObservableField<>();
      this.currentAccountText = new ObservableString("");
      this.isValidRange = new ObservableBoolean(true);
      this.stepCount = new ObservableInt();
      this.defaultStepIndex = new ObservableInt();
      this.currentAccountAmount = BigDecimal.ZERO;
   }

   /**
    * Each index covers ten whole units of the integer part, and the maximum gets one extra index
    * when it is not a multiple of ten. With maxAmount 1234.50, passing that amount gives 123 + 1 =
    * 124, while 617.28 gives 61. Objects.equals on BigDecimal also compares scale, so 1234.5 does
    * not match 1234.50 and gets no extra step.
    */
   public final int computeStepIndex(BigDecimal amount) {
      boolean hasRemainder = amount.remainder(new BigDecimal(10)).signum() > 0;
      int extraStep = Objects.equals(amount, this.maxAmount) && hasRemainder ? 1 : 0;
      return amount.intValue() / 10 + extraStep;
   }

   /**
    * Strips the euro sign and turns a decimal comma into a dot before parsing, so "12,5€" becomes
    * "12.5", and drops the grouping spaces. Input that is still non-numeric makes the BigDecimal
    * constructor throw NumberFormatException.
    */
   public final BigDecimal parseAmount(String input) {
      // An empty or currency-only input yields zero and sets the error. clampAmount below resets
      // errorMessage first, so the message survives only when zero lies outside the range, in
      // which case the nearer bound is returned; otherwise it is cleared.
      BigDecimal amount = BigDecimal.ZERO;
      if (!Objects.equals(input, "") && !Objects.equals(Utils.normalize(input), "€")) {
         String withoutCurrency = StringsKt.replace(input, "€", "", false);
         amount = new BigDecimal(Utils.removeFormatting(StringsKt.replace(withoutCurrency, ",", ".", false)));
      } else {
         String message = this.androidFacade.getString(R.string.loans_classic_disbursement_error_message);
         this.errorMessage.set(message);
      }

      return this.clampAmount(amount);
   }

   public final void updateAmountText(BigDecimal amount, boolean withCurrency) {
      // With withCurrency, the thousands-formatted amount gets a trailing space and euro sign.
      // Without it, the formatted text goes through Utils.normalize instead.
      String formatted = this.androidFacade.thousandsFormat(amount);
      String text;
      if (withCurrency) {
         text = formatted + " €";
      } else {
         text = Utils.normalize(formatted);
      }

      this.amountText.set(text);
   }

   /**
    * compareTo ignores scale, so 100.00 equals a bound of 100. With minAmount 100 and maxAmount
    * 1000, 1500 returns 1000 and 50 returns 100, both setting the error. 500 comes back unchanged
    * with the error cleared.
    */
   public final BigDecimal clampAmount(BigDecimal amount) {
      ObservableString error = this.errorMessage;
      error.set("");
      if (amount.compareTo(this.maxAmount) > 0) {
         error.set(this.androidFacade.getString(R.string.loans_classic_disbursement_error_message));
         return this.maxAmount;
      } else if (amount.compareTo(this.minAmount) < 0) {
         error.set(this.androidFacade.getString(R.string.loans_classic_disbursement_error_message));
         return this.minAmount;
      } else {
         error.set("");
         return amount;
      }
   }

   @Override
   public final void init() {
      this.errorMessage.set("");
      LoansViewModel manager = this.manager;
      t0_2 task = new t0_2(28, manager);
      manager.commandExecutor.execute(task);
   }

   @Override
   public final Integer getErrorRes() {
      return R.string.loans_refund_title;
   }

   public final void onEventMainThread(EarlyRepaymentWithAccounts event) {
      // A null event, model or account list leaves every field untouched.
      if (event != null) {
         EarlyRepaymentModel model = event.earlyRepaymentModel;
         if (model != null) {
            List<AccountsResponse> accounts = event.accounts;
            if (accounts != null) {
               // usedAmount must be non-null here, because maxAmount.divide below dereferences it.
               this.maxAmount = this.usedAmount;
               this.minAmount = model.getMinAmount();
               boolean isValid = s_2.F(this.minAmount, this.maxAmount);
               this.isValidRange.set(isValid);
               // Only the minimum label depends on the range check. The maximum label, steps and
               // texts are still built when the check fails.
               if (isValid) {
                  this.minAmountLabel.set(this.androidFacade.resizeAndSuperscriptSecondArgument(this.minAmount, "€", AmountPrefix.NONE, false, true));
               }

               this.steps = ComparatorUtils.computeSteps(this.minAmount, this.maxAmount);
               // stepCount holds the last index of steps, one less than its size.
               this.stepCount.set(this.steps.size() - 1);
               // Half the maximum is cut to two decimals, rounding down. For example, 1234.57
               // gives 617.28, whose step index is 61. The shown default rounds that to 617 with
               // HALF_UP and is raised to minAmount when smaller, so a minimum of 1000 shows 1000.
               BigDecimal halfAmount = this.maxAmount.divide(new BigDecimal(2), 2, RoundingMode.DOWN);
               this.defaultStepIndex.set(this.computeStepIndex(halfAmount));
               BigDecimal defaultAmount = halfAmount.setScale(0, RoundingMode.HALF_UP).max(this.minAmount);
               this.updateAmountText(defaultAmount, true);
               this.maxAmountLabel.set(this.androidFacade.resizeAndSuperscriptAllOccurrences(String.format("%s €", this.androidFacade.thousandsFormat(this.maxAmount)), "€", true));

               // If several accounts have type CURRENT, the last one in the list sets the balance
               // and its text.
               for (AccountsResponse account : accounts) {
                  BigDecimal balance = account.getAvailableBalance();
                  if (AccountType.CURRENT == account.getType()) {
                     this.currentAccountAmount = balance;
                     this.currentAccountText.set(String.format("%s €", this.androidFacade.thousandsFormat(balance)));
                  }
               }

               this.rangeText.set(this.androidFacade.getString(R.string.loans_refund_range, new Object[]{this.androidFacade.thousandsFormat(this.minAmount), this.androidFacade.thousandsFormat(this.maxAmount)}));
               // Called only for its effect on errorMessage, and the returned value is discarded.
               this.clampAmount(defaultAmount);
            }
         }
      }
   }

   @Override
   public final void register() {
      this.eventBus.register(this);
   }

   @Override
   public final void unregister() {
      this.eventBus.unregister(this);
   }
}
