package io.calrovo.cdk.load.file.object_storage

/** An object in an object store: its [key], and the configuration [C] of the store that holds it. */
interface RemoteObject<C> {
    val key: String
    val storageConfig: C
}
