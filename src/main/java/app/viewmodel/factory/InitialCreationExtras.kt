/*
 * Builds creation extras seeded with a copy of another instance's entries and reads values back by
 * key with an unchecked cast.
 */
package app.viewmodel.factory

class InitialCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CreationExtras.Key<T>): T? {
        return this.map[key] as T?
    }
}
