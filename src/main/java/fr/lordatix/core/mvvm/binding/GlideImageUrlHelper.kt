/*
 * Holds an image url, a resource id or both as a serializable value that is compared by content.
 */
package fr.lordatix.core.mvvm.binding

import java.io.Serializable

class GlideImageUrlHelper : Serializable {
    var url: String? = null
    var resourceId: Int? = null

    companion object {
        private const val serialVersionUID: Long = 10L
    }

    override fun equals(other: Any?): Boolean {
        val otherHelper: GlideImageUrlHelper = other as? GlideImageUrlHelper ?: return false
        // Equal only when both the resource id and the url match
        return resourceId == otherHelper.resourceId && url == otherHelper.url
    }

    override fun hashCode(): Int {
        // The hash combines both fields and treats null as 0, so a null url with resourceId 5
        // gives 31 × 0 + 5 = 5.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (resourceId ?: 0)
        return result
    }
}
