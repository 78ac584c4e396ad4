/*
 * Holds the ApiClient and declares no methods.
 */
package ch.sytafen.wrapper.services

import ch.sytafen.wrapper.api.ApiClient

class BikesService(private val apiClient: ApiClient)
