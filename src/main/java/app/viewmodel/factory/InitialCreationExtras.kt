package app.viewmodel.factory

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class InitialCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    // The entries are taken once at construction; later additions to initialExtras are not
    // seen. The library keeps its entry map to itself, so a copy of its own kind holds them.
    private val map = MutableCreationExtras(initialExtras)

    override fun <T> get(key: CreationExtras.Key<T>): T? {
        return this.map[key]
    }
}
