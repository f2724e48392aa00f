/*
 * Upsell module activity that supplies its layout and a lambda that calls plus on AppComponent
 * with a new ComparatorUtils to get its UpsellFragmentCallback.
 */
package fr.lordatix.feature.upsell

import app.di3.AppComponent
import app.imageloader.ComparatorUtils
import fr.lordatix.R
import modulebase.BaseModuleActivity
import upsell.UpsellFragmentCallback

class UpsellActivity : BaseModuleActivity<UpsellFragmentCallback>(0) {

    override fun getLayoutResId(): Int = R.layout.upsell_activity

    override fun getModuleApplier(): AppComponent.() -> UpsellFragmentCallback = {
        plus(ComparatorUtils())
    }
}
