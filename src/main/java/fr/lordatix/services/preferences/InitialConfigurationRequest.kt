/*
 * Serializable request that holds a context and a profile, with value equality over both.
 */
package fr.lordatix.services.preferences

import java.io.Serializable

@Suppress("SpellCheckingInspection")
class InitialConfigurationRequest : Serializable {
    /**
     * Writable only through setContext and never read back, except by equals, hashCode and
     * toString.
     */
    private var context: String? = null
    var profile: String? = null

    fun setContext(context: String?) {
        this.context = context
    }

    companion object {
        /**
         * Fixes the serialized form's version id, so instances written earlier still read back
         * while this value stays unchanged.
         */
        private const val serialVersionUID: Long = 1L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialConfigurationRequest) return false

        if (context != other.context) return false
        if (profile != other.profile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context?.hashCode() ?: 0
        result = 31 * result + (profile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "InitialConfigurationRequest(" +
        "context=$context, " +
        "profile=$profile)"
}
