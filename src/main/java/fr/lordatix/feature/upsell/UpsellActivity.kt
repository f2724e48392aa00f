package fr.lordatix.feature.upsell

import app.di3.AppComponent
import app.imageloader.ComparatorUtils
import mvi.MviBaseActivity
import upsell.UpsellFragmentCallback

class UpsellActivity : MviBaseActivity<UpsellFragmentCallback>() {
    /**
     * Builds this screen's component from AppComponent by adding a ComparatorUtils instance.
     */
    override val moduleApplier: AppComponent.() -> UpsellFragmentCallback = {
        plus(ComparatorUtils())
    }
}
