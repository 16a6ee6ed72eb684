package io.calrovo.cdk.message

/** A unit of a stream's records on its way to the destination, tagged with how far it has come. */
interface Batch {
    val state: State

    enum class State {
        /** The records are written to local disk and not yet processed. */
        SPOOLED,

        /** The records are handed on to the load pipeline: the file can go. */
        PROCESSED,
    }
}
