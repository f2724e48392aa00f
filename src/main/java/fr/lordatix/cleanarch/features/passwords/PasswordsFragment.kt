/*
 * Hosts the passwords screen on the passwords_fragment layout with a generic binding. It takes its
 * dependencies from the fragment component, and pressing back finishes the whole host activity
 * instead of stepping back within it.
 */
package fr.lordatix.cleanarch.features.passwords

import android.view.View
import app.databinding.GenericViewBinding
import app.passwords.PasswordsViewModel
import app.passwords.PasswordsViewState
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import injection.FragmentInjector

class PasswordsFragment :
    BaseFragment<PasswordsViewState, PasswordsViewModel, GenericViewBinding, FragmentInjector>(R.layout.passwords_fragment) {

    override fun initViews() {
        getComponent<FragmentInjector>().injectPasswordsFragment(this)
    }

    override fun onViewReady(view: View) {
        setOnBackPressedAction {
            requireActivity().finish()
        }
    }
}
