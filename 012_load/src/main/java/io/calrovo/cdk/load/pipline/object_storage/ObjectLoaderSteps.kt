package io.calrovo.cdk.load.pipline.object_storage

import com.fasterxml.jackson.databind.node.ObjectNode
import io.calrovo.cdk.ConfigErrorException
import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationConfiguration
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.dataflow.transform.medium.JsonConverter
import io.calrovo.cdk.load.file.object_storage.ObjectStorageClient
import io.calrovo.cdk.load.file.object_storage.PathFactory
import io.calrovo.cdk.load.file.object_storage.RemoteObject
import io.calrovo.cdk.load.file.object_storage.StreamingUpload
import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.load.message.StreamKey
import io.calrovo.cdk.load.message.WithStream
import io.calrovo.cdk.load.pipeline.BatchAccumulator
import io.calrovo.cdk.load.pipeline.BatchAccumulatorResult
import io.calrovo.cdk.load.pipeline.FinalOutput
import io.calrovo.cdk.load.pipeline.IntermediateOutput
import io.calrovo.cdk.load.pipeline.NoOutput
import io.calrovo.cdk.load.pipeline.OutputPartitioner
import io.calrovo.cdk.load.state.DestinationStateManager
import io.calrovo.cdk.load.state.object_storage.ObjectStorageDestinationState
import io.calrovo.cdk.load.write.object_storage.ObjectLoader
import io.calrovo.cdk.util.Jsons
import io.github.oshai.kotlinlogging.KotlinLogging
import io.micronaut.context.annotation.Requires
import jakarta.inject.Named
import jakarta.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import java.io.ByteArrayOutputStream
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

private val log = KotlinLogging.logger {}

/** The key of the object loader's parts: the object's key in the store. */
data class ObjectKey(override val stream: DestinationStream.Descriptor, val objectKey: String) : WithStream

/**
 * Writes a stream's records as JSON lines (`_raw_id`, `_emitted_at`, `data`) into objects numbered
 * from the stream's [ObjectStorageDestinationState], cut into parts of [partSizeBytes]: a part is
 * handed on once it is full, and the object's last part once it reaches the loader's object size
 * or the stream ends. A part that follows a full one may be empty: it only marks the object's end.
 */
@Singleton
@Requires(bean = ObjectLoader::class)
class ObjectLoaderPartFormatter(
    private val loader: ObjectLoader,
    private val catalog: DestinationCatalog,
    private val pathFactory: PathFactory,
    private val stateManager: DestinationStateManager<ObjectStorageDestinationState>,
    private val converter: JsonConverter,
    @Named("objectLoaderClampedPartSizeBytes") private val partSizeBytes: Long,
) : BatchAccumulator<ObjectLoaderPartFormatter.State, StreamKey, DestinationRecordRaw, ObjectLoaderPartFormatter.FormattedPart> {
    /** Part number [index] (from 1) of the object at [key]. */
    class FormattedPart(val key: String, val index: Int, val bytes: ByteArray, val isFinal: Boolean)

    class State(val key: String) {
        val buffer = ByteArrayOutputStream()
        var objectBytes = 0L
        var parts = 0

        fun part(isFinal: Boolean): FormattedPart = FormattedPart(key, ++parts, buffer.toByteArray(), isFinal).also { buffer.reset() }
    }

    override suspend fun start(key: StreamKey, part: Int): State {
        val stream: DestinationStream = catalog.getStream(key.stream)
        return State(pathFactory.getPathToFile(stream, stateManager.getState(stream).getPartNumber(), "jsonl"))
    }

    override suspend fun accept(input: DestinationRecordRaw, state: State): BatchAccumulatorResult<State, FormattedPart> {
        val record = converter.convert(input)
        val row: ObjectNode = Jsons.createObjectNode().put("_raw_id", record.rawId.toString()).put("_emitted_at", record.emittedAtMs)
        row.set<ObjectNode>("data", record.data)
        val line: ByteArray = Jsons.writeValueAsBytes(row) + '\n'.code.toByte()
        state.buffer.write(line)
        state.objectBytes += line.size
        return when {
            state.objectBytes >= loader.objectSizeBytes -> FinalOutput(state.part(isFinal = true))
            state.buffer.size() >= partSizeBytes -> IntermediateOutput(state, state.part(isFinal = false))
            else -> NoOutput(state)
        }
    }

    override suspend fun finish(state: State): FinalOutput<State, FormattedPart> = FinalOutput(state.part(isFinal = true))
}

/**
 * File transfer: each record names a local file in its `file_path` field; the file goes up whole,
 * as the one part of the object of its name under the stream's folder.
 */
@Singleton
@Requires(bean = ObjectLoader::class)
class ObjectLoaderFilePartFormatter(private val catalog: DestinationCatalog, private val pathFactory: PathFactory) :
    BatchAccumulator<DestinationStream, StreamKey, DestinationRecordRaw, ObjectLoaderPartFormatter.FormattedPart> {
    override suspend fun start(key: StreamKey, part: Int): DestinationStream = catalog.getStream(key.stream)

    override suspend fun accept(
        input: DestinationRecordRaw,
        state: DestinationStream,
    ): BatchAccumulatorResult<DestinationStream, ObjectLoaderPartFormatter.FormattedPart> {
        val file: Path = input.raw?.data?.get("file_path")?.asText()?.let { Path.of(it) }
            ?: throw ConfigErrorException("a record of ${state.descriptor} names no file_path")
        val key = "${pathFactory.getFinalDirectory(state)}${file.fileName}"
        return FinalOutput(ObjectLoaderPartFormatter.FormattedPart(key, 1, Files.readAllBytes(file), isFinal = true))
    }

    override suspend fun finish(state: DestinationStream): FinalOutput<DestinationStream, ObjectLoaderPartFormatter.FormattedPart> = FinalOutput(null)
}

/** The uploads of the sync by object key, so that the parts of one object, loaded by several workers, go into one upload. */
class UploadsInProgress<T : RemoteObject<*>> {
    private val uploads = ConcurrentHashMap<String, CompletableDeferred<StreamingUpload<T>>>()

    suspend fun getOrStart(key: String, start: suspend () -> StreamingUpload<T>): StreamingUpload<T> {
        val mine = CompletableDeferred<StreamingUpload<T>>()
        uploads.putIfAbsent(key, mine)?.let { return it.await() }
        return runCatching { start() }.onSuccess { mine.complete(it) }.onFailure { mine.completeExceptionally(it) }.getOrThrow()
    }
}

/** Uploads each part into its object's upload; an empty part, which only ends the object, is not sent. */
class ObjectLoaderPartLoader<T : RemoteObject<*>>(
    private val client: ObjectStorageClient<T>,
    private val catalog: DestinationCatalog,
    private val uploads: UploadsInProgress<T>,
    private val destinationConfig: DestinationConfiguration,
) : BatchAccumulator<ObjectLoaderPartLoader.State<T>, ObjectKey, ObjectLoaderPartFormatter.FormattedPart, ObjectLoaderPartLoader.PartResult<T>> {
    class State<T : RemoteObject<*>>(val upload: StreamingUpload<T>)

    /** Part [index] of an upload, [uploaded] or not (an empty last part). */
    class PartResult<T : RemoteObject<*>>(val upload: StreamingUpload<T>, val index: Int, val uploaded: Boolean, val isFinal: Boolean)

    override suspend fun start(key: ObjectKey, part: Int): State<T> = State(uploads.getOrStart(key.objectKey) { client.startStreamingUpload(key.objectKey) })

    override suspend fun accept(input: ObjectLoaderPartFormatter.FormattedPart, state: State<T>): BatchAccumulatorResult<State<T>, PartResult<T>> {
        val uploaded: Boolean = input.bytes.isNotEmpty()
        if (uploaded) state.upload.uploadPart(input.bytes, input.index)
        return FinalOutput(PartResult(state.upload, input.index, uploaded, input.isFinal))
    }

    override suspend fun finish(state: State<T>): FinalOutput<State<T>, PartResult<T>> = FinalOutput(null)
}

/** Completes an object's upload once all its parts, which may come in any order, are uploaded. */
class ObjectLoaderUploadCompleter<T : RemoteObject<*>>(private val objectLoader: ObjectLoader) :
    BatchAccumulator<ObjectLoaderUploadCompleter.State, ObjectKey, ObjectLoaderPartLoader.PartResult<T>, ObjectLoaderUploadCompleter.UploadResult<T>> {
    class State(var uploaded: Int = 0, var total: Int? = null)

    data class UploadResult<T>(val remoteObject: T)

    override suspend fun start(key: ObjectKey, part: Int): State = State()

    override suspend fun accept(
        input: ObjectLoaderPartLoader.PartResult<T>,
        state: State,
    ): BatchAccumulatorResult<State, UploadResult<T>> {
        if (input.uploaded) state.uploaded++
        if (input.isFinal) state.total = if (input.uploaded) input.index else input.index - 1
        if (state.uploaded != state.total) return NoOutput(state)
        val remoteObject: T = input.upload.complete()
        log.info { "uploaded ${remoteObject.key} in ${state.uploaded} parts" }
        return FinalOutput(UploadResult(remoteObject))
    }

    override suspend fun finish(state: State): FinalOutput<State, UploadResult<T>> = FinalOutput(null)
}

/** Spreads the parts over the part loaders in turn, so that the parts of one object go up side by side. */
class FormattedPartPartitioner :
    OutputPartitioner<StreamKey, DestinationRecordRaw, ObjectKey, ObjectLoaderPartFormatter.FormattedPart> {
    private val next = AtomicInteger()

    override fun getOutputKey(inputKey: StreamKey, output: ObjectLoaderPartFormatter.FormattedPart): ObjectKey = ObjectKey(inputKey.stream, output.key)

    override fun getPart(outputKey: ObjectKey, inputPart: Int, numParts: Int): Int = Math.floorMod(next.getAndIncrement(), numParts)
}

/** Sends the completed uploads of a stream to the same partition of the next step. */
class CompletedUploadPartitioner<T : RemoteObject<*>> :
    OutputPartitioner<ObjectKey, ObjectLoaderPartLoader.PartResult<T>, StreamKey, ObjectLoaderUploadCompleter.UploadResult<T>> {
    override fun getOutputKey(inputKey: ObjectKey, output: ObjectLoaderUploadCompleter.UploadResult<T>): StreamKey = StreamKey(inputKey.stream)

    override fun getPart(outputKey: StreamKey, inputPart: Int, numParts: Int): Int = Math.floorMod(outputKey.hashCode(), numParts)
}

/** Sends all the parts of one object to the same completer, which counts them. */
class LoadedPartPartitioner<T : RemoteObject<*>> :
    OutputPartitioner<ObjectKey, ObjectLoaderPartFormatter.FormattedPart, ObjectKey, ObjectLoaderPartLoader.PartResult<T>> {
    override fun getOutputKey(inputKey: ObjectKey, output: ObjectLoaderPartLoader.PartResult<T>): ObjectKey = inputKey

    override fun getPart(outputKey: ObjectKey, inputPart: Int, numParts: Int): Int = Math.floorMod(outputKey.hashCode(), numParts)
}
