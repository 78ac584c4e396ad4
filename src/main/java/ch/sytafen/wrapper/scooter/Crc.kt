/*
 * Computes the two-byte checksum that the scooter frames carry, one bit at a time without a lookup
 * table.
 */
package ch.sytafen.wrapper.scooter

/**
 * CRC-16/MODBUS of the scooter frames.
 */
internal object Crc {
    /**
     * The CRC of bytes[0..lastIndex] (reflected polynomial 0xA001, initial 0xFFFF), returned low
     * byte first, as the frames carry it.
     */
    fun crc16(bytes: UByteArray, lastIndex: Int): UByteArray {
        var crc = 0xFFFF
        // lastIndex is inclusive: -1 leaves the register at 0xFFFF and returns FF FF, and an index
        // past the array throws.
        for (i in 0..lastIndex) {
            // toInt() of a UByte is 0..255, so only the low byte changes. For the byte 0x01 the
            // register becomes 0xFFFE, shifts to 0x7FFF, and then becomes 0x3FFF xor 0xA001 =
            // 0x9FFE.
            crc = crc xor bytes[i].toInt()
            repeat(8) {
                crc = if (crc and 1 != 0) (crc ushr 1) xor 0xA001 else crc ushr 1
            }
        }
        // The register stays within 16 bits, so ushr 8 gives the high byte; 0x1234 is returned as
        // 0x34, 0x12.
        return ubyteArrayOf((crc and 0xFF).toUByte(), (crc ushr 8).toUByte())
    }
}
