/*
 * Stores the cookie list as one JSON string under a single key in the given preferences and reads
 * it back with Gson.
 */
package fr.lordatix.core.network

import android.content.SharedPreferences
import androidx.core.content.edit
import app.di.Cookie
import app.di.PinReminderStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CookiesSharedPrefImpl(
    private val encryptedSharedPrefs: SharedPreferences,
    private val gson: Gson
) : PinReminderStore {

    override fun getCookies(): List<Cookie> {
        val style = encryptedSharedPrefs.getString(COOKIES_KEY, "")
        // A missing or empty stored string, or JSON that fails to parse, reads back as an empty
        // list.
        return if (style.isNullOrEmpty()) {
            emptyList()
        } else {
            runCatching {
                val listType = object : TypeToken<ArrayList<Cookie>>() {}.type
                gson.fromJson<List<Cookie>?>(style, listType)
            }.getOrElse { emptyList() }!!
        }
    }

    override fun setCookies(value: List<Cookie>) {
        encryptedSharedPrefs.edit {
            // An empty list, and any list that fails to serialize, is written as an empty string,
            // which getCookies reads back as an empty list.
            if (value.isEmpty()) putString(COOKIES_KEY, "")
            else {
                putString(
                    COOKIES_KEY,
                    runCatching { gson.toJson(value) }.getOrElse { "" })
            }
        }
    }

    companion object {
        private const val COOKIES_KEY = "COOKIES_KEY"
    }

}
