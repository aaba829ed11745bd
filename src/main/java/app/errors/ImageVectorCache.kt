/*
 * Maps a theme and resource id pair to a weakly referenced ImageVector with its configuration
 * flags. Because the reference is weak, the garbage collector can clear an entry while its key
 * stays in the map.
 */
package app.errors

import android.content.res.Resources
import vector.ImageVector
import java.lang.ref.WeakReference

internal class ImageVectorCache {
    private data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int
    )

    /**
     * Two keys match only when both theme and id are equal; the hash is 31 times the theme hash
     * plus id.
     */
    private class ThemeKey(val theme: Resources.Theme, val id: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ThemeKey) return false

            if (theme != other.theme) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            var result = theme.hashCode()
            result = 31 * result + id
            return result
        }

        override fun toString(): String {
            return "Key(theme=$theme, id=$id)"
        }
    }

    private val cache = HashMap<ThemeKey, WeakReference<ImageVectorEntry>>()
}
