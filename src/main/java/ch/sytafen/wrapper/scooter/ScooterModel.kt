/*
 * Holds scooter data for both directions of the protocol. State gathers the decoded live values
 * and configuration values. Command carries the values to be encoded and sent. A Command is seeded
 * from a State, so the encoded frame repeats the current limits and button settings except where
 * they are changed afterwards.
 */
package ch.sytafen.wrapper.scooter

import kotlin.math.ceil

internal class ScooterModel {
    /**
     * State of the scooter, composed by the configuration values (f1 command)
     * and the live values (f0 command)
     */
    internal class State {
        var gear: Int = 0
        var battery: Int = 0
        var speed: Int = 0
        var voltage: Int = 0
        var current: Int = 0
        var controllerTemp: Int = 0
        var motorTemp: Int = 0
        /**
         * This is a val, so the same Register instance stays with its State while decoding
         * rewrites its flag fields in place.
         */
        val register: Register = Register()
        var mileage: Int = 0
        var totalMileage: Int = 0
        var minCruiseSpeed: Int = 0
        var maxSpeedEco: Int = 0
        var maxSpeedNormal: Int= 0
        var maxSpeedSport: Int= 0

        internal class Register {
            var gearSetting: Int = 0
            var headLight: Boolean = false
            var tailLight: Int = 0
            var zeroStart: Boolean = false
            var imperial: Boolean = false
            var buzzer: Int = 0
            var cruiseControl: Boolean = false
            var switchOn: Boolean = false
            /**
             * This starts true, and decoding sets it true only when mask 8 of the register high
             * byte is clear.
             */
            var motorLocked: Boolean = true
            var underCruise: Boolean = false
            var turnRight: Boolean = false
            var turnLeft: Boolean = false
            var chargeState: Boolean = false
        }

        override fun toString(): String {
            // Speed prints as ceil(speed / 1000), so raw 4660 shows 5.0. Voltage divides by 10 as
            // a float, so 365 shows 36.5. Current uses integer division, so 57 shows 5.
            return """Gear:$gear 
                |Battery: $battery%
                |Speed: ${ceil(speed.toDouble() / 1000)} Km/h
                |Voltage: ${voltage/10f} V
                |Current: ${current/10} A
                |Controller temp: $controllerTemp deg/C
                |Motor temp: $motorTemp deg/C
                |Mileage: $mileage
                |Total Mileage: $totalMileage
                |Min Cruise Speed: $minCruiseSpeed
                |Max Speed E/N/S: $maxSpeedEco / $maxSpeedNormal / $maxSpeedSport
                |Gear Setting: ${register.gearSetting}
                |Head light on: ${register.headLight}
                |Tail light on: ${register.tailLight}
                |Zero start: ${register.zeroStart}
                |Is Imperial: ${register.imperial}
                |Buzzer: ${register.buzzer}
                |Cruise Control on: ${register.cruiseControl}
                |Switch on: ${register.switchOn}
                |Motor Locked: ${register.motorLocked}
                |Under Cruise: ${register.underCruise}
                |Turn Right on: ${register.turnRight}
                |Turn Left on: ${register.turnLeft}
                |Charge State: ${register.chargeState}""".trimMargin()
        }
    }

    /**
     * A null state leaves every speed limit at zero and every button false.
     */
    internal class Command(state: State?)  {
        // Config
        var minCruiseSpeed: Int = 0
            /**
             * The setters are private, so these limits can only come from the State given to the
             * constructor.
             */
            private set
        var maxSpeedEco: Int = 0
            private set
        var maxSpeedNormal: Int= 0
            private set
        var maxSpeedSport: Int= 0
            private set

        // Buttons
        val buttons: Buttons = Buttons()

        internal class Buttons {
            var gearSetting: Int = 0
            var headLight: Boolean = false
            var zeroStart: Boolean = false
            var imperial: Boolean = false
            var cruiseControl: Boolean = false
            var switchOn: Boolean = false
            var motorLocked: Boolean = false
        }

        /**
         * switchOn is not copied from the state and stays false unless set on buttons afterwards.
         * Tail light, buzzer, turn signals, cruise status and charge state have no button field.
         */
        init {
            state?.run {
                this@Command.minCruiseSpeed = minCruiseSpeed
                this@Command.maxSpeedEco = maxSpeedEco
                this@Command.maxSpeedNormal = maxSpeedNormal
                this@Command.maxSpeedSport = maxSpeedSport
                buttons.gearSetting = register.gearSetting
                buttons.headLight = register.headLight
                buttons.cruiseControl = register.cruiseControl
                buttons.zeroStart = register.zeroStart
                buttons.imperial = register.imperial
                buttons.motorLocked = register.motorLocked
            }
        }
    }
}
