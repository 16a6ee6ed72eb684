/*
 * Feeds ObjectLoaderUploadCompleter the part results of one upload out of order, with the final
 * marker first, and carries each returned next state into the next accept. A stub upload counts
 * its complete calls. The test checks that only the accept of the last missing part completes the
 * object and ends the state.
 */
package io.calrovo.cdk.load

import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.file.object_storage.RemoteObject
import io.calrovo.cdk.load.file.object_storage.StreamingUpload
import io.calrovo.cdk.load.pipeline.BatchAccumulatorResult
import io.calrovo.cdk.load.pipline.object_storage.ObjectKey
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderPartLoader.PartResult
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderUploadCompleter
import io.calrovo.cdk.load.s3.example.S3ExampleObjectLoader
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/** The completer completes an upload once, after the last of its parts, whatever order they come in. */
class ObjectLoaderUploadCompleterTest {
    /**
     * A remote object with only a key and no storage config.
     */
    private class Uploaded(override val key: String) : RemoteObject<Unit> {
        override val storageConfig = Unit
    }

    @Test
    fun `an upload is completed once its parts are all in, the empty end marker first`() = runBlocking {
        var completions = 0
        val upload = object : StreamingUpload<Uploaded> {
            override suspend fun uploadPart(part: ByteArray, index: Int) {}

            override suspend fun complete(): Uploaded = Uploaded("k").also { completions++ }
        }
        val completer = ObjectLoaderUploadCompleter<Uploaded>(S3ExampleObjectLoader())
        // The state for one object with key k, in stream shop.users.
        var state = completer.start(ObjectKey(DestinationStream.Descriptor("shop", "users"), "k"), 0)
        // Parts 1 and 2 were uploaded; part 3 is the empty part that ends the object.
        val results: List<BatchAccumulatorResult<ObjectLoaderUploadCompleter.State, ObjectLoaderUploadCompleter.UploadResult<Uploaded>>> =
            listOf(PartResult(upload, 3, uploaded = false, isFinal = true), PartResult(upload, 2, true, false), PartResult(upload, 1, true, false))
                .map { part -> completer.accept(part, state).also { result -> result.nextState?.let { state = it } } }
        // After parts 3 and 2, part 1 is still missing, so neither produces output. Part 1 then
        // completes the object with key k.
        assertEquals(listOf(null, null, "k"), results.map { it.output?.remoteObject?.key })
        // There is no next state after completion, so the upload's state ends there.
        assertNull(results.last().nextState)
        assertEquals(1, completions)
    }
}
