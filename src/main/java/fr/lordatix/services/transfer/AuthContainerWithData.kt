/*
 * Extends AuthContainer with two optional strings, data and delay, which both start as null.
 */
package fr.lordatix.services.transfer

import fr.lordatix.core.auth.AuthContainer

data class AuthContainerWithData(var data: String? = null, var delay: String? = null) : AuthContainer()
