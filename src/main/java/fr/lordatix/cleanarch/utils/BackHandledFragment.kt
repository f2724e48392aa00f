package fr.lordatix.cleanarch.utils

/**
 * A fragment that handles the action bar's up arrow itself; true means it did.
 */
interface BackHandledFragment {
    fun onUpPressed(): Boolean
}
