/*
 * Extends AbstractCodec, passing 0 to its constructor, and keeps allowedUserIds as its only state.
 * Callers get no serializer, deserializer, EC point or metadata from it and must handle the null
 * result.
 */
package app.credentials

import android.os.Bundle
import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.MetadataInputBuffer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModuleBuilder
import org.bouncycastle.math.ec.ECPoint
import java.math.BigInteger
import java.nio.ByteBuffer
import kotlin.reflect.KClass

/**
 * bundle and value are plain parameters, not stored as properties. The codec hooks return null or
 * do nothing, as in BundleJsonCodec.
 */
internal class AllowedUserOption(
    val allowedUserIds: Set<String>,
    bundle: Bundle,
    value: String
) : AbstractCodec(0) {

    /**
     * Registration adds nothing to the module builder, so this codec supplies no serializers.
     */
    override fun register(moduleBuilder: SerializersModuleBuilder) {
    }

    override fun createSerializer(type: KClass<*>, parameterSerializers: List<*>): KSerializer<*>? = null

    override fun createDeserializer(serialName: String, type: KClass<*>): DeserializationStrategy<*>? = null

    override fun multiply(base: ECPoint, exponent: BigInteger): ECPoint? = null

    override fun decodeBuffer(packet: MetadataInputBuffer, buffer: ByteBuffer): Metadata? = null
}
