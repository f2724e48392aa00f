/*
 * Hosts the documents screens. onSafeCreate wraps a fragment navigator in an action dispatcher and
 * starts it. get lazily builds the statements subcomponent from the module that the shared factory
 * makes for this activity, and caches it.
 */
package fr.lordatix.feature.documents

import android.os.Bundle
import app.activitymapping.ActivityMapper
import navigator.DocumentsNavigator
import app.eventstore.DispatchHandler
import app.di3.Provider
import app.session2.ActionDispatcher
import app.statements.StatementsComponent
import statements.StatementsModule
import fr.lordatix.core.app.NeoApplication
import mvpbase.BaseMvpActivity
import navigation2.FragmentNavigator

class DocumentsActivity : BaseMvpActivity(), Provider<StatementsComponent> {

    private var navigator: DocumentsNavigator? = null
    private var component: StatementsComponent? = null


    fun setNavigator(navigator: DocumentsNavigator) {
        this.navigator = navigator
    }

    override fun get(): StatementsComponent {
        if (component == null) {
            component =
                NeoApplication.AppHelper
                    .from(this)
                    .appComponent
                    .plus(componentFactory.convert(this))
        }
        return component!!
    }

    /**
     * Back finishes the activity outright instead of popping a fragment back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        setNavigator(ActionDispatcher(FragmentNavigator(this)))
        // The navigator is assigned on the line above, so the !! cannot throw here.
        navigator!!.start()
    }

    companion object {
        /**
         * The cast checks only the raw type; the type arguments are not checked at runtime.
         */
        val componentFactory: ActivityMapper<StatementsModule, DocumentsActivity> =
            DispatchHandler(21) as ActivityMapper<StatementsModule, DocumentsActivity>
    }
}
