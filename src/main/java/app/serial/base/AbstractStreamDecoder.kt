/*
 * Abstract decoder that serves as both kotlinx.serialization's Decoder and CompositeDecoder and
 * also compares certificate sets, leaving primitive reads and text-metrics hooks to subclasses.
 * Each element-level decode ignores the descriptor and index and forwards to the matching
 * primitive decode, so elements are read in stream order. Long, serializable and nullable elements
 * cast this to DecoderState and go through its reader or SerializerHelper, so every concrete
 * subclass must also be a DecoderState or those calls throw ClassCastException.
 */
package app.serial.base

import android.graphics.Typeface
import api.ArrayEquality
import app.cert.CertificateMatcher
import app.cert.CertificateSet
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import app.serial.helper.SerializerHelper
import app.serial.state.DecoderState
import app.text.annotations.AnnotationSet
import app.text.metrics.TextMetricsValue
import java.util.Hashtable

abstract class AbstractStreamDecoder : Decoder, CompositeDecoder, CertificateMatcher {

    abstract fun applyTypeface(typeface:Typeface, medium: Boolean)

    abstract fun applyTextSize(textSize: Float, typeface: Any?)

    abstract fun itemCount(): Int


    /**
     * Default no-op, like updateCharIndex; subclasses that need annotations or the character index
     * override these.
     */
    open fun applyAnnotations(annotationSet: AnnotationSet?) {

    }

    open fun updateCharIndex(charIndex: Long) {

    }

    abstract fun floatValueOf(value: Any?): Float

    abstract fun endMetrics(maxLines: Int): TextMetricsValue?

    abstract fun currentValue(): Any


    abstract fun startMetrics(maxLines: Int): TextMetricsValue?

    abstract fun setMaxLines(maxLines: Int)

    companion object{
        @JvmStatic
        fun copyHashtable(original: Hashtable<Any?, Any?>): Hashtable<Any?, Any?> {
            // Shallow copy: keys and values are the same references as in original, so mutating a
            // value object shows in both tables; Hashtable holds no null keys or values, so none
            // are copied.
            val copy = Hashtable<Any?, Any?>()
            val keys = original.keys()

            while (keys.hasMoreElements()) {
                val key = keys.nextElement()
                copy[key] = original[key]
            }

            return copy
        }
    }

    override fun decodeBooleanElement(serialDescriptor: SerialDescriptor, i: Int): Boolean {
        return decodeBoolean()
    }

    override fun decodeStringElement(serialDescriptor: SerialDescriptor, i: Int): String {
        return decodeString()
    }

    override fun decodeShortElement(serialDescriptor: SerialDescriptor, i: Int): Short {
        return decodeShort()
    }

    override fun decodeIntElement(serialDescriptor: SerialDescriptor, i: Int): Int {
        return decodeInt()
    }

    override fun decodeByteElement(serialDescriptor: SerialDescriptor, i: Int): Byte {
        return decodeByte()
    }


    override fun <T : Any?> decodeSerializableElement(
        serialDescriptor: SerialDescriptor,
        i: Int,
        deserializationStrategy: DeserializationStrategy<out T>,
        previousValue: T?
    ): T? {
        // previousValue is ignored, so each call decodes a fresh value rather than merging into an
        // existing one.
        return SerializerHelper.decode(this as DecoderState, deserializationStrategy)
    }

    override fun decodeLongElement(serialDescriptor: SerialDescriptor, i: Int): Long {
        // Reads straight from the DecoderState reader instead of through decodeLong, so an
        // override of decodeLong does not change how long elements are read.
        return (this as DecoderState).reader.readLong()
    }

    override fun decodeCharElement(serialDescriptor: SerialDescriptor, i: Int): Char {
        return decodeChar()
    }

    override fun decodeFloatElement(serialDescriptor: SerialDescriptor, i: Int): Float {
        return decodeFloat()
    }

    override fun <T : Any?> decodeNullableSerializableElement(
        serialDescriptor: SerialDescriptor,
        i: Int,
        deserializationStrategy: DeserializationStrategy<out T>,
        previousValue: T?
    ): T? {
        // Returns null only when the strategy's descriptor is non-nullable and the reader reports
        // that the next value is null; a nullable descriptor always goes to SerializerHelper.
        return if (!deserializationStrategy.getDescriptor().isNullable() && !(this as DecoderState).reader.nextIsNotNull()) {
            null
        } else {
            SerializerHelper.decode(this as DecoderState, deserializationStrategy)
        }
    }

    /**
     * Nothing is consumed or checked when a structure ends, so a subclass whose format has a
     * closing marker must override this to read it.
     */
    override fun endStructure() {

    }


    override fun decodeDoubleElement(serialDescriptor: SerialDescriptor, i: Int): Double {
        return decodeDouble()
    }

    override fun matchCertificateEntries(first: CertificateSet?, second: CertificateSet?): Boolean {
        val firstEntries = first?.entries()
        val secondEntries = second?.entries()

        // Arrays of different length never match; with equal length, every entry of first must
        // find its own distinct equal entry in second for the result to be true.
        if (firstEntries!!.size != secondEntries!!.size) return false

        // When the keys of the first entries differ, matches are searched from the end.
        val ordered =
            firstEntries[0]!!.first() != null && secondEntries[0]!!.first() != null
                    && !firstEntries[0]!!.first()!!.key.isSame(secondEntries[0]!!.first()!!.key)

        var j: Boolean
        for (entry1 in firstEntries) {
            j = if (ordered) {
                var found: Boolean = false
                var i = secondEntries.size - 1
                while (i >= 0) {
                    val entry2 = secondEntries[i]
                    if (entry2 != null && ArrayEquality.areEqual(entry1, entry2)) {
                        // Clearing the matched slot writes into the array returned by
                        // second.entries() and lets each second entry pair with one first entry
                        // only, so duplicates must match in count: first [A, A] against second [A,
                        // B] nulls slot 0 for the first A, then the second A finds only B and the
                        // method returns false.
                        secondEntries[i] = null
                        found = true
                        break
                    }
                    i--
                }
                found
            } else {
                var found: Boolean = false
                var i = 0
                while (i != secondEntries.size) {
                    val entry2 = secondEntries[i]
                    // Forward scan example: first [A, B], second [B, A]; A skips B at slot 0 and
                    // takes slot 1, leaving [B, null], then B takes slot 0, and the method returns
                    // true.
                    if (entry2 != null && ArrayEquality.areEqual(entry1, entry2)) {
                        secondEntries[i] = null
                        found = true
                        break
                    }
                    i++
                }
                found
            }

            if (!j) {
                return false
            }
        }
        return true
    }


    abstract override fun decodeBoolean(): Boolean
    abstract override fun decodeShort(): Short
    abstract override fun decodeDouble(): Double
    abstract override fun decodeFloat(): Float
    abstract override fun decodeInt(): Int
    abstract override fun decodeString(): String
    abstract override fun decodeByte(): Byte
    abstract override fun decodeChar(): Char
}
