/*
 * Function object that maps a cookie to its value string.
 */
package fr.lordatix.core.network

import app.di.Cookie

private object RequestCookieValueSelector : (Cookie) -> String? {
    override fun invoke(cookie: Cookie): String? = cookie.value
}
