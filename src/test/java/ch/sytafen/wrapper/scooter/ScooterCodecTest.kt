/*
 * Checks the scooter frame codec without Android: the CRC, encoding a command built from a state,
 * decoding status and mileage frames into one state, password frames and unlock answers. Frames
 * are built as UByteArray from int literals and compared as space-separated hex, and each frame's
 * trailing two bytes are checked against Crc.crc16 over the bytes before them.
 */
package ch.sytafen.wrapper.scooter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ScooterCodecTest {
    /**
     * Each Int keeps only its low byte through toUByte.
     */
    private fun frame(vararg bytes: Int) = bytes.map { it.toUByte() }.toUByteArray()

    /**
     * Each byte becomes two lowercase hex digits, so output compares directly with the expected
     * strings.
     */
    private fun UByteArray.hex() = joinToString(" ") { it.toString(16).padStart(2, '0') }

    @Test
    fun crcIsModbusLowByteFirst() {
        // The second argument is the last index included, so 8 covers all nine digits; the result
        // is two bytes, low byte first.
        assertEquals("37 4b", Crc.crc16("123456789".map { it.code.toUByte() }.toUByteArray(), 8).hex())
        // Only bytes up to lastIndex count
        assertEquals("37 4b", Crc.crc16("123456789XY".map { it.code.toUByte() }.toUByteArray(), 8).hex())
    }

    @Test
    fun aCommandFromAStateEncodesItsButtonsAndSpeeds() {
        val state = ScooterModel.State().apply {
            minCruiseSpeed = 300
            maxSpeedEco = 15
            maxSpeedNormal = 20
            maxSpeedSport = 25
            register.gearSetting = 5
            register.headLight = true
            register.switchOn = true
        }
        val command = ScooterModel.Command(state)
        // A command built from a state starts locked and switched off even though the state says
        // switched on, so switchOn is set by hand before encoding.
        assertTrue(command.buttons.motorLocked)
        assertFalse(command.buttons.switchOn)
        command.buttons.switchOn = true

        val encoded = ScooterProtocol.encodeCommand(command)
        // gear 5 keeps its two low bits (1), + headlight 4, locked 64, switch on 128; 300 keeps its low byte
        assertEquals("ad f0 0a c5 2c 0f 14 19", encoded.copyOfRange(0, 8).hex())
        // The CRC covers indices 0 to 7 and fills bytes 8 and 9.
        assertEquals(Crc.crc16(encoded, 7).hex(), encoded.copyOfRange(8, 10).hex())
    }

    @Test
    fun statusAndMileageFramesDecodeIntoOneState() {
        val status = frame(0xAD, 0xF0, 2, 80, 0x63, 0x38, 0x01, 0x6D, 0x00, 0x39, 30, 35, 0x07, 0xA5, 0, 0)
        // With no mileage frame and no earlier state, a fresh state is built from the status frame
        // alone.
        val state = ScooterProtocol.decodeState(status, null, null)
        assertEquals(listOf(2, 80, 25400, 365, 57, 30, 35), with(state) { listOf(gear, battery, speed, voltage, current, controllerTemp, motorTemp) })
        with(state.register) {
            assertEquals(1 to 0, gearSetting to tailLight)
            assertEquals(3, buzzer)
            assertTrue(headLight && zeroStart && cruiseControl && switchOn && motorLocked)
            assertFalse(imperial || underCruise || turnRight || turnLeft || chargeState)
        }

        val mileageFrame = frame(0xAD, 0xF1, 0x01, 0x02, 0x80, 0x00, 0x00, 0x01, 0, 0, 6, 15, 20, 25, 0, 0)
        // Decoding a mileage frame into an earlier state returns a state equal to it, and the gear
        // read from the status frame is kept.
        assertEquals(state, ScooterProtocol.decodeState(null, mileageFrame, state))
        assertEquals(listOf(258, Int.MIN_VALUE + 1, 6, 15, 20, 25), with(state) { listOf(mileage, totalMileage, minCruiseSpeed, maxSpeedEco, maxSpeedNormal, maxSpeedSport) })
        assertEquals(2, state.gear)

        // Only byte 12 changes, and motorLocked turns false, so that flag follows that byte.
        status[12] = 0x08u
        assertFalse(ScooterProtocol.decodeState(status, null, state).register.motorLocked)
    }

    @Test
    fun passwordFramesCarryBothPasswords() {
        val encoded = ScooterProtocol.buildPasswordFrame("123456", "6543")
        assertEquals("ad f2 11 31 32 33 34 35 36 36 35 34 33 00 00", encoded.copyOfRange(0, 15).hex())
        // The CRC covers indices 0 to 14 and fills bytes 15 and 16.
        assertEquals(Crc.crc16(encoded, 14).hex(), encoded.copyOfRange(15, 17).hex())
    }

    @Test
    fun unlockAnswersAndHex() {
        // The shorter answer yields null; the longer one yields the text carried in its trailing
        // bytes.
        assertNull(ScooterProtocol.unlockSuccessful(frame(0xAD, 0xF2, 5, 0, 0)))
        assertEquals("701234", ScooterProtocol.unlockSuccessful(frame(0xAD, 0xF2, 9, 0x37, 0x30, 0x31, 0x32, 0x33, 0x34)))
        // Signed bytes print as unsigned uppercase with a 0x prefix, so -1 becomes 0xFF.
        assertEquals("0x0A, 0xFF", byteArrayOf(10, -1).toHexString())
    }
}
