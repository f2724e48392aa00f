/*
 * Holds the title and description text of an in-app review prompt, serializable.
 */
package fr.lordatix.domain.model.inappreview

import java.io.Serializable

data class InAppReviewInfo(
    val title: String,
    val description: String
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
