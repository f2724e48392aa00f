/*
 * Drives a loan disbursement summary screen. bind stores the summary model, account number and
 * amounts, and fills the observable text fields the view reads. Once registered on the event bus,
 * either offer event runs the same handler, which builds the confirmation texts from the stored
 * state and hands a SelveRoModel to the router. bind must therefore run before any event arrives,
 * or the handler throws on the missing model, account number or amounts. init does nothing.
 */
package loans;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.loans.selvero.ConfirmationScreenType;
import fr.lordatix.feature.loans.selvero.SelveRoModel;
import fr.lordatix.feature.loans.loansdisbursementsummary.LoansDisbursementSummaryModel;

import app.additionalinfo.LoansNavigator;
import app.loans5.ClassicOfferResult;
import app.loans5.LoansViewModel;
import app.loans5.SpecialOfferRegistered;
import app.state2.StoreBase;

import java.math.BigDecimal;

import lifecycle.Registrable;

import kotlin.jvm.internal.Intrinsics;

@Injectable
public final class LoansSummaryViewModel implements StoreBase, StoreBase.Initializable, Registrable {

   @NonNull
   public final LoansViewModel manager;

   @NonNull
   public final NmbEventBus eventBus;

   @NonNull
   public final AndroidFacade androidFacade;

   @NonNull
   public final LoansNavigator router;

   @NonNull
   public final ObservableField<SpannableString> amountText = new ObservableField<>();

   @NonNull
   public final ObservableField<Spanned> descriptionText = new ObservableField<>();

   @NonNull
   public final ObservableField<Spanned> feesText = new ObservableField<>();

   @NonNull
   public final ObservableField<String> dateText = new ObservableField<>();

   @NonNull
   public final ObservableField<String> noteText = new ObservableField<>();

   /**
    * Set only by bind; the event handler throws UninitializedPropertyAccessException while it is
    * still null.
    */
   public LoansDisbursementSummaryModel model;
   public String reference;
   /**
    * The loan amount and the available amount are captured by bind; their difference becomes the
    * remaining-funds figure in the confirmation.
    */
   public BigDecimal amount;
   public BigDecimal totalAmount;
   public String accountNumber;

   public LoansSummaryViewModel(
       @NonNull NmbEventBus eventBus,
       @NonNull AndroidFacade androidFacade,
       @NonNull LoansViewModel manager,
       @NonNull LoansNavigator router) {
      Intrinsics.checkNotNullParameter(manager, "manager");
      Intrinsics.checkNotNullParameter(eventBus, "eventBus");
      Intrinsics.checkNotNullParameter(androidFacade, "androidFacade");
      this.manager = manager;
      this.router = router;
      this.eventBus = eventBus;
      this.androidFacade = androidFacade;
   }

   @Override
   public void init() {
   }

   @NonNull
   @Override
   public Integer getErrorRes() {
      return R.string.loans_summary_title;
   }

   /**
    * Builds the confirmation entirely from fields saved by bind; the event object itself is never
    * read.
    */
   public final void onEventMainThread(@NonNull ClassicOfferResult event) {
      BigDecimal totalAmount = this.totalAmount;
      // Throws if bind has not yet set totalAmount.
      Intrinsics.checkNotNull(totalAmount);
      // Remaining funds: a total of 5000 minus an amount of 1200 gives 3800. bind must also have
      // set amount, because subtract needs a non-null argument.
      BigDecimal availableFunds = totalAmount.subtract(amount);
      AndroidFacade androidFacade = this.androidFacade;
      // Both figures pass through thousandsFormat before they are inserted into the first
      // confirmation template.
      String amountText = androidFacade.getString(R.string.loans_special_disbursement_confirmation_text_one, androidFacade.thousandsFormat(amount), androidFacade.thousandsFormat(availableFunds));
      LoansDisbursementSummaryModel model = this.model;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("model");
         throw null;
      }
      // isSpecialOffer selects the screen type, the title resource and the message resource alike,
      // so a special offer gets the special variant of all three.
      ConfirmationScreenType screenType = model.isSpecialOffer() ? ConfirmationScreenType.SPECIAL_DISBURSEMENT : ConfirmationScreenType.CLASSIC_DISBURSEMENT;
      String titleText = androidFacade.getString(model.isSpecialOffer() ? R.string.loans_special_disbursement_confirmation_title : R.string.loans_confirmation_usage);
      Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
      Intrinsics.checkNotNull(amountText);
      String accountNumber = this.accountNumber;
      if (accountNumber == null) {
         Intrinsics.throwUninitializedPropertyAccessException("accountNumber");
         throw null;
      }
      // The stored account number is passed as the format argument of the message template.
      String messageText = androidFacade.getString(model.isSpecialOffer() ? R.string.loans_refund_confirmation_text_two : R.string.loans_classic_refund_confirmation_text_two, accountNumber);
      Intrinsics.checkNotNullExpressionValue(messageText, "getString(...)");
      // The last SelveRoModel argument is always null on this path.
      router.showConfirmation(new SelveRoModel(screenType, titleText, amountText, messageText, null));
   }

   /** A special offer's drawing ends on the same confirmation. */
   public final void onEventMainThread(@NonNull SpecialOfferRegistered event) {
      // Passes a fresh ClassicOfferResult, which is safe because the handler ignores its argument.
      onEventMainThread(new ClassicOfferResult());
   }

   @Override
   public void register() {
      eventBus.register(this);
   }

   @Override
   public void unregister() {
      eventBus.unregister(this);
   }

   public final void bind(@NonNull LoansDisbursementSummaryModel model, @NonNull String accountNumber) {
      this.model = model;
      // The amount is read from the model that was just stored, not taken as a parameter.
      BigDecimal amount = this.model.getLoanAmount();
      // Appends a euro sign to the formatted amount (for example a formatted "1 200" becomes "1
      // 200 €") and passes each "€" occurrence to resizeAndSuperscriptAllOccurrences.
      amountText.set(androidFacade.resizeAndSuperscriptAllOccurrences(
              String.format("%s \u20ac", androidFacade.thousandsFormat(amount)),
              "\u20ac", true));
      descriptionText.set(androidFacade.fromHtml(model.getSummaryInfo()));
      SpannableString monthlyInstalmentSuperscripted = androidFacade.resizeAndSuperscriptAllOccurrences(model.getMonthlyInstalment(), "\u20ac", true);
      // Scales the last five characters of the instalment text to 0.5; for a 12-character string
      // the range runs from 7 to 12, and a string shorter than five characters would give a
      // negative start.
      Spanned monthlyInstalmentResized = androidFacade.resizePartOfText(
              monthlyInstalmentSuperscripted,
              0.5f,
              model.getMonthlyInstalment().length() - 5,
              model.getMonthlyInstalment().length()
      );
      feesText.set(monthlyInstalmentResized);
      dateText.set(model.getDurationMessage());
      noteText.set(model.getAdditionalInfo());
      reference = model.getDialogFragmentText();
      this.amount = amount;
      // Later reduced by the loan amount to give the remaining funds shown in the confirmation.
      totalAmount = this.model.getAvailableLoanAmount();
      this.accountNumber = accountNumber;
   }
}
