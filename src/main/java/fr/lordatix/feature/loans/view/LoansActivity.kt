/*
 * Hosts the loans screen: on creation it injects its dependencies from a loans component and shows
 * the gateway fragment in its container. The component is built lazily by extending the
 * application component with a module that COMPONENT_FACTORY makes from this activity. Every touch
 * also passes through a check that hides the keyboard when a tap lands outside the focused text
 * field.
 */
package fr.lordatix.feature.loans.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import access.LoginOptional
import app.activitymapping.ActivityMapper
import app.additionalinfo.LoansNavigator
import app.di3.Provider
import fr.lordatix.core.app.NeoApplication
import loans.di.LoansActivityModule
import loans.di.LoansComponent
import loans.gateway.LoansGatewayFragment
import mvpbase.BaseMvpActivity

@LoginOptional
public class LoansActivity : BaseMvpActivity(), Provider<LoansComponent> {
  public lateinit var component: LoansComponent

  public lateinit var navigator: LoansNavigator

  /**
   * Builds the component on the first call only, so every later call returns the same cached
   * instance.
   */
  public override fun get(): LoansComponent {
    if (!::component.isInitialized) {
      component =
          NeoApplication.AppHelper.getInstanceFromContext(this).appComponent.plus(COMPONENT_FACTORY.convert(this))
    }
    return component
  }

  public override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_DOWN) {
      val v: View? = currentFocus
      if (v is EditText) {
        val outRect: Rect = Rect()
        v.getGlobalVisibleRect(outRect)
        // Raw coordinates are screen-absolute, matching the global rect; a tap at (500, 1200)
        // outside a field spanning (0, 300)–(1080, 420) clears focus and hides the keyboard.
        if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
          v.clearFocus()
          val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
        }
      }
    }
    // Always delegated, so the tap still reaches whatever view it landed on.
    return super.dispatchTouchEvent(event)
  }

  public override fun onSafeCreate(savedInstanceState: Bundle?) {
    super.onSafeCreate(savedInstanceState)
    get().injectLoansActivity(this)
    // navigator is lateinit and assigned by the injection above; using it earlier throws
    // UninitializedPropertyAccessException.
    navigator.screenManager.showFragmentInContainer(LoansGatewayFragment::class.java)
  }

  public companion object {
    @JvmField
    public val COMPONENT_FACTORY: ActivityMapper<LoansActivityModule, LoansActivity> =
        ActivityMapper<LoansActivityModule, LoansActivity> { LoansActivityModule(it) }
  }
}
