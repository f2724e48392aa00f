/*
 * Gson model reading a JSON "token" field into a private property exposed read-only.
 */
package fr.lordatix.services.login

import com.google.gson.annotations.SerializedName as b_2

data class TokenJson(@field:b_2("token") private val token: String) {

    fun getToken(): String {
        return token
    }
}
