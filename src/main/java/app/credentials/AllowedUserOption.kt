package app.credentials

import android.os.Bundle

/**
 * bundle and value are plain parameters, not stored as properties.
 */
internal class AllowedUserOption(
    val allowedUserIds: Set<String>,
    bundle: Bundle,
    value: String
) : AbstractCodec(0)
