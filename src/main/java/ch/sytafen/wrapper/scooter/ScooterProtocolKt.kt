/*
 * Formats a ByteArray as uppercase hex such as "0x0A, 0xFF" for display.
 */
@file:JvmName("ScooterProtocolKt")

package ch.sytafen.wrapper.scooter

import java.util.Locale

fun ByteArray.toHexString() = joinToString {
    "0x${it.toUByte().toString(16).padStart(2, '0').uppercase(Locale.getDefault())}"
}
