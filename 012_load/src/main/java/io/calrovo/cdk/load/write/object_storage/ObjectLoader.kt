package io.calrovo.cdk.load.write.object_storage

/**
 * What a destination that writes files into an object store hands the object loader: how big its
 * objects and their parts are, and how many parts are uploaded and objects completed at once. Its
 * bean turns the object loader pipeline on.
 */
interface ObjectLoader {
    /** Workers that upload parts. */
    val numPartWorkers: Int

    /** Workers that complete uploads. */
    val numUploadCompleters: Int

    /** The share of the heap that the parts waiting for upload may take. */
    val maxMemoryRatioReservedForParts: Double

    /** The size of a part; an object store may ask for a smallest one (S3: 5 MiB, for all parts but the last). */
    val partSizeBytes: Long

    /** An object is completed once it reaches this size, and the next records go into a new one. */
    val objectSizeBytes: Long
}
