/*
 * Sets up the process-wide application object. It builds the dependency graph on first use,
 * injects its own fields, plants the logging trees, starts notifications and media handling, and
 * adds a lifecycle logger for every activity. The order in onCreate matters: injection must come
 * before notificationsManager.setup(). The static appContext is assigned only after the other
 * setup, and reading it earlier throws. In the leak analyzer's separate process, onCreate returns
 * before any of this runs.
 */
package ch.sytafen.wrapper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import ch.sytafen.wrapper.log.CrashlyticsTree
import ch.sytafen.wrapper.log.FileLoggingTree
import ch.sytafen.wrapper.managers.NotificationsManager
import ch.sytafen.wrapper.wiring.AndroidModule
import ch.sytafen.wrapper.wiring.AppComponent
import ch.sytafen.wrapper.wiring.AppModule
import ch.sytafen.wrapper.wiring.DaggerAppComponent
import ch.sytafen.wrapper.wiring.NetModule
import com.cloudinary.android.MediaManager
import com.squareup.leakcanary.LeakCanary
import javax.inject.Inject
import timber.log.Timber

class SytaFenApplication : Application() {
    /**
     * The component is built on the first read of component, using this application, the app
     * module and a network module with a fixed base address.
     */
    private val componentLazy = lazy {
        DaggerAppComponent.builder()
            .androidModule(AndroidModule(this))
            .appModule(AppModule())
            .netModule(NetModule("https://api.bikeshare.example/v1/"))
            .build()
    }
    val component: AppComponent by componentLazy

    lateinit var notificationsManager: NotificationsManager
        /**
         * Filled by component.inject(this) in onCreate; reading it before that throws.
         */
        @Inject set

    override fun onCreate() {
        super.onCreate()

        // The leak analysis runs in its own process, which needs no app setup
        if (LeakCanary.isInAnalyzerProcess(this)) return
        LeakCanary.install(this)

        component.inject(this)
        initLogging()

        notificationsManager.setup()

        MediaManager.init(this)

        registerActivityLifecycleCallbacks(ActivityLifecycleCallbackHelper())

        appContext = applicationContext
        Timber.i("Application started")
    }

    private fun initLogging() {
        Timber.plant(CrashlyticsTree())
        Timber.plant(FileLoggingTree(this))
        // Flags 0 read only this package's basic info, which is enough for the version name
        // written to the log.
        Timber.i("App Version: ${packageManager.getPackageInfo(packageName, 0).versionName}")
        Timber.i("Device: ${Build.MODEL}")
    }

    companion object {
        lateinit var appContext: Context
            /**
             * The setter is private, so only this class assigns it, once per process in onCreate.
             */
            private set
    }

    /**
     * Logs create, resume and pause events; the other lifecycle callbacks are left empty.
     */
    inner class ActivityLifecycleCallbackHelper : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
            // Gives every activity the app theme when the framework reports its creation.
            activity?.setTheme(R.style.AppTheme)
            Timber.i("Activity created: $activity")
        }

        override fun onActivityStarted(activity: Activity?) {
        }

        override fun onActivityResumed(activity: Activity?) {
            if (activity == null) return
            Timber.i("Activity resumed: $activity")
        }

        override fun onActivityPaused(activity: Activity?) {
            if (activity == null) return
            Timber.i("Activity paused: $activity")
        }

        override fun onActivityStopped(activity: Activity?) {
        }

        override fun onActivitySaveInstanceState(activity: Activity?, savedInstanceState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity?) {
        }

    }

}
