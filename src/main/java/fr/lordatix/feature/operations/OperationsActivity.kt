/*
 * Hosts the operations screen and provides its OperationsListener component. The component is
 * built lazily with ScreenLauncher(this, 1) and then cached. onSafeCreate inflates the layout and
 * calls refresh on the component. The companion start method builds the launching intent, and
 * OperationsFragment later reads its should_open_rejected_operation extra to choose the opening
 * tab. Tapping the toolbar home item closes the activity.
 */
package fr.lordatix.feature.operations

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import mvpbase.BaseMvpActivity
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import ralnozo.OperationsListener
import ralnozo.ScreenLauncher

class OperationsActivity : BaseMvpActivity(), Provider<OperationsListener> {
    lateinit var component: OperationsListener
    override fun get(): OperationsListener {
            // The component is built only when component is still uninitialized. Every later get()
            // returns the cached one, including the call made in onSafeCreate.
            if (!::component.isInitialized) {
                component = NeoApplication.AppHelper.getInstance().appComponent.operationsComponent(
                    ScreenLauncher(this, 1)
                )
            }
            return component
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is handled here. Any other item goes to the superclass, which
        // decides the return value.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        setContentView(R.layout.operations_activity)
        get().refresh()
    }

    companion object Navigator {
        @JvmStatic
        fun start(activity: FragmentActivity, product: String?, shouldOpenRejectedOperation: Boolean) {
            val intent = Intent(
                activity,
                OperationsActivity::class.java
            )
            // When product is null the product_id extra is not written at all, so readers find no
            // key rather than a null value.
            if (product != null) {
                intent.putExtra("product_id", product)
            }
            // This flag is always written, so readers that fall back to false only use that
            // fallback when the activity was started some other way.
            intent.putExtra(
                "should_open_rejected_operation",
                shouldOpenRejectedOperation
            )
            activity.startActivity(intent)
        }
    }
}
