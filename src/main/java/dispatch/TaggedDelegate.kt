package dispatch

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.s_2
import androidx.paging.RemoteMediator
import app.address.confirmation.AddressEditListener
import app.device2.DeviceChecker
import app.di4.ActivityModule
import app.firstpayment.FirstPaymentModule
import app.injection.TalviraActivityHolder
import app.gardaza.ui.ThreeDSecureView
import selmezo.ActivityHolder
import biometrics.di.BiometricsActivityModule
import cleanarch.CleanArchModule
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import telredor.TelreDorActivityModule
import feature.mypiggybank.di.MyPiggyBankActivityModule
import fr.lordatix.feature.biometrics.view.EnableBiometricsActivity
import functions.ValueFactory
import kotlin.reflect.jvm.internal.impl.utils.DFS
import loans.di.LoansActivityModule
import modules.ViewModule
import navigation2.FragmentNavigator
import app.eventstore.EventStore
import app.di3.Provider
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.crashlytics.internal.common.k0_2
import com.google.firebase.crashlytics.internal.common.u0_2
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Collections
import java.util.Scanner
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

/**
 * Multi-purpose holder whose behaviour is selected by [kind]; [value] holds the state for that kind.
 */
class TaggedDelegate( var kind: Int, var value: Any?) : Continuation<Any?, Any?>, IAxisValueFormatter, DFS.Neighbors<Any?>, Provider<Any?> {

    /**
     * kind becomes mode. Mode 10 holds an ArrayList with initial capacity count. Any other mode
     * holds a DecimalFormat with count decimals, for example count 2 gives pattern
     * "###,###,###,##0.00".
     */
    constructor(count: Int, mode: Int) : this(mode, Any()) {
        when {
            mode != 10 -> {
                val str = StringBuilder()
                // The point is added once, before the first zero, so count 0 gives a pattern with
                // no decimals.
                for (index in 0 until count) {
                    if (index == 0) {
                        str.append(".")
                    }
                    str.append(0)
                }
                // RoundingMode.UP rounds away from zero: with 2 decimals, 1.231 prints as 1.24.
                // The decimal separator comes from the default locale.
                value =  DecimalFormat("###,###,###,##0$str")
                // getDecimalFormatSymbols returns a copy, so the space grouping separator takes
                // effect only after the symbols are set back. With 2 decimals, 1234.5 prints as "1
                // 234.50" in a locale that uses a point.
                val dfs = (value as DecimalFormat).decimalFormatSymbols
                dfs.groupingSeparator = ' '
                (value as DecimalFormat).decimalFormatSymbols = dfs
                (value as DecimalFormat).roundingMode = RoundingMode.UP
            }
            else -> value = ArrayList<Any?>(count)
        }
    }

    /**
     * kind 5 with no value.
     */
    constructor() :  this(5, null)

    /**
     * kind 2, holding the group's overlay.
     */
    constructor(mGroup: ViewGroup) :  this(2, null) {
            value = mGroup.overlay
    }

    constructor(store: EventStore, factory: ValueFactory) : this(store, null, null, factory)

    /**
     * kind 1.
     */
    constructor(store: EventStore, mediator: RemoteMediator<*, *>?, key: Any?, factory: ValueFactory) : this(1, null) {
        value = androidx.paging.b_2(store, mediator, key, factory).d
    }

    /**
     * Maps each direct supertype to its class descriptor. Supertypes without one, and those where
     * customizer.f returns null, are dropped.
     */
    override fun getNeighbors(other: Any?): Iterable<LazyJavaClassDescriptor> {
        val customizer = value as JvmBuiltInsCustomizer
        val descriptor = other as ClassDescriptor
        return descriptor.typeConstructor.supertypes
            .map { it.constructor.declarationDescriptor?.original as? ClassDescriptor }
            .mapNotNull { if (it == null) null else customizer.f(it) }
    }

    /**
     * Needs the ArrayList held by a delegate built with mode 10.
     */
    fun appendElement(o: Any?) {
        (value as ArrayList<Any?>).add(o)
    }

    /**
     * Null is ignored. Arrays, collections, iterables and iterators are appended in order, and any
     * other type throws.
     */
    fun spreadInto(o: Any?) {
        if (o == null) {
            return
        }
        when (o) {
            is Array<*> -> {
                // An empty array is skipped. Otherwise capacity grows once before the bulk add.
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
                // iterator() on an Iterator returns the same object, so this consumes the caller's
                // iterator.
                val iter = o.iterator()
                while(iter.hasNext()) {
                    (value as ArrayList<Any?>).add(iter.next())
                }
            }
            else -> throw UnsupportedOperationException("Don't know how to spread ${o.javaClass}")
        }
    }

    /**
     * Kinds 3 to 7 each expect their own module in value. Any other kind expects an
     * ActivityModule.
     */
    fun createResult(): FragmentNavigator {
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

    /**
     * Returns null when the file is missing, and on any read or parse error. An empty file parses
     * "" and fails, so it also yields null with an error log.
     */
    fun readCachedSettings(): JSONObject? {
        // Level 3 is Log.DEBUG, so debug messages are written only when that level is enabled for
        // the tag.
        val isLoggable = Log.isLoggable("FirebaseCrashlytics", 3)
        var str: String? = null
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Reading cached settings...", null)
        }
        var fileInputStream: FileInputStream? = null
        return try {
            val jSONObject: JSONObject?
            val file = File(CleanArchModule(4, value as Context).getDirectory(), "com.crashlytics.settings.json")
            if (file.exists()) {
                fileInputStream = FileInputStream(file)
                // The "\\A" delimiter makes the whole file a single token.
                val useDelimiter = Scanner(fileInputStream).useDelimiter("\\A")
                str = if (useDelimiter.hasNext()) useDelimiter.next() else ""
                jSONObject = JSONObject(str)
            } else {
                jSONObject = null
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings found.", null)
                }
            }
            jSONObject
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            // Called on every path, including when the stream was never opened and is still null.
            CommonUtils.b(fileInputStream, "Error while closing settings cache file.")
        }
    }

    fun size2(): Int = (value as ArrayList<*>).size

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        var z = false
        when (kind) {
            6 -> {
                val reporter = value as u0_2
                if (task.isSuccessful()) {
                    val report = task.getResult() as k0_2
                    val s =
                            "Crashlytics report successfully enqueued to DataTransport: " + report.b()
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", s, null)
                    }
                    reporter.b.b(report.b())
                    z = true
                } else {
                    val e1 = task.getException()
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d(
                                "FirebaseCrashlytics",
                                "Crashlytics report could not be enqueued to DataTransport",
                                e1
                        )
                    }
                }
                return z
            }
            else -> {
                // Key order matters: registration_id wins over unregistered, which wins over
                // error. "RST" maps to INSTANCE_ID_RESET.
                val bundle: Bundle? = task.getResult(IOException::class.java) as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                val registrationId = bundle.getString("registration_id")
                if (registrationId != null) {
                    return registrationId
                }
                val string = bundle.getString("unregistered")
                if (string != null) {
                    return string
                }
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // A new Throwable is logged only to record the call stack. A bundle with none of
                // the keys ends as SERVICE_NOT_AVAILABLE.
                Log.w("FirebaseInstanceId", "Unexpected response: " + bundle, Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
    }

    /**
     * Kinds 0, 1, 2 and 8 are handled here, and every other kind goes to createResult. Kind 2
     * returns a new DeviceChecker on each call.
     */
    override fun get(): Any? {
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

    /**
     * Needs the DecimalFormat from the two-argument constructor. A euro sign follows after a
     * space.
     */
    override fun getFormattedValue(f: Float, base: AxisBase?): String {
        return "${(value as DecimalFormat).format(f.toDouble())} \u20AC"
    }

    /**
     * Fills os when it is large enough, otherwise returns a new array of the list's size.
     */
    fun toArray2(os: Array<Any?>): Array<Any?>? {
        return (value as ArrayList<Any?>).toArray(os)
    }
}
