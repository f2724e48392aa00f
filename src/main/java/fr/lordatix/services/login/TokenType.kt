/*
 * Gson reads "0" as AuthToken and "1" as BackgroundToken; DEFAULT matches by name.
 */
package fr.lordatix.services.login

import com.google.gson.annotations.SerializedName as b_2

enum class TokenType private constructor(private val value: Int) {

  DEFAULT(3),
  @b_2("0")
  AuthToken(0),
  @b_2("1")
  BackgroundToken(1)
}
