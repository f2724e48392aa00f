/*
 * Pairs a kind code with one untyped value and reads the value according to the kind: a
 * DecimalFormat for chart axis labels, an ArrayList filled by the spread helpers, or a module or
 * holder from which get() returns an activity, a view, a FragmentNavigator or a new DeviceChecker.
 * The secondary constructors choose the kind and fill value. Every other method casts value to the
 * type its kind implies, so calling one that does not match throws ClassCastException.
 */
package dispatch

import android.view.ViewGroup
import androidx.activity.s_2
import app.address.confirmation.AddressEditListener
import app.device2.DeviceChecker
import app.di4.ActivityModule
import app.firstpayment.FirstPaymentModule
import app.injection.TalviraActivityHolder
import app.gardaza.ui.ThreeDSecureView
import selmezo.ActivityHolder
import biometrics.di.BiometricsActivityModule
import telredor.TelreDorActivityModule
import feature.mypiggybank.di.MyPiggyBankActivityModule
import fr.lordatix.feature.biometrics.view.EnableBiometricsActivity
import loans.di.LoansActivityModule
import modules.ViewModule
import navigation2.FragmentNavigator
import app.di3.Provider
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Collections

/**
 * Multi-purpose holder whose behaviour is selected by [kind]; [value] holds the state for that kind.
 */
class TaggedDelegate( var kind: Int, var value: Any?) : IAxisValueFormatter, Provider<Any?> {

    /**
     * The second argument becomes kind and the first a count. Kind 10 gets an empty ArrayList with
     * initial capacity count; any other kind gets a number format with count decimal places.
     */
    constructor(count: Int, mode: Int) : this(mode, Any()) {
        when {
            mode != 10 -> {
                // Builds the fraction part of the pattern. A count of 2 gives ".00", so the
                // pattern becomes ###,###,###,##0.00; a count of 0 adds nothing and only whole
                // numbers are shown.
                val decimals = StringBuilder()
                for (index in 0 until count) {
                    if (index == 0) {
                        decimals.append(".")
                    }
                    decimals.append(0)
                }
                value =  DecimalFormat("###,###,###,##0$decimals")
                val dfs = (value as DecimalFormat).decimalFormatSymbols
                // Grouping uses a space and rounding goes away from zero, so with two decimals
                // 1234.561 formats as 1 234.57; the decimal separator still comes from the default
                // locale.
                dfs.groupingSeparator = ' '
                (value as DecimalFormat).decimalFormatSymbols = dfs
                (value as DecimalFormat).roundingMode = RoundingMode.UP
            }
            else -> value = ArrayList<Any?>(count)
        }
    }

    /**
     * Sets kind 5, which get() routes to createResult, and leaves value null until a
     * TelreDorActivityModule is assigned.
     */
    constructor() :  this(5, null)

    /**
     * Kind 2 keeps the group's overlay in value, but get() for kind 2 returns a new DeviceChecker
     * without reading it.
     */
    constructor(mGroup: ViewGroup) :  this(2, null) {
            value = mGroup.overlay
    }

    fun appendElement(o: Any?) {
        (value as ArrayList<Any?>).add(o)
    }

    /**
     * Null and empty arrays add nothing. Collection is tested before Iterable so that collections
     * use a single addAll. A Map or a primitive array such as IntArray matches no branch and
     * throws UnsupportedOperationException.
     */
    fun spreadInto(o: Any?) {
        if (o == null) {
            return
        }
        when (o) {
            is Array<*> -> {
                if (o.isNotEmpty()) {
                    val arrayList = value as ArrayList<Any?>
                    arrayList.ensureCapacity(arrayList.size + o.size)
                    Collections.addAll(arrayList, *o)
                }
            }
            is Collection<*> -> (value as ArrayList<Any?>).addAll(o)
            is Iterable<*> -> {
                val iter = o.iterator()
                while(iter.hasNext()) {
                    (value as ArrayList<Any?>).add(iter.next())
                }
            }
            is Iterator<*> -> {
                // Kotlin's iterator() on an Iterator returns that same iterator, so this drains
                // the argument and leaves it exhausted.
                val iter = o.iterator()
                while(iter.hasNext()) {
                    (value as ArrayList<Any?>).add(iter.next())
                }
            }
            else -> throw UnsupportedOperationException("Don't know how to spread ${o.javaClass}")
        }
    }

    fun createResult(): FragmentNavigator {
        // Kinds 3 to 7 each expect their own module type; any other kind that reaches here must
        // hold an ActivityModule.
        return when (kind) {
            3 -> {
                val firstPaymentModule = value as FirstPaymentModule
                FragmentNavigator(firstPaymentModule.activity)
            }
            4 -> {
                val loansActivityModule = value as LoansActivityModule
                FragmentNavigator(loansActivityModule.activity)
            }
            5 -> {
                val telreDorModule = value as TelreDorActivityModule
                FragmentNavigator(telreDorModule.activity)
            }
            6 -> {
                val myPiggyBankModule = value as MyPiggyBankActivityModule
                FragmentNavigator(myPiggyBankModule.activity)
            }
            7 -> {
                val talviraHolder = value as TalviraActivityHolder
                FragmentNavigator(talviraHolder.activity)
            }
            else -> {
                val activityModule = value as ActivityModule
                FragmentNavigator(activityModule.activity)
            }
        }
    }

    fun size2(): Int = (value as ArrayList<*>).size

    override fun get(): Any? {
        // Kinds 0, 1, 2 and 8 are handled here, and every other kind falls through to
        // createResult.
        when (kind) {
            0 -> {
                return (value as ActivityHolder).activity as AddressEditListener
            }
            1 -> {
                val activity: EnableBiometricsActivity = (value as BiometricsActivityModule).activity
                s_2.s(activity)
                return activity
            }
            2 -> {
                return DeviceChecker()
            }
            8 -> {
                val viewModule = value as ViewModule
                val view = viewModule.view as ThreeDSecureView
                s_2.s(view)
                return view
            }
            else -> {
                return createResult()
            }
        }
    }

    override fun getFormattedValue(f: Float, base: AxisBase?): String {
        // With two decimals, an input of 1234.5 yields "1 234.50 €"; the axis argument is ignored.
        return "${(value as DecimalFormat).format(f.toDouble())} \u20AC"
    }

    fun toArray2(os: Array<Any?>): Array<Any?>? {
        // Follows ArrayList.toArray: os is filled when it is large enough, otherwise a new array
        // of the same runtime type is returned.
        return (value as ArrayList<Any?>).toArray(os)
    }
}
