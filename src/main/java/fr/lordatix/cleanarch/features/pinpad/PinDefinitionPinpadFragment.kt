/*
 * Pinpad screen for defining a PIN. It uses DefaultPinpadViewModel and takes its dependencies from
 * the pairing fragment component.
 */
package fr.lordatix.cleanarch.features.pinpad

import app.pairing.injection.PairingFragmentInjector
import app.ui.getComponent

class PinDefinitionPinpadFragment :
    BasePinpadFragment<DefaultPinpadViewModel, PairingFragmentInjector>(DefaultPinpadViewModel::class) {

    override fun initViews() {
        getComponent<PairingFragmentInjector>().injectPinDefinitionPinpad(this)
    }
}
