/*
 * Onboarding screen that builds its own dependency subcomponent, creates a dictionary-loading view
 * model and enables its activate button only while a network is connected. onSafeCreate creates
 * the use cases and view model, inflates the layout, makes the colours in the offline message
 * opaque and starts a map point import task, which onSafeDestroy cancels. A ConnectivityReceiver
 * is registered in onSafeResume and unregistered in onSafePause. Each broadcast it receives reruns
 * updateNetworkState, which also runs once on every resume.
 */
package fr.lordatix.activities.onboarding.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import access.AccessPolicy
import access.LoginOptional
import androidx.biometric.u_2
import app.activitymapping.ActivityMapper
import app.clicklisteners.MapClickDispatcher
import app.di2.ActivityHolder
import app.di2.DependencyModule
import app.di3.AppComponent2.BiometricsSubcomponent
import app.eventstore.DispatchHandler
import app.navigation.contactus.ConnectivityReceiver
import app.screen.ClickDispatcher
import app.screen.ClickHandler
import app.screen.DependencyInjectedActivity
import app.state2.StoreBase
import faq.navigation.FaqNavigator
import fr.lordatix.R
import fr.lordatix.activities.onboarding.viemodel.OnboardingViewModel
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.domain.usecases.faq.GetDictionariesFaqUseCase
import fr.lordatix.domain.usecases.id360.GetDictionariesId360UseCase
import fr.lordatix.services.db.basepoint.ImportMapPointsTask
import logging.AppLogger

@AccessPolicy
@LoginOptional
class OnboardingActivity : DependencyInjectedActivity() {


    lateinit var activateApp: Button


    lateinit var noInternetConnectionMsg: LinearLayout
    lateinit var importMapPointsFromAssets: ImportMapPointsTask

    lateinit var viewModel: OnboardingViewModel

    lateinit var component: DependencyModule



    /**
     * Builds a subcomponent from the application's appComponent and the factory's conversion of
     * this activity. It stores the result in component and takes connectivityUtils from its
     * storageProvider. Each call builds a new subcomponent and overwrites both fields.
     */
    @SuppressLint("VisibleForTests")
    override fun get(): DependencyModule {
        val appComponent = NeoApplication.AppHelper.getInstanceFromContext(this).appComponent
        val subcomponent = appComponent.plus(factory.convert(this))
        component = subcomponent
        connectivityUtils = subcomponent.storageProvider.get()
        return component
    }

    /**
     * Forwards every connectivity broadcast to updateNetworkState on this activity.
     */
    private val connectivityReceiver: ConnectivityReceiver = object : ConnectivityReceiver(){
        override fun onConnectivityChanged() = updateNetworkState()
    }

    @Synchronized
    fun updateNetworkState() {
        // connectivityUtils is assigned only in get, so this method depends on get having run
        // first.
        val connMgr: ConnectivityManager = connectivityUtils.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        val result = networkInfo != null && networkInfo.isConnected
        activateApp.isEnabled = result
        noInternetConnectionMsg.visibility = if (result) View.GONE else View.VISIBLE
    }

    /**
     * get runs first so that the component and connectivityUtils exist before the view
     * model and the views are built.
     */
    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)

        val applicationModule = get()

        // Assumes the module returned by get is a BiometricsSubcomponent. Any other type
        // throws ClassCastException here.
        val appComponent =( applicationModule as BiometricsSubcomponent).appComponent
        val faqUseCase= GetDictionariesFaqUseCase(appComponent.pairingApiProvider.get())
        val id360UseCase = GetDictionariesId360UseCase(appComponent.pairingApiProvider.get())

        viewModel=OnboardingViewModel(faqUseCase, id360UseCase,  appComponent.createDictionariesManager(), FaqNavigator(applicationModule.viewModelProvider.get()))
        u_2.o(StoreBase.Initializable::class.java, viewModel)?.init()
        // onAttached launches the dictionary coroutine before the layout is inflated.
        viewModel.onAttached()

        setContentView(R.layout.activity_onboarding)

        // The !! throws NullPointerException if the inflated layout lacks this id.
        activateApp = findViewById<Button>(R.id.activate_app)!!
        activateApp.setOnClickListener(MapClickDispatcher(4, this))

        noInternetConnectionMsg = findViewById<LinearLayout>(R.id.noInternetConnectionMsg)!!
        noInternetConnectionMsg.setOnClickListener(ClickHandler(3, this))

        val textView=findViewById<TextView>(R.id.noInternetConnectionInfo)!!
        var text = getText(R.string.no_internet_connection)
        // A string resource without styling comes back as a plain CharSequence and is set
        // unchanged.
        if (text is Spanned) {
            // Make every foreground colour span fully opaque
            val string = SpannableString(text)
            // getSpans returns an array, so adding and removing spans inside the loop does not
            // change which spans are visited.
            for (span in string.getSpans(0, string.length, ForegroundColorSpan::class.java)) {
                // OR-ing with 0xff000000 forces the alpha byte to 255 and keeps the RGB bits. For
                // example, 0x80FF0000 becomes 0xFFFF0000. The replacement keeps the old span's
                // start, end and flags.
                string.setSpan(ForegroundColorSpan(span.foregroundColor or 0xff000000.toInt()),
                    string.getSpanStart(span), string.getSpanEnd(span), string.getSpanFlags(span))
                string.removeSpan(span)
            }
            text = string
        }
        textView.text = text
        // The companion provider returns a new ImportMapPointsTask on each call, so every create
        // starts its own task.
        importMapPointsFromAssets = pointImporterProvider.provide()
        importMapPointsFromAssets.execute()

        val needHelpButton = findViewById<TextView>(R.id.needHelp)!!
        needHelpButton.setOnClickListener(ClickDispatcher(3, this))
    }

    override fun onSafeDestroy() {
        AppLogger.logger.log("Importer:%s", importMapPointsFromAssets)
        // importMapPointsFromAssets is lateinit, so this relies on onSafeCreate having reached the
        // line that assigns it.
        importMapPointsFromAssets.cancel(false)
    }

    /**
     * Supplies the import task. The activity always uses the companion's pointImporterProvider
     * instance.
     */
    interface PointImporterProvider {
        fun provide(): ImportMapPointsTask

    }

    override fun onSafePause() {
        this.unregisterReceiver(connectivityReceiver)
    }

    /**
     * Calling updateNetworkState right after registering sets the button from the current network
     * state without waiting for a broadcast.
     */
    override fun onSafeResume() {
        val intentFilter =
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        this.registerReceiver(connectivityReceiver, intentFilter)
        updateNetworkState()
    }

    companion object {

        @JvmField
        val pointImporterProvider: PointImporterProvider = object : PointImporterProvider {
            override fun provide(): ImportMapPointsTask {
                return ImportMapPointsTask()
            }
        }

        /**
         * An unchecked cast of DispatchHandler(8). get uses it to convert this activity into the
         * subcomponent's argument.
         */
        @JvmField
        val factory: ActivityMapper<ActivityHolder, OnboardingActivity> =
            DispatchHandler(8) as ActivityMapper<ActivityHolder, OnboardingActivity>
    }

}
