package app.bravemex

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

public fun createDefaults(): CompletableJob {
    return Job(null)
}

public fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    // Throws IllegalArgumentException when serialName is blank, before any builder code runs.
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    // The kind StructureKind.CLASS is refused here; buildClassSerialDescriptor is the builder that
    // supplies it.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    sdBuilder.builder()
    // The count is read after builder ran, so it includes everything builder added to sdBuilder.b.
    return SerialDescriptorImpl(serialName, kind, sdBuilder.b.size, typeParameters.toList(), sdBuilder)
}

public fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    sdBuilder.builder()
    return SerialDescriptorImpl(serialName, StructureKind.CLASS,
        sdBuilder.b.size, typeParameters.toList(), sdBuilder)
}

/**
 * Int.MIN_VALUE maps to null, so it can never come back as a number: boxIntOrNull(-2147483648) is
 * null, boxIntOrNull(0) is 0.
 */
public fun boxIntOrNull(value: Int): Int? {
    return if (value == Int.MIN_VALUE) null else value
}
