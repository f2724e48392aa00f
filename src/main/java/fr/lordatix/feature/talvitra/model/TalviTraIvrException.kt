/*
 * Service exception for this feature that always reports a null title, keeping only its message.
 */
package fr.lordatix.feature.talvitra.model

import fr.lordatix.core.exception.ServiceException

class TalviTraIvrException(message: String?) : ServiceException(message) {
    override fun getTitle(): String? {
        return null
    }

}
