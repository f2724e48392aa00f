/*
 * Sets up the process-wide state at app start. It stores itself and an ApiServiceProvider in
 * companion fields reachable through AppHelper, installs the service locator, builds the
 * dependency graph and injects itself, then registers storage defaults, lifecycle callbacks, the
 * HTTP client and the image loaders. The same graph serves per-activity subcomponents through the
 * two factory interfaces. Once the graph has injected the jailbreak reporter, device checks run in
 * a background coroutine and can mark the app blocked. In an isolated process onCreate returns
 * right after storing the instance, so the graph and the configuration stay unset.
 */
package fr.lordatix.core.app

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Build
import android.os.Process
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatActivity
import app.crashreport.CrashlyticsHolder
import app.di3.AppComponent
import app.di3.AppComponent2
import app.di3.AppDependencies
import app.di5.ServiceLocator2
import app.ixnoza.di.IxnoZaComponent
import app.ixnoza.di.IxnoZaComponentFactory
import app.ixnoza.di.IxnoZaModule
import app.imageloader.ImageLoader
import app.logging2.CrashlyticsLogTree
import app.myaccounts.di.MyAccountFragmentInjector
import app.myaccounts.di.MyAccountFragmentInjectorFactory
import app.navigation.contactus.ApiServiceProvider
import app.navigation.contactus.ApiServiceProviderImpl
import app.support.PdfDocumentHandler
import app.wallet.ContextHolder
import pg.AppContextHolder
import bundle.BundleBuilder
import cleanarch.CleanArchModule
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.core.settings.StorageManager
import fr.lordatix.core.settings.TypedStorageValue
import fr.lordatix.services.jailbreak.JailbreakControlType
import httpclient.HttpClientHolder
import jailbreak.DebuggableAppCheck
import jailbreak.JailbreakReporter
import jailbreak.PathSuCheck
import jailbreak.RootDetectionCheck
import jailbreak.SuCommandCheck
import jailbreak.TelephonyEmulatorCheck
import jailbreak.TracerPidCheck
import jailbreak.WritableSystemCheck
import jailbreak.checks.JailbreakCheck
import jailbreak.checks.ProcessCheck
import jailbreak.checks.SystemPropertyCheck
import java.math.BigDecimal
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.HttpClientAdapter
import timber.log.Timber
import typeface.ResourcesWrapper
import typeface.TypefaceProvider

class NeoApplication : Application(), MyAccountFragmentInjectorFactory, IxnoZaComponentFactory {
    /**
     * Set only through setAppComponent; reading appComponent before onCreate reaches that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mComponent: AppComponent

    /**
     * Created on the first trim that clears the disk cache; its single thread runs those clears
     * one after another.
     */
    private val trimExecutor by lazy { Executors.newSingleThreadExecutor() }

    lateinit var dispatcher: androidx.activity.s_2

    @Inject
    lateinit var jailbreakManager: JailbreakReporter

    /**
     * The getters read the companion's lateinit fields, so they throw if called before onCreate
     * has set them, or, for the configuration, in an isolated process.
     */
    object AppHelper {
        @JvmStatic
        fun from(context: Context): NeoApplication {
            // Casts the application context, so a context whose application is not a
            // NeoApplication throws ClassCastException; getInstanceFromContext does the same.
            return context.applicationContext as NeoApplication
        }

        @JvmStatic
        fun getInstanceFromContext(context: Context): NeoApplication {
            return context.applicationContext as NeoApplication
        }

        fun setInstance(mockApp: NeoApplication) {
            // Replaces the stored instance; a later onCreate overwrites it with the running
            // application.
            instance = mockApp
        }

        @JvmStatic
        fun getInstance(): NeoApplication {
            return instance
        }

        fun setAppConfiguration(configuration: ApiServiceProvider) {
            // onCreate assigns a new ApiServiceProviderImpl, replacing any value set here before
            // it runs.
            appConfiguration = configuration
        }

        @JvmStatic
        fun getAppConfiguration(): ApiServiceProvider {
            return appConfiguration
        }
    }

    override fun createComponent2(activity: AppCompatActivity): MyAccountFragmentInjector {
        // Each call builds a new subcomponent of the shared graph for the given activity, so the
        // graph must already be set by onCreate.
        return appComponent.plus(CleanArchModule(activity))
    }

    override fun createComponent(activity: AppCompatActivity): IxnoZaComponent {
        return appComponent.plus(IxnoZaModule(activity, 0))
    }

    val appComponent: AppComponent
        get() = mComponent

    /**
     * From Android P the platform answers directly; on earlier versions, a SecurityException from
     * listing running processes is taken to mean the process is isolated.
     */
    val isIsolatedProcess: Boolean
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Process.isIsolated()
            } else {
                try {
                    val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                    manager.runningAppProcesses

                    // The process list itself is unused; only whether the call throws matters.
                    false
                } catch (e: SecurityException) {
                    true
                }
            }

    fun setAppComponent(appComponent: AppComponent) {
        this.mComponent = appComponent
        // A graph passed here replaces the current one and injects this application again.
        appComponent.injectApplication(this)
    }

    override fun onCreate() {
        // Stored before the isolated-process check, so AppHelper.getInstance works in every
        // process.
        instance = this

        // An isolated process stops here, skipping super.onCreate, the graph and the
        // configuration, which is why onTrimMemory repeats this check.
        if (isIsolatedProcess) return

        appConfiguration = ApiServiceProviderImpl()

        dispatcher = androidx.activity.s_2(0)

        Timber.plant(CrashlyticsLogTree())
        // The app's log kept in memory, which the upload logs screen shows and sends.
        Timber.plant(app.logging2.MemoryLogTree.INSTANCE)

        super.onCreate()

        CrashlyticsHolder.getInstance().setCollectionEnabled(true)

        // Only installs a locator when none is set, so an existing one is kept. It comes
        // before the graph, whose HTTP client takes the locator's user session.
        if (ServiceLocator.instance == null) {
            ServiceLocator.init(ServiceLocator2(this))
        }

        // Needs the configuration assigned above, since AppDependencies reads it back through
        // AppHelper.
        setAppComponent(AppComponent2(
                AppDependencies(this, AppHelper.getAppConfiguration()),
                ContextHolder(this),
                BundleBuilder(),
                AppContextHolder(this)
        ))

        // The access rules that ActivityConfig combines for each activity: its annotations and its
        // own runtime answers.
        ServiceLocator.get(fr.lordatix.core.lifecycle.config.AnnotationConfigSource::class.java)
        ServiceLocator.get(fr.lordatix.core.lifecycle.config.RuntimeConfigSource::class.java)
        // The dictionaries' store, which its users look up as DictionaryStore.
        ServiceLocator.get(fr.lordatix.core.dictionary.DictionariesManagerImpl::class.java)

        val owner = androidx.lifecycle.s_2(applicationContext)

        // Each key is registered with a default value and the owner above; for example
        // AMOUNT_LIMIT defaults to the string "200" built from BigDecimal.valueOf(200L), and
        // timestamp defaults to -1.
        ServiceLocator.get(StorageManager::class.java).apply {
            register(TypedStorageValue("lat", 0L, owner))
            register(TypedStorageValue("long", 0L, owner))

            register(TypedStorageValue("zoom", 15.5f, owner))

            register(TypedStorageValue("timestamp", -1L, owner))

            register(TypedStorageValue("feature blik", true, owner))
            register(TypedStorageValue("feature HCE", true, owner))

            register(TypedStorageValue("AMOUNT_LIMIT", BigDecimal.valueOf(200L).toString(), owner))
        }

        TypefaceProvider.setResources(ResourcesWrapper(resources))

        // Hides the overflow-menu hardware key flag so the action bar always shows the overflow button
        try {
            val configuration = ViewConfiguration.get(this)
            val menuKeyField = ViewConfiguration::class.java.getDeclaredField("sHasPermanentMenuKey")
            menuKeyField.isAccessible = true
            menuKeyField.setBoolean(configuration, false)
        } catch (e: Exception) {}

        // initialize runs before the checks are launched and start right after; since
        // checkIfJailbroken only launches a coroutine, start does not wait for any check to
        // finish.
        AppHelper.getAppConfiguration().initialize()

        checkIfJailbroken(jailbreakManager)

        AppHelper.getAppConfiguration().start()

        // These registrations use the graph injected above, so they must stay after
        // setAppComponent.
        appComponent.syncService.register()
        // The 3-D Secure library is checked, and activated if need be, at each login.
        appComponent.threeDSecureManager().register()
        // The login's event sets the logged-in state.
        ServiceLocator.get(AppState::class.java).register()
        registerActivityLifecycleCallbacks(appComponent.activityLifecycleCallbacks)

        // The adapter wraps the graph's network client, and the Lottie fetcher below uses that
        // same client for animations fetched over the network.
        HttpClientHolder.setHttpClient(HttpClientAdapter(appComponent.networkClient))
        HttpClientHolder.deleteRequestHeaderField(null)
        HttpClientHolder.setTrustSelfSignedCertificates(false)
        com.airbnb.lottie.Lottie.initialize(com.airbnb.lottie.LottieConfig.Builder()
                .setNetworkFetcher(app.helpers.HttpLottieFetcher(appComponent.networkClient)).build())

        ImageLoader.ImageLoaderHolder.INSTANCE.setImageLoader(androidx.biometric.u_2())

        PdfDocumentHandler.PdfCacheCleaner.deleteCachedPdfs(this)

        Timber.i("onCreate completed")
    }

    // Runs every check in order and blocks the app on the first detected threat
    private fun checkIfJailbroken(manager: JailbreakReporter) {
        // GlobalScope is tied to no screen's lifecycle, and launch returns at once, so onCreate
        // carries on while the checks run in the background.
        GlobalScope.launch {
            Timber.tag("JAILBREAK: ").d("Checking anti reverse defenses")
            val context = manager.context
            // Order matters: rooted-device checks come first, then debugging, then emulator, so a
            // device matching several is reported with the first type, e.g. a rooted emulator as
            // ROOTED_DEVICE.
            val checks = arrayOf<JailbreakCheck>(
                    RootDetectionCheck(JailbreakControlType.ROOTED_DEVICE, context),
                    SystemPropertyCheck(JailbreakControlType.ROOTED_DEVICE, 0),
                    SystemPropertyCheck(JailbreakControlType.ROOTED_DEVICE, 1),
                    SuCommandCheck(JailbreakControlType.ROOTED_DEVICE),
                    PathSuCheck(JailbreakControlType.ROOTED_DEVICE),
                    WritableSystemCheck(JailbreakControlType.ROOTED_DEVICE, context),
                    RootDetectionCheck(JailbreakControlType.ROOTED_DEVICE, manager.rootBeer),
                    DebuggableAppCheck(JailbreakControlType.DEBUG_ATTEMPT, context),
                    ProcessCheck(JailbreakControlType.DEBUG_ATTEMPT, 0),
                    TracerPidCheck(JailbreakControlType.DEBUG_ATTEMPT),
                    ProcessCheck(JailbreakControlType.RUN_ON_EMULATOR, 1),
                    TelephonyEmulatorCheck(JailbreakControlType.RUN_ON_EMULATOR, context)
            )
            for (check in checks) {
                // detectThreat gives a name when it detects a threat and null otherwise; null
                // moves on to the next check.
                val checkName = check.detectThreat() ?: continue
                Timber.tag("JAILBREAK: ").w("App jailbreak threat detected in %s check. Blocking the app", checkName)
                manager.applicationState.setAppBlocked(true)
                // The app is blocked regardless, but a report is scheduled only when an account
                // exists; the control type is read into a local before the scheduled lambda
                // captures it.
                if (manager.accountHelper.doesNeoAccountExist()) {
                    val controlType = check.controlType
                    manager.commandExecutor.schedule { manager.report(checkName, controlType) }
                }
                // Stops at the first detection, so at most one report is scheduled per start.
                break
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        if (!isIsolatedProcess) {
            val glideHolder = this.appComponent.sidestore.glideWrapper
            // Levels are tested from the highest down: at TRIM_MEMORY_COMPLETE both caches are
            // cleared, while any level from TRIM_MEMORY_RUNNING_LOW up to it, such as
            // TRIM_MEMORY_BACKGROUND (40), clears only the disk cache.
            if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                Timber.i("The app is going to be killed. Releasing as much memory as we can")
                // The disk cache is cleared on a shared single-thread executor, off the calling
                // thread.
                trimExecutor.execute { glideHolder.clearDiskCache() }
                val loader = glideHolder.wrapper
                Timber.i("Clearing glide image loader memory cache")
                // Unlike the disk cache, the memory cache is cleared on the calling thread.
                loader.glide.clearMemory()
            } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                Timber.i("The application is running low on memory. It's a good time to release it")
                trimExecutor.execute { glideHolder.clearDiskCache() }
            }
        }
        super.onTrimMemory(level)
    }

    companion object {
        /**
         * Shared by AppHelper and onCreate; both are lateinit, so any read before assignment
         * throws.
         */
        private lateinit var instance: NeoApplication
        private lateinit var appConfiguration: ApiServiceProvider
    }
}
