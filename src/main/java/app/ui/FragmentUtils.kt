package app.ui

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import annotations.Injectable
import app.di3.ActivityProvider
import fr.lordatix.cleanarch.utils.BaseFragment
import app.navigation6.NavigationListener
import app.di3.Provider
import livedata.SingleLiveEvent
import ui.hasAnnotation

/**
 * Lookup order: an activity annotated with ActivityProvider goes to the test provider; then this
 * fragment or its nearest ancestor implementing Provider; then the activity. All casts are
 * unchecked, so a wrong COMPONENT type fails where the result is used.
 */
fun <COMPONENT> Fragment.getComponent(): COMPONENT {
    val activity = requireActivity()
    return if (activity.hasAnnotation(ActivityProvider::class))
        BaseFragment.testComponentProvider(activity) as COMPONENT
    else if (findComponentHolder<COMPONENT>(this) != null)
        findComponentHolder<COMPONENT>(this)!!.get()
    else
        (activity as Provider<COMPONENT>).get()
}

/**
 * The fragment itself is checked before its parents, up to the root. Returns null when none
 * implements Provider.
 */
fun <COMPONENT> findComponentHolder(fragment: Fragment): Provider<COMPONENT>? {
    if (fragment is Provider<*>) {
        return fragment as Provider<COMPONENT>
    }
    var parent = fragment.parentFragment
    while (parent != null) {
        if (parent is Provider<*>) {
            return parent as Provider<COMPONENT>
        }
        parent = parent.parentFragment
    }
    return null
}

/**
 * Delivers through setValue, so the value is set synchronously rather than posted.
 */
fun MutableLiveData<Unit>.postUnit() {
    setValue(Unit)
}

fun <T> SingleLiveEvent<T>.postValue(value: T) {
    setValue(value)
}

fun Fragment.requireAppCompatActivity(): AppCompatActivity =
    requireActivity() as AppCompatActivity

fun EditText.addTextWatcher(callback: (String) -> Unit) {
    addTextChangedListener(CallbackTextWatcher(callback))
}

fun Fragment.applyToolbarAnnotation(forClass: Class<*>) {
    if (requireActivity() is NavigationListener) {
        val activity = requireActivity() as NavigationListener
        val provide = (
            if (forClass.isAnnotationPresent(Injectable::class.java))
                forClass.getAnnotation(Injectable::class.java)!!.provide
            else
                true)
        activity.setLoading(provide)
    }
}
