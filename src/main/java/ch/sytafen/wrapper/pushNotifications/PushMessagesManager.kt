/*
 * Holds a PushMessagesService and declares no methods.
 */
package ch.sytafen.wrapper.pushNotifications

import ch.sytafen.wrapper.services.PushMessagesService

class PushMessagesManager(private val pushMessagesService: PushMessagesService)
