/*
 * Encodes a DataVersion as one "major.minor" string and parses that string back, so encoded data
 * holds a primitive instead of a two-field structure.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DataVersionSerializer : KSerializer<DataVersion> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DataVersion", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: DataVersion) {
        // Example: major 2, minor 10 encodes as "2.10".
        encoder.encodeString("${value.major}.${value.minor}")
    }

    override fun deserialize(decoder: Decoder): DataVersion {
        // "2.10" splits into ["2", "10"], and any parts past the second are ignored. Text with no
        // dot or with a non-numeric part throws.
        val parts = decoder.decodeString().split(".")
        return DataVersion(
            major = parts[0].toInt(),
            minor = parts[1].toInt(),
        )
    }
}
