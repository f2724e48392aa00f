/*
 * Describes navigation to the STET error destination, carrying one StetErrorBundle under the key
 * "stetErrorBundle".
 */
package app.navigation.contactus

import android.os.Bundle
import android.os.Parcelable

import e1.l_2
import fr.lordatix.R
import fr.lordatix.feature.stet.error.StetErrorBundle

import java.io.Serializable

data class GoToStetErrorAction(
    val stetErrorBundle: StetErrorBundle
) : l_2 {
    // Arguments passed along with this navigation action
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun c(): Bundle {
        val result = Bundle()
        // The declared class is checked at runtime, and Parcelable wins over Serializable. A
        // bundle type implementing neither makes c() throw UnsupportedOperationException instead
        // of returning arguments.
        if (Parcelable::class.java.isAssignableFrom(StetErrorBundle::class.java)) {
            result.putParcelable("stetErrorBundle", this.stetErrorBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StetErrorBundle::class.java)) {
            result.putSerializable("stetErrorBundle", this.stetErrorBundle as Serializable)
        } else {
            throw UnsupportedOperationException(StetErrorBundle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    // Id of this navigation action
    override fun d(): Int = R.id.go_to_stet_error_action
}
