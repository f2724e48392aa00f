package app.stet.error

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.lordatix.feature.stet.error.StetErrorBundle

/**
 * The STET error screen's argument, under the key that GoToStetErrorAction writes.
 */
data class StetErrorFragmentArgs(val stetErrorBundle: StetErrorBundle) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StetErrorFragmentArgs(bundle.getSerializable("stetErrorBundle") as StetErrorBundle)
    }
}
