/*
 * Read-only screen for one card operation, fed by a CardOperationDetailsParams taken from the
 * input data. It puts the card type and number in the header subtitle. It then adds six labelled
 * rows to the details section of the generic details layout: two dates, the kind, the merchant and
 * two amounts.
 */
package fr.lordatix.activities.cards;

import android.os.Bundle;

import fr.lordatix.R;
import fr.lordatix.services.card.CardAllData;
import fr.lordatix.services.card.CardHistoryItem;
import fr.lordatix.widget.MSection;

import java.io.Serializable;

import base.BaseContentActivity;

import mvpbase.ActionBarHelper;

public class CardOperationDetailsActivity extends BaseContentActivity {

    private CardHistoryItem operation;
    private CardAllData cardData;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // The input must be a CardOperationDetailsParams, or the cast throws ClassCastException. A
        // null input fails on the next line.
        CardOperationDetailsParams params = (CardOperationDetailsParams) getInputData();
        operation = params.getHistoryItem();
        cardData = params.getCardData();


        new ActionBarHelper(this).getTitleView()
                .setText(R.string.CardOperationDetailsHeader);

        // String concatenation prints "null" for a missing description or number.
        getHeader().setSubheaderText(cardData.getCardTypeDescription() + " " + cardData.getCardNumber());

        MSection details = (MSection) findViewById(R.id.details_section);
        details.addRow(R.string.CardOperationDetailsOperationDate, operation.getOperationDate());
        details.addRow(R.string.CardOperationDetailsAccountingDate, operation.getEntryDate());
        details.addRow(R.string.CardOperationDetailsOperationKind, operation.getOperationKind());
        details.addRow(R.string.CardOperationDetailsOperationDesc, operation.getMerchant());
        details.addRow(R.string.CardOperationDetailsSourceAmount, operation.getSourceAmount());
        details.addRow(R.string.CardOperationDetailsAmount, operation.getAmount());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.legacy_generic_details_layout;
    }

    /**
     * Passed to this screen as serializable input data. Both fields must therefore be serializable
     * too, or writing the object fails with NotSerializableException.
     */
    public static class CardOperationDetailsParams implements Serializable {

        private CardHistoryItem historyItem;

        private CardAllData cardData;

        public CardAllData getCardData() {
            return cardData;
        }

        public CardHistoryItem getHistoryItem() {
            return historyItem;
        }
    }
}
