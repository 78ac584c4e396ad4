/*
 * Converts between raw scooter frames and the ScooterModel types. decodeState reads a 16-byte
 * live-status frame and a 16-byte mileage and configuration frame into a State. encodeCommand
 * packs a Command's buttons and speed limits into a 10-byte frame, and buildPasswordFrame builds a
 * 17-byte frame holding a current and a next password. Both outgoing frames start with header
 * 0xAD, a command code and the total size, and end with two bytes from Crc.crc16 stored in the low
 * then high slot. The offset enums name the byte positions that the readers and builders index.
 */
package ch.sytafen.wrapper.scooter

internal object ScooterProtocol {
    private val TAG: String = this::class.java.simpleName

    /**
     * These are byte positions in the 16-byte live-status frame. Two-byte values are stored high
     * byte first.
     */
    enum class ReadF0(val offset: Int) {
        FRAME_HEADER(0),
        COMMAND_CODE(1),
        GEAR(2),
        BATTERY_LEVEL(3),
        HIGH_SPEED(4),
        LOW_SPEED(5),
        HIGH_VOLTAGE(6),
        LOW_VOLTAGE(7),
        HIGH_CURRENT(8),
        LOW_CURRENT(9),
        CONTROLLER_TEMPERATURE(10),
        MOTOR_TEMPERATURE(11),
        REGISTER_HIGH(12),
        REGISTER_LOW(13),
        CRC_16_LOW(14),
        CRC_16_HIGH(15)
    }

    /**
     * These are byte positions in the 16-byte mileage and configuration frame. Offsets 8 and 9 are
     * never read.
     */
    enum class ReadF1(val offset: Int) {
        FRAME_HEADER(0),
        COMMAND_CODE(1),
        MILEAGE_HIGH(2),
        MILEAGE_LOW(3),
        TOTAL_MILEAGE_HIGH_24(4),
        TOTAL_MILEAGE_HIGH_16(5),
        TOTAL_MILEAGE_HIGH_8(6),
        TOTAL_MILEAGE_LOW(7),
        UNDEFINED_1(8),
        UNDEFINED_2(9),
        MIN_CRUISE_SPEED(10),
        MAX_SPEED_ECO(11),
        MAX_SPEED_NORMAL(12),
        MAX_SPEED_SPORT(13),
        CRC_16_LOW(14),
        CRC_16_HIGH(15)
    }

    enum class WriteF0(val offset: Int) {
        FRAME_HEADER(0),
        COMMAND_CODE(1),
        SIZE(2),
        DATA_1(3),
        DATA_2(4),
        DATA_3(5),
        DATA_4(6),
        DATA_5(7),
        CRC_16_LOW(8),
        CRC_16_HIGH(9)
    }

    /**
     * Only the header and CRC positions are named here. The password bytes sit at 3..8 and 9..14,
     * placed by literal indices in buildLongFrame.
     */
    enum class WriteF2(val offset: Int) {
        FRAME_HEADER(0),
        COMMAND_CODE(1),
        SIZE(2),
        CRC_16_LOW(15),
        CRC_16_HIGH(16)
    }

    /**
     * Data is copied from offset 3, so at most five bytes fit. Further bytes would land in the CRC
     * slots or run past the 10-byte array.
     */
    private fun buildShortFrame(data: UByteArray): UByteArray {
        val out = UByteArray(10) { 0u }

        out[WriteF0.FRAME_HEADER.offset] = 0xADu
        out[WriteF0.COMMAND_CODE.offset] = 0xF0u
        out[WriteF0.SIZE.offset] = 10u

        var index = WriteF0.DATA_1.offset
        data.forEach {
            out[index++] = it
        }

        // Crc.crc16 receives the frame and 7, the offset of DATA_5. Its first two result bytes
        // fill offsets 8 and 9.
        val crc = Crc.crc16(out, WriteF0.DATA_5.offset)

        out[WriteF0.CRC_16_LOW.offset] = crc[0]
        out[WriteF0.CRC_16_HIGH.offset] = crc[1]

        return out
    }

    /**
     * Each password fills a fixed slot: the current one at 3..8 and the next one at 9..14. More
     * than six bytes spill into the following field or the CRC.
     */
    private fun buildLongFrame(currentPwd: UByteArray, nextPwd: UByteArray): UByteArray {
        val out = UByteArray(17) { 0u }

        out[WriteF2.FRAME_HEADER.offset] = 0xADu
        out[WriteF2.COMMAND_CODE.offset] = 0xF2u
        out[WriteF2.SIZE.offset] = 17u

        var index = 3
        currentPwd.forEach {
            out[index++] = it
        }

        index = 9
        nextPwd.forEach {
            out[index++] = it
        }

        // Here 14 is passed to Crc.crc16, and the two result bytes fill offsets 15 and 16.
        val crc = Crc.crc16(out, 14)

        out[WriteF2.CRC_16_LOW.offset] = crc[0]
        out[WriteF2.CRC_16_HIGH.offset] = crc[1]

        return out
    }

    // Two flag bits to a value: bit0 weighs 1, bit1 weighs 2
    private fun twoBitValue(bit0: Int, bit1: Int): Int {
        return (if (bit0 > 0) 1 else 0) + (if (bit1 > 0) 1 else 0) * 2
    }

    /**
     * DATA_1 is built bit by bit. It takes the low two bits of gearSetting, then headlight 4,
     * cruise 8, zero start 16, imperial 32, motor lock 64 and switch on 128. For example, gear 3
     * with the headlight on gives 7.
     */
    fun encodeCommand(command: ScooterModel.Command): UByteArray {
        // Buttons
        val payload = UByteArray(5) { 0u }

        var data1: UByte = 0u

        with (command.buttons) {
            data1 = data1 or (gearSetting and 1).toUByte()
            data1 = data1 or (gearSetting and 2).toUByte()

            if (headLight) data1 = data1 or 4u
            if (cruiseControl) data1 = data1 or 8u
            if (zeroStart) data1 = data1 or 16u
            if (imperial) data1 = data1 or 32u
            if (motorLocked) data1 = data1 or 64u
            if (switchOn) data1 = data1 or 128u
        }

        // Payload indexes are frame offsets minus 3, since the payload starts at DATA_1. toUByte
        // keeps only the low 8 bits of each limit.
        payload[WriteF0.DATA_1.offset-3] = data1
        payload[WriteF0.DATA_2.offset-3] = command.minCruiseSpeed.toUByte()
        payload[WriteF0.DATA_3.offset-3] = command.maxSpeedEco.toUByte()
        payload[WriteF0.DATA_4.offset-3] = command.maxSpeedNormal.toUByte()
        payload[WriteF0.DATA_5.offset-3] = command.maxSpeedSport.toUByte()

        return buildShortFrame(payload)
    }

    /**
     * A null frame leaves its fields untouched. A passed state is updated in place and returned;
     * otherwise a fresh State is filled.
     */
    fun decodeState(statusFrame: UByteArray?,
                    mileageFrame: UByteArray?,
                    state: ScooterModel.State?): ScooterModel.State {
        val retState = state ?: ScooterModel.State()

        statusFrame?.run {
            with (retState) {
                gear =
                    this@run[ReadF0.GEAR.offset].toInt()
                battery =
                    this@run[ReadF0.BATTERY_LEVEL.offset].toInt()
                // The two bytes combine high byte first, so high 0x12 and low 0x34 give 4660.
                // UByte.toInt keeps each byte in 0..255.
                speed =
                    (this@run[ReadF0.HIGH_SPEED.offset].toInt()) shl 8 or this@run[ReadF0.LOW_SPEED.offset].toInt()
                voltage =
                    (this@run[ReadF0.HIGH_VOLTAGE.offset].toInt()) shl 8 or this@run[ReadF0.LOW_VOLTAGE.offset].toInt()
                current =
                    (this@run[ReadF0.HIGH_CURRENT.offset].toInt()) shl 8 or this@run[ReadF0.LOW_CURRENT.offset].toInt()
                controllerTemp =
                    this@run[ReadF0.CONTROLLER_TEMPERATURE.offset].toInt()
                motorTemp =
                    this@run[ReadF0.MOTOR_TEMPERATURE.offset].toInt()
                val high =
                    this@run[ReadF0.REGISTER_HIGH.offset].toInt()
                val low =
                    this@run[ReadF0.REGISTER_LOW.offset].toInt()
                with(register) {
                    // In the low byte, bits 0-1 hold the gear setting, bit 2 the headlight, bits
                    // 3-4 the tail light, bit 5 zero start and bit 6 imperial. Bit 7 pairs with
                    // bit 0 of the high byte as the buzzer, so low 0x80 and high 0x01 give 3.
                    gearSetting = twoBitValue(low and 1, low and 2)
                    headLight = (low and 4) > 0
                    tailLight = twoBitValue(low and 8, low and 16)
                    zeroStart = (low and 32) > 0
                    imperial = (low and 64) > 0
                    buzzer = twoBitValue(low and 128, high and 1)
                    cruiseControl = (high and 2) > 0
                    switchOn = (high and 4) > 0
                    // This is inverted: the motor counts as locked when mask 8 of the high byte is
                    // clear.
                    motorLocked = (high and 8) == 0
                    underCruise = (high and 16) > 0
                    turnRight = (high and 32) > 0
                    turnLeft = (high and 64) > 0
                    chargeState = (high and 128) > 0
                }
            }
        }

        mileageFrame?.run {
            with(retState) {
                mileage =
                    (this@run[ReadF1.MILEAGE_HIGH.offset].toInt()) shl 8 or this@run[ReadF1.MILEAGE_LOW.offset].toInt()
                // The four bytes are read most significant first. A top byte of 0x80 or more makes
                // the Int negative.
                totalMileage =
                    ((this@run[ReadF1.TOTAL_MILEAGE_HIGH_24.offset].toInt()) shl 24) or
                        ((this@run[ReadF1.TOTAL_MILEAGE_HIGH_16.offset].toInt()) shl 16) or
                        ((this@run[ReadF1.TOTAL_MILEAGE_HIGH_8.offset].toInt()) shl 8) or
                        this@run[ReadF1.TOTAL_MILEAGE_LOW.offset].toInt()
                minCruiseSpeed =
                    this@run[ReadF1.MIN_CRUISE_SPEED.offset].toInt()
                maxSpeedEco =
                    this@run[ReadF1.MAX_SPEED_ECO.offset].toInt()
                maxSpeedNormal =
                    this@run[ReadF1.MAX_SPEED_NORMAL.offset].toInt()
                maxSpeedSport =
                    this@run[ReadF1.MAX_SPEED_SPORT.offset].toInt()
            }
        }

        return retState
    }

    /**
     * Each char becomes the low 8 bits of its code, so codes above 255 are truncated. For example,
     * "123456" becomes bytes 0x31 to 0x36.
     */
    fun buildPasswordFrame(currentPwd: String, nextPwd: String): UByteArray {
        return buildLongFrame(currentPwd.map { it.code.toUByte() }.toUByteArray(), nextPwd.map { it.code.toUByte() }.toUByteArray())
    }

    /**
     * A 5-byte response yields null. Any other response needs at least 9 bytes. Each of bytes 3..8
     * has the code of '0' subtracted and is appended as a number, so 0x31 gives "1" and 0x41 gives
     * "17".
     */
    fun unlockSuccessful(response: UByteArray): String? {
        return if (response.size == 5) null
            else response.copyOfRange(3, 9).joinToString("") {
            it.toInt().minus('0'.code).toString()
        }
    }
}
