/*
 * Translates history-service enums into values the screens use. toCategoryType pairs each
 * transaction category with the analysis category of the same name, and getResourceId turns a
 * transaction icon type into a drawable ID or a suggestion type into a string ID. Both methods are
 * static and keep no state, and both fall back to a default for values they don't map.
 */
package app.screen;

import androidx.annotation.Nullable;

import fr.lordatix.R;
import fr.lordatix.services.history.SuggestionType;
import fr.lordatix.services.history.TransactionCategoryType;
import fr.lordatix.services.history.TransactionTypeIcon;
import fr.lordatix.services.fenrera.CategoryType;

import logging.AppLogger;

public final class TransactionMapper {

    /**
     * Maps a transaction category type to the matching analysis category.
     *
     * @param transactionCategory Transaction category
     * @return matching category, or UNKNOWN_CATEGORY for null and unmapped types
     */
    public static CategoryType toCategoryType(@Nullable TransactionCategoryType transactionCategory) {
        // The null check has to come first, because a switch on a null enum throws a
        // NullPointerException; null is logged and then treated like an unmapped value.
        if (transactionCategory == null) {
            AppLogger.logger.error("Transaction category type is NULL. Mapping to UNKNOWN_CATEGORY", new Object[0]);
            return CategoryType.UNKNOWN_CATEGORY;
        }

        switch (transactionCategory) {
            case REVENUE:
                return CategoryType.REVENUE;
            case HOUSING:
                return CategoryType.HOUSING;
            case TRANSPORT:
                return CategoryType.TRANSPORT;
            case SCHOOL_CHILDREN:
                return CategoryType.SCHOOL_CHILDREN;
            case TAX:
                return CategoryType.TAX;
            case SERVICES:
                return CategoryType.SERVICES;
            case SPORTS:
                return CategoryType.SPORTS;
            case HOLIDAYS:
                return CategoryType.HOLIDAYS;
            case BANK_OPERATIONS:
                return CategoryType.BANK_OPERATIONS;
            case NOT_CATEGORIZED:
                return CategoryType.NOT_CATEGORIZED;
            case NOT_IMPORTANT:
                return CategoryType.NOT_IMPORTANT;
            case DONATIONS:
                return CategoryType.DONATIONS;
            case EVERYDAY_LIFE:
                return CategoryType.EVERYDAY_LIFE;
            case HEALTH:
                return CategoryType.HEALTH;
            // Any constant without its own case here ends up as UNKNOWN_CATEGORY, without a log
            // entry.
            default:
                return CategoryType.UNKNOWN_CATEGORY;
        }
    }

    /**
     * The result is a drawable ID for a TransactionTypeIcon and a string ID for a SuggestionType,
     * so callers must know which kind they passed in.
     */
    public static <T extends Enum<T>> int getResourceId(T resource) {
        // Stays 0 for null or any enum of another type, since neither instanceof test matches; 0
        // is never a valid Android resource ID.
        int id = 0;
        if (resource instanceof TransactionTypeIcon) {
            TransactionTypeIcon icon = (TransactionTypeIcon) resource;
            switch (icon) {
                case Transfer:
                    id = R.drawable.transaction_transfer;
                    break;
                case CardPayment:
                    id = R.drawable.transaction_card;
                    break;
                case NotBookedCardPayment:
                    id = R.drawable.transaction_card_not_booked;
                    break;
                case CashOperation:
                    id = R.drawable.transaction_cash;
                    break;
                case BLIK:
                    id = R.drawable.transaction_blik;
                    break;
                case Other:
                    id = R.drawable.transaction_other;
                    break;
                // Icon constants with no case here fall back to the generic default drawable.
                default:
                    id = R.drawable.transaction_default;
                    break;
            }
        } else if (resource instanceof SuggestionType) {

            SuggestionType suggestionType = (SuggestionType) resource;
            switch (suggestionType) {
                case Comment:
                    id = R.string.comment;
                    break;
                case Category:
                    id = R.string.category;
                    break;
                case Currency:
                    id = R.string.currency;
                    break;
                case Description:
                    id = R.string.description;
                    break;
                case Merchant:
                    id = R.string.merchant;
                    break;
                case Tag:
                    id = R.string.tag;
                    break;
                // Subcategory shares the Category string, so both suggestion kinds show the same
                // text.
                case Subcategory:
                    id = R.string.category;
                    break;
                default:
                    // Unmatched suggestion types get the empty string resource rather than 0,
                    // unlike enums outside both types.
                    id = R.string.empty;
                    break;
            }
        }

        return id;
    }
}
