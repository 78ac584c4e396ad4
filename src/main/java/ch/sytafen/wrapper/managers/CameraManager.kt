/*
 * Holds the Context it is built with and declares no methods.
 */
package ch.sytafen.wrapper.managers

import android.content.Context

class CameraManager(private val context: Context)
