/*
 * Holds the values sent for a PIN login: token, secret, token type, device vendor, model, OS, OS
 * version, dictionaries and whether touch ID was used. The nested Builder collects the token,
 * type, dictionaries, secret and touch ID flag through setters. Its build() fills vendor, model,
 * OS and OS version from Build and DeviceInfo when they are null, then calls the constructor.
 * equals and hashCode cover all nine properties.
 */
package fr.lordatix.services.login

import android.os.Build
import fr.lordatix.core.dictionary.DictionaryInfo
import java.io.Serializable
import device.DeviceInfo

class LoginPINData(
                    var token: String?, var secret: String?, var tokenType: TokenType?, var vendor: String?,
                    var model: String?, var os: String?, var osVersion: String?, var dictionaries: List<DictionaryInfo>?,
                    var isTouchIdUsed: Boolean) : Serializable {

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is LoginPINData) return false

    val loginPINData: LoginPINData = o

    // Kotlin's != on nullable properties is null-safe, so two nulls count as equal here and in the
    // checks below.
    if (token != loginPINData.token) return false
    if (secret != loginPINData.secret) return false
    if (tokenType != loginPINData.tokenType) return false
    if (vendor != loginPINData.vendor) return false
    if (model != loginPINData.model) return false
    if (os != loginPINData.os) return false
    if (osVersion != loginPINData.osVersion) return false
    if (dictionaries != loginPINData.dictionaries) return false
    return isTouchIdUsed == loginPINData.isTouchIdUsed
  }

  override fun hashCode(): Int {
    // Folds each property into a 31-based hash, with null as 0 and isTouchIdUsed as 1 or 0. It
    // uses the same nine properties equals compares, so equal objects hash alike.
    var result: Int = if (token != null) token.hashCode() else 0
    result = 31 * result + if (secret != null) secret.hashCode() else 0
    result = 31 * result + if (tokenType != null) tokenType.hashCode() else 0
    result = 31 * result + if (vendor != null) vendor.hashCode() else 0
    result = 31 * result + if (model != null) model.hashCode() else 0
    result = 31 * result + if (os != null) os.hashCode() else 0
    result = 31 * result + if (osVersion != null) osVersion.hashCode() else 0
    result = 31 * result + if (dictionaries != null) dictionaries.hashCode() else 0
    result = 31 * result + if (isTouchIdUsed) 1 else 0
    return result
  }

  override fun toString(): String {
    return ("LoginPINData(" + "token=" + token + ", secret=" + secret + ", tokenType=" + tokenType + ", vendor="
        + vendor + ", model=" + model + ", os=" + os + ", osVersion=" + osVersion + ", dictionaries=" + dictionaries
        + ", isTouchIdUsed=" + isTouchIdUsed + ')')
  }

  /**
   * Setters return Unit, so calls cannot be chained; model, os, vendor and osVersion have no
   * setters and start null.
   */
  class Builder {
    private var token: String? = null
    private var tokenType: TokenType? = null
    private var dictionaries: List<DictionaryInfo>? = null
    private var secret: String? = null
    private var model: String? = null
    private var os: String? = null
    private var vendor: String? = null
    private var osVersion: String? = null
    private var isTouchIdUsed = false

    fun setToken(token: String?) {
      this.token = token
    }

    fun setTokenType(tokenType: TokenType?) {
      this.tokenType = tokenType
    }

    fun setDictionaries(dictionaries: List<DictionaryInfo>?) {
      this.dictionaries = dictionaries
    }

    fun setSecret(secret: String?) {
      this.secret = secret
    }

    fun setIsTouchIdUsed(isTouchIdUsed: Boolean) {
      this.isTouchIdUsed = isTouchIdUsed
    }

    fun build(): LoginPINData {
      val safeModel: String? = if (model != null) model else DeviceInfo.getModel()
      var safeOs = os
      if (safeOs == null) {
        // Joins the release and incremental build values: release "13" and incremental "abc" give
        // "Android/13/abc", 14 characters, kept whole. A longer result is cut to its first 50
        // characters.
        safeOs = "Android/" + Build.VERSION.RELEASE + "/" + Build.VERSION.INCREMENTAL
        if (safeOs.length > 50) safeOs = safeOs.substring(0, 50)
      }
      var safeVendor = vendor
      if (safeVendor == null) safeVendor = Build.MANUFACTURER
      var safeOsVersion = osVersion
      // SDK_INT as text, so API level 33 becomes "33".
      if (safeOsVersion == null) safeOsVersion = Build.VERSION.SDK_INT.toString()
      return LoginPINData(token, secret, tokenType, safeVendor, safeModel, safeOs, safeOsVersion, dictionaries, isTouchIdUsed)
    }
  }

  companion object {
    /**
     * Changing this value stops Java serialization from reading instances written with the old
     * value.
     */
    private const val serialVersionUID: Long = 1L
  }
}
