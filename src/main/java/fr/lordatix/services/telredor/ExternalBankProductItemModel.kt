/*
 * Describes one external bank account item with nullable Gson-mapped text fields, plus an
 * observable checked flag that data-binding views can watch.
 */
package fr.lordatix.services.telredor

import androidx.databinding.ObservableBoolean

import com.google.gson.annotations.SerializedName as c_2

class ExternalBankProductItemModel {
    @c_2("accountName") var accountName: String? = null
    @c_2("accountType") var accountType: String? = null
    @c_2("iban") var iban: String? = null
    @c_2("id") var id: String? = null
    @c_2("productName") var productName: String? = null
    @c_2("providerId") var providerId: String? = null

    /**
     * Starts true, so each new item begins checked.
     */
    val isChecked = ObservableBoolean(true)
}
