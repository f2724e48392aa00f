/*
 * Enumerates the keys used to look up URLs in the dictionary named by dictionaryName. Each
 * constant carries the string key as it is stored in that dictionary's entries.
 */
package fr.lordatix.core.dictionary

enum class BpmDictionaryEntry(val key: String) {
    PIGGY_BANK_SUBSCRIBE("bpm_post_fix_piggy_bank_subscribe"),
    PIGGY_BANK_MODIFY("bpm_post_fix_piggy_bank_modify"),
    SCELLIUS_TRANSFER("bpm_post_fix_scellius_transfer"),
    LOANS_SUBSCRIBE("bpm_post_fix_loans_subscribe"),
    SE_BASE_URL("shared_expenses_auth"),
    MP_BASE_URL("money_pot_auth"),
    SHARED_EXPENSE_REDIRECT("shared_expense_redirect_url"),
    MONEY_POT_REDIRECT("money_pot_redirect_url");

    companion object {
        const val dictionaryName = "BPM_URLS"
    }
}
