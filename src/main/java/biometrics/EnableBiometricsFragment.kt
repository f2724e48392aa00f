/*
 * Shows the biometric enablement screen. When content is ready, it sets the view's lifecycle owner
 * on the binding before assigning the view model, so LiveData used by the layout updates only
 * while the view exists. The component injects this fragment from onMissingPermission.
 */
package biometrics

import app.databinding2.ScrollButtonBinding2
import biometrics.di.BiometricsComponent
import biometrics3.EnableBiometricsViewState
import biometrics3.EnableBiometricsViewModel
import fr.lordatix.R
import fr.lordatix.feature.biometrics.fragment.BaseBiometricsFragment

class EnableBiometricsFragment : BaseBiometricsFragment<EnableBiometricsViewState, EnableBiometricsViewModel>() {

    override fun getLayoutId(): Int = R.layout.enable_biometrics_fragment

    override fun onMissingPermission() {
        getComponent<BiometricsComponent>().injectPromptCallback(this@EnableBiometricsFragment)
    }

    override fun onContentReady() {
        (binding as ScrollButtonBinding2).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.data = viewModel
        }
    }
}
