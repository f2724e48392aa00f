/*
 * Predicate that matches a cookie whose name equals the given one exactly.
 */
package fr.lordatix.core.network

import app.di.Cookie

private class CookieNameMatcher(private val cookieName: String) :
    (Cookie) -> Boolean {
    override fun invoke(cookie: Cookie): Boolean = cookie.name == cookieName
}
