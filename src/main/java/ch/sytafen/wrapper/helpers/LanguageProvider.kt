/*
 * Reads the default locale on every access, so the code, such as "de", follows a change of device
 * language.
 */
package ch.sytafen.wrapper.helpers

import java.util.Locale
import javax.inject.Inject

/**
 * The language the API answers in: the device's.
 */
class LanguageProvider @Inject constructor() {
    val language: String
        get() = Locale.getDefault().language
}
