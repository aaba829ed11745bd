package app.bravemex

import co.o_2
import do_.n2_2

public fun createDefaults(): n2_2 {
    return n2_2(null)
}

public fun buildSerialDescriptor(
    serialName: String,
    kind: po.h_2,
    vararg typeParameters: po.e_2,
    builder: po.a_2.() -> Unit
): po.f_2 {
    // Throws IllegalArgumentException when o_2.k accepts serialName, before any builder code runs.
    require(!o_2.k(serialName)) { "Blank serial names are prohibited" }
    // The kind po.i_2.a_2.a is refused here; buildClassSerialDescriptor is the builder that
    // supplies it.
    require(kind != po.i_2.a_2.a) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = po.a_2(serialName)
    sdBuilder.builder()
    // The count is read after builder ran, so it includes everything builder added to sdBuilder.b.
    return po.f_2(serialName, kind, sdBuilder.b.size, kotlin.collections.a_2.D(typeParameters), sdBuilder)
}

public fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: po.e_2,
    builder: po.a_2.() -> Unit
): po.f_2 {
    require(!o_2.k(serialName)) { "Blank serial names are prohibited" }
    val sdBuilder = po.a_2(serialName)
    sdBuilder.builder()
    return po.f_2(serialName, po.i_2.a_2.a,
        sdBuilder.b.size, kotlin.collections.a_2.D(typeParameters), sdBuilder)
}

/**
 * Int.MIN_VALUE maps to null, so it can never come back as a number: boxIntOrNull(-2147483648) is
 * null, boxIntOrNull(0) is 0.
 */
public fun boxIntOrNull(value: Int): Int? {
    return if (value == Int.MIN_VALUE) null else value
}
