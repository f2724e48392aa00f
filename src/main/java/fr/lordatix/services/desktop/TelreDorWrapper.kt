/*
 * Wraps an optional list of synchronized external banks, which is null by default.
 */
package fr.lordatix.services.desktop

import fr.lordatix.services.telredor.SynchronizedExternalBank

data class TelreDorWrapper(
  var telreDorResponseList: List<SynchronizedExternalBank>? = null
)
