/*
 * An unlock manager that adds a preferences manager to the base class's injected adapter and
 * scanner.
 */
package ch.sytafen.wrapper.bluetooth

import ch.sytafen.wrapper.managers.PreferencesManager
import javax.inject.Inject

class AxaUnlockManager : AbstractUnlockManager() {
    @Inject
    lateinit var preferencesManager: PreferencesManager
}
