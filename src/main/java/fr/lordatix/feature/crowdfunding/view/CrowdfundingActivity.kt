/*
 * Hosts the crowdfunding screen: onSafeCreate builds or reuses the component, injects this
 * activity, hands the component's view model to ModelFragment, then shows CrowdfundingFragment
 * through the navigator.
 */
package fr.lordatix.feature.crowdfunding.view

import android.os.Bundle
import cleanarch.CleanArchModule
import crowdfunding.CrowdfundingComponent
import crowdfunding2.ScreenManagerHolder
import crowdfunding2.CrowdfundingFragment
import app.di3.Provider
import app.loading.ModelFragment
import fr.lordatix.core.app.NeoApplication
import mvpbase.BaseMvpActivity

class CrowdfundingActivity : BaseMvpActivity(), Provider<CrowdfundingComponent> {

    lateinit var navigator: ScreenManagerHolder

    lateinit var component: CrowdfundingComponent

    /**
     * Cached after the first build, so repeated get() calls reuse one component.
     */
    override fun get() =
        if (::component.isInitialized) component
        else NeoApplication.AppHelper.from(this).appComponent.plus(CleanArchModule(this)).also {
            component = it
        }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)

        get().inject(this)
        ModelFragment.init(this, get().getViewModel())

        navigator.screenManager
            .showFragmentInContainer(CrowdfundingFragment::class.java)
    }
}
