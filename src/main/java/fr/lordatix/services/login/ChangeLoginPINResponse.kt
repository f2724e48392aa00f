/*
 * Open, Gson-bound response carrying two encrypted secrets, each left null when its key is absent.
 */
package fr.lordatix.services.login

import com.google.gson.annotations.SerializedName as b_2

open class ChangeLoginPINResponse {

    @b_2("encryptedAuthSecret")
    val encryptedAuthSecret: String? = null

    @b_2("encryptedBackgroundSecret")
    val encryptedBackgroundSecret: String? = null

}
