/*
 * Runs the fragment's view setup in a fixed order: onMissingPermission first when the host
 * activity lacks the ActivityProvider annotation, then onContentReady in every case.
 */
package app.base.fragment

import app.di3.ActivityProvider
import app.state2.Store
import app.ui.FilterChain
import ui.hasAnnotation

abstract class ViewModelFragment<VS : FilterChain, VM : Store<VS>> : BaseFragment2<VM>() {

    final override fun initViews() {
        if (!requireActivity().hasAnnotation(ActivityProvider::class)) {
            onMissingPermission()
        }
        onContentReady()
    }

    abstract fun onMissingPermission()
    abstract fun onContentReady()
}
