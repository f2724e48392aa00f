/*
 * Backs the card transaction details screen with observable fields that its views bind to. Callers
 * set transactionId and upcoming, then call init, which submits one fetch task through the card
 * manager's command bus. The result comes back as an event on the event bus, and the matching
 * onEventMainThread handler copies its values into the fields. Results arrive only between
 * register and unregister, which subscribe and unsubscribe this object.
 */
package carddetails;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import annotations.Injectable;

import app.card.CardTransactionResult;
import app.card.CardViewModel;
import app.card.UpcomingTransactionResult;
import cardtasks.UpcomingTransactionTask;
import app.helpers.DateFormatter;
import lifecycle.Registrable;
import tasks.FetchTask;
import app.state2.StoreBase;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.card.CardTransactionDetails;
import fr.lordatix.services.card.CardUpcomingTransactionDetails;
import fr.lordatix.services.fenrera.CategoryType;

import zu.h_2;

import java.math.BigDecimal;

@Injectable
public final class CardHistoryDetailsViewModel implements StoreBase, StoreBase.Initializable, Registrable {
   public final ObservableString titleText = new ObservableString();
   public final ObservableString subtitle = new ObservableString();
   public final ObservableField<BigDecimal> amountField = new ObservableField<>(BigDecimal.ZERO);
   public final ObservableField<CategoryType> categoryTypeField = new ObservableField<>();
   public final ObservableString dateText = new ObservableString();
   public final ObservableString operationLabel = new ObservableString();
   public final ObservableString detailsText = new ObservableString();
   public final ObservableBoolean hasDetails = new ObservableBoolean();
   public final ObservableBoolean hasNote = new ObservableBoolean();
   public final ObservableString primaryLabel = new ObservableString();
   public final ObservableString referenceText = new ObservableString();
   public final ObservableString upcomingSubtitle = new ObservableString();
   /**
    * Picks in init between the upcoming-transaction task and FetchTask; false until setUpcoming is
    * called.
    */
   public boolean upcoming;
   public final ObservableString upcomingReference = new ObservableString();
   public final ObservableString upcomingCategory = new ObservableString();
   /**
    * -1 means no transaction has been chosen yet; init sends whatever value is held, so
    * setTransactionId must run before it.
    */
   public long transactionId = -1L;
   public final CardViewModel cardManager;
   public final NmbEventBus eventBus;

   /**
    * Fills the booked-transaction fields. hasDetails is true only when an operation date exists,
    * and hasNote only when a settlement date exists.
    */
   public final void onEventMainThread(CardTransactionResult event) {
      h_2.f(event, "event");
      CardTransactionDetails transactionDetails = event.transactionDetails;
      this.primaryLabel.set(transactionDetails.getDescription());
      this.dateText.set(DateFormatter.formatDateTime(transactionDetails.getEntryDate()));
      this.operationLabel.set(DateFormatter.formatDateTime(transactionDetails.getOperationDate()));
      this.detailsText.set(DateFormatter.formatDateTime(transactionDetails.getSettlementDate()));
      this.hasDetails.set(transactionDetails.getOperationDate() != null);
      this.hasNote.set(transactionDetails.getSettlementDate() != null);
      this.referenceText.set(transactionDetails.getBalanceAfterTransaction());
   }

   /**
    * Fills the upcoming-transaction fields; dateText is shared with the other handler and here
    * takes the operation date instead of the entry date.
    */
   public final void onEventMainThread(UpcomingTransactionResult event) {
      h_2.f(event, "event");
      CardUpcomingTransactionDetails transactionDetails = event.transactionDetails;
      this.dateText.set(DateFormatter.formatDateTime(transactionDetails.getOperationDate()));
      this.upcomingSubtitle.set(transactionDetails.getMerchantName());
      this.upcomingReference.set(transactionDetails.getMerchantCity());
      this.upcomingCategory.set(transactionDetails.getMerchantCountry());
   }

   public CardHistoryDetailsViewModel( CardViewModel cardManager,  NmbEventBus eventBus) {
      h_2.f(cardManager, "cardManager");
      h_2.f(eventBus, "eventBus");
      this.cardManager = cardManager;
      this.eventBus = eventBus;
   }

   public final void setTransactionId(long transactionId) {
      this.transactionId = transactionId;
   }

   public final void setUpcoming(boolean upcoming) {
      this.upcoming = upcoming;
   }

   /**
    * Reads upcoming and transactionId at call time, so both setters must run first; each call
    * submits a new task.
    */
   @Override
   public final void init() {
      CardViewModel cardManager = this.cardManager;
      if (this.upcoming) {
         cardManager.commandBus.execute(new UpcomingTransactionTask(this.transactionId, cardManager));
      } else {
         cardManager.commandBus.execute(new FetchTask(1, this.transactionId, cardManager));
      }

   }

   /**
    * Returns the details title string resource as the error resource.
    */
   @Override
   public final Integer getErrorRes() {
      return R.string.cards_history_details_title;
   }

   /**
    * Subscribes this object so both onEventMainThread overloads start receiving results.
    */
   @Override
   public final void register() {
      this.eventBus.register(this);
   }

   @Override
   public final void unregister() {
      this.eventBus.unregister(this);
   }
}
