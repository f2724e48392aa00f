/*
 * Turns a piggy bank's transfer saving mode into display text. Each constant holds a string
 * resource id and overrides describeAmount. getDescription loads that resource through the
 * StringProvider and formats it with the amount text, which each constant derives from the
 * PiggyBankDetailsResponse or from a fixed resource.
 */
package fr.lordatix.services.mypiggybank;

import fr.lordatix.R;

import com.google.gson.annotations.SerializedName;

import resources.StringProvider;
import app.helpers.AmountFormatter;

public enum  PiggyTransferSavingType {

    /**
     * NO returns an empty amount string and reads nothing from the response.
     */
    @SerializedName(value = "0")
    NO(0) {
        @Override
        protected String describeAmount(final PiggyBankDetailsResponse piggyBankResponse, final StringProvider activity) {
            return "";
        }
    },

    /**
     * PERCENT inserts the saving percent as plain text, so a percent of 10 becomes "10" in the
     * template.
     */
    @SerializedName(value = "1")
    PERCENT(R.string.piggy_bank_dashboard_saving_percent_of_transaction) {
        @Override
        protected String describeAmount(final PiggyBankDetailsResponse piggyBankResponse, final StringProvider activity) {
            return String.valueOf(piggyBankResponse.getTransfer().getSavingPercent());
        }
    },

    /**
     * The rounding amount comes from a fixed string resource, not from the response data.
     */
    @SerializedName(value = "2")
    ROUNDING_TO_AMOUNT(R.string.piggy_bank_dashboard_saving_rounding_transactions_to_amount) {
        @Override
        protected String describeAmount(final PiggyBankDetailsResponse piggyBankResponse, final StringProvider activity) {
            return activity.getString(R.string.piggy_bank_dashboard_saving_rounding_transactions_to_amount_value);
        }
    },

    @SerializedName(value = "3")
    REGULAR_AMOUNT(R.string.piggy_bank_dashboard_saving_regular_amount) {
        @Override
        protected String describeAmount(final PiggyBankDetailsResponse piggyBankResponse, final StringProvider activity) {
            // Formats the stored amount with two decimals for display.
            return AmountFormatter.formatDecimal(piggyBankResponse.getTransfer().getSavingAmount());
        }
    };

    /**
     * Android string resource id used as the format pattern in getDescription.
     */
    private final int messageResId;

    PiggyTransferSavingType(final int messageResId) {
        this.messageResId = messageResId;
    }

    /**
     * The loaded string is a format pattern that receives one argument, the amount text. A pattern
     * with no placeholder simply drops that argument, because String.format ignores extra
     * arguments.
     */
    public String getDescription(final StringProvider activity, final PiggyBankDetailsResponse piggyBankResponse) {
        return String.format(
                activity.getString(messageResId),
                describeAmount(piggyBankResponse, activity)
        );
    }

    /**
     * Returns the text substituted into the message template. Each constant supplies its own
     * version.
     */
    protected abstract String describeAmount(PiggyBankDetailsResponse piggyBankResponse, StringProvider activity);

}
