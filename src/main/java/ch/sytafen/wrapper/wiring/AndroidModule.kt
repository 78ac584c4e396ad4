/*
 * Supplies Android framework objects to the Dagger graph, each a @Singleton taken from the one
 * Application passed in, so all consumers in a component share one instance.
 */
package ch.sytafen.wrapper.wiring

import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Android framework objects, all taken from the application.
 */
@Module
class AndroidModule(private val application: Application) {

    /**
     * The application itself, not an activity, so objects holding this Context keep no activity
     * alive.
     */
    @Provides
    @Singleton
    fun provideContext(): Context = application

    /**
     * The name picks the store file: renaming it starts an empty store and leaves the old values
     * behind. MODE_PRIVATE limits the store to this app.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences =
        application.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /** A second private store, kept apart from the plain one so clearing that keeps this. */
    @Provides
    @Singleton
    fun provideSecureSharedPreferences(): SharedPreferences =
        application.getSharedPreferences("secure_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideAndroidNotificationManager(): NotificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    @Singleton
    fun provideBluetoothManager(): BluetoothManager =
        application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /**
     * Built from the BluetoothManager binding above rather than from the application directly.
     */
    @Provides
    @Singleton
    fun provideBluetoothAdapter(bluetoothManager: BluetoothManager): BluetoothAdapter = bluetoothManager.adapter

    @Provides
    @Singleton
    fun provideLocationManager(): LocationManager =
        application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
