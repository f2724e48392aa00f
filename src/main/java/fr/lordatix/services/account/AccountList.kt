/*
 * Serializable wrapper around the account items Gson reads from the JSON key AccountList.
 */
package fr.lordatix.services.account

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

class AccountList(
    @c_2(value = "AccountList")
    private val AccountList: List<AccountListItem> = ArrayList()
) : Serializable {

    companion object {
        private const val serialVersionUID = 6412560647084956568L
    }
}
