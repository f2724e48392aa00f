/*
 * Holds two fixed, ordered lists describing what closing an account involves, both built once when
 * the class is initialized and exposed as public static finals for callers to read. Each list is a
 * sequence of sections: a header item that takes one string resource, followed by the content
 * items under it, each of which takes a string resource and a boolean. The two lists share most of
 * their entries. They differ only in one extra section and in one insurance string.
 */
package accountclosure2;

import androidx.biometric.u_2;

import fr.lordatix.R;

import java.util.List;

import accountclosure.adapter.AccountClosureItem;

/**
 * Carries no instance state. Its only declared members are the two static lists.
 */
public final class AccountClosureContent {
    /**
     * Nineteen items in six sections. It has the same sections as originalItems, plus a cashback
     * and vouchers section placed after the simplified-payments section, and its insurance line
     * uses the ideal-specific string.
     */
    public static final List<AccountClosureItem> idealItems;
    /**
     * Sixteen items in five sections. Compared with idealItems it has no cashback section, and its
     * insurance line uses the original-specific string.
     */
    public static final List<AccountClosureItem> originalItems;

    static {
        // In every section the content boolean is true only on the section's last item; for
        // example, the services section runs false, false, true. To keep that pattern when adding
        // an item to a section, move the true flag to the new last entry. Order matters, because
        // each header must come directly before its own content items.
        idealItems = u_2.N(new AccountClosureItem[]{new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_account_and_card_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_card_deactivated_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_back_details_deleted_text, true), new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_your_app_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_lose_access_to_account_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_longer_track_accounts_text, true), new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_simplified_payments_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_transfer_sms_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_pay_with_samsung_pay_text, true), new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_cashback_vouchers_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_cashback_service_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_collect_vouchers_text, true), new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_services_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_money_pots_deleted_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_access_piggy_bank_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_joint_expenses_text, true), new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_insurance_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_insurance_ideal_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_insurance_cancelled_text, true)});
        // Built from a fresh array of new item objects, so it shares no item instances with
        // idealItems even where the resource IDs match.
        originalItems = u_2.N(new AccountClosureItem[]{new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_account_and_card_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_card_deactivated_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_back_details_deleted_text, true), new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_your_app_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_lose_access_to_account_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_longer_track_accounts_text, true), new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_simplified_payments_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_transfer_sms_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_pay_with_samsung_pay_text, true), new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_services_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_money_pots_deleted_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_access_piggy_bank_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_joint_expenses_text, true), new AccountClosureItem.AccountClosureItemHeader(R.string.account_closure_fragment_insurance_text), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_no_insurance_original_text, false), new AccountClosureItem.AccountClosureItemContent(R.string.account_closure_fragment_insurance_cancelled_text, true)});
    }
}
