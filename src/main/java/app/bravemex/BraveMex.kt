package app.bravemex

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor as libraryClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor as librarySerialDescriptor

public fun createDefaults(): CompletableJob {
    return Job(null)
}

@OptIn(InternalSerializationApi::class)
public fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    // Throws IllegalArgumentException when serialName is blank, before any builder code runs.
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    // The kind StructureKind.CLASS is refused here; buildClassSerialDescriptor is the builder that
    // supplies it.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    // The library's builder runs builder and counts the elements it added (its builder class is
    // internal to it).
    return librarySerialDescriptor(serialName, kind, *typeParameters, builder = builder)
}

public fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    return libraryClassSerialDescriptor(serialName, *typeParameters, builderAction = builder)
}

/**
 * Int.MIN_VALUE maps to null, so it can never come back as a number: boxIntOrNull(-2147483648) is
 * null, boxIntOrNull(0) is 0.
 */
public fun boxIntOrNull(value: Int): Int? {
    return if (value == Int.MIN_VALUE) null else value
}
