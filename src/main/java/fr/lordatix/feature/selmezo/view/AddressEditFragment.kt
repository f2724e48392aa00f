/*
 * Hosts the address edit form. It injects itself through an activity-scoped component and seeds
 * the view model from fragment arguments. It wires three text fields to view model setters and
 * shows four read-only address values from the observed state. Saving runs as a coroutine on the
 * view model, and any event the view model emits closes the screen through navigateBack.
 */
package fr.lordatix.feature.selmezo.view

import android.view.View
import app.address.confirmation.AddressEditViewModel
import app.address.confirmation.AddressEditViewState
import selmezo.ActivityHolder
import selmezo.SelmeZoInjector
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.bottomnav.DesktopOptionsView
import config.AppConfig
import app.databinding2.FormBinding
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.core.app.NeoApplication
import javax.inject.Inject
import navigation2.FragmentNavigator
import app.ui.CallbackTextWatcher

class AddressEditFragment :
    BaseFragment<AddressEditViewState, AddressEditViewModel, FormBinding, SelmeZoInjector>(R.layout.address_edit_fragment),
    Provider<Any> {

    @field:Inject
    lateinit var screenManager: FragmentNavigator

    /**
     * Builds a new component on every call, from the application component plus a holder for the
     * hosting activity. initViews casts the result to SelmeZoInjector, and requireActivity throws
     * if the fragment is detached.
     */
    override fun get(): Any = NeoApplication.AppHelper.from(requireContext()).appComponent.plus(
        ActivityHolder(requireActivity() as AppCompatActivity)
    )

    override fun initViews() {
        (get() as SelmeZoInjector).injectEditFragment(this)
        // With no arguments the view model is not initialised here; missing keys become empty
        // strings and false.
        arguments?.let { args ->
            viewModel.init(
                args.getString("country",""),args.getString("postalCode",""),args.getString("town",""),args.getString("street",""),args.getBoolean("openedFromFirstPayment",false))
        }
    }

    override fun onViewReady(view: View) {
        (requireActivity() as? DesktopOptionsView)?.hideOptions()
        with(binding) {
            setViewModel(AppConfig.getInstance())
            submitButton.setOnClickListener { saveChanges() }

            secondField.addTextChangedListener(CallbackTextWatcher(this@AddressEditFragment.viewModel::updateFlatNumber))
            firstField.addTextChangedListener(CallbackTextWatcher(this@AddressEditFragment.viewModel::updateBuildingName))
            thirdField.addTextChangedListener(CallbackTextWatcher(this@AddressEditFragment.viewModel::updateRegion))
            this@AddressEditFragment.viewModel.liveState.observe(viewLifecycleOwner) { state ->
                firstLabel.text = state.country
                secondLabel.text = state.postalCode
                secondHint.text = state.town
                firstHint.text = state.street
            }
            // Any emitted event, whatever its value, closes the screen.
            this@AddressEditFragment.viewModel.events.observe(viewLifecycleOwner, Observer { navigateBack() })
            setOnBackPressedAction { navigateBack() }
            // The text is set after the watchers are attached, so each setText also pushes the
            // argument value into the view model; absent keys become empty text.
            arguments?.let { args ->
                secondField.setText(args.getString("flatNumber", null) ?: "")
                firstField.setText(args.getString("buildingName", null) ?: "")
                thirdField.setText(args.getString("region", null) ?: "")
            }
        }
    }

    // Falls back to the screen manager when navigation cannot pop.
    private fun navigateBack() {
        // The boolean result of popBackStack is ignored; only a thrown exception, as when
        // findNavController finds no controller, hands the pop to screenManager.
        if (runCatching { findNavController().popBackStack() }.exceptionOrNull() != null) {
            screenManager.popBackStack()
        }
    }

    private fun saveChanges() = onSaveClicked(this)

    companion object {
        /** Saves the edited address details; the save button's click (ClickDispatcher kind 17). */
        @JvmStatic
        fun onSaveClicked(fragment: AddressEditFragment) {
            fragment.viewModel.launchCoroutine { fragment.viewModel.saveAddressInformation() }
        }
    }
}
