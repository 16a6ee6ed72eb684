/*
 * Checks the checkpoint manager, the reservation manager and the flush strategy directly, without
 * running a connector. The two checkpoint tests build a SyncManager over streams a and b, count
 * reads, mark checkpoints, add stream or global states, then report persisted counts and flush,
 * collecting printed states through the callback given to DefaultCheckpointManager. Reads must be
 * counted before markCheckpoint so that each checkpoint covers them, and each persisted map's key
 * names a checkpoint as numbered by markCheckpoint, starting at 0. The other tests drive the byte
 * budget and the flush decision with small numbers.
 */
package io.calrovo.cdk.load

import io.calrovo.cdk.SystemErrorException
import io.calrovo.cdk.load.command.DestinationCatalog
import io.calrovo.cdk.load.command.DestinationConfiguration
import io.calrovo.cdk.load.command.DestinationStream
import io.calrovo.cdk.load.file.DefaultTimeProvider
import io.calrovo.cdk.load.message.ChannelMessageQueue
import io.calrovo.cdk.load.message.CheckpointMessage
import io.calrovo.cdk.load.schema.TableSchema
import io.calrovo.cdk.load.state.DefaultCheckpointManager
import io.calrovo.cdk.load.state.DefaultFlushStrategy
import io.calrovo.cdk.load.state.DefaultStreamManagerFactory
import io.calrovo.cdk.load.state.ReservationManager
import io.calrovo.cdk.load.state.Reserved
import io.calrovo.cdk.load.state.SyncManager
import io.calrovo.cdk.load.task.internal.ForceFlushEvent
import io.calrovo.protocol.models.v0.CalrovoStateMessage
import io.calrovo.protocol.models.v0.DestinationSyncMode
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** The rules that the task engine's write rests on: when a state may go, memory and disk budgets, and flushing. */
class TaskEngineRulesTest {
    private val a = DestinationStream.Descriptor("s", "a")
    private val b = DestinationStream.Descriptor("s", "b")
    /**
     * Both streams are appended, with an empty table schema.
     */
    private val catalog = DestinationCatalog(listOf(a, b).map { DestinationStream(it, DestinationSyncMode.APPEND, null, TableSchema(it.name, mapOf())) })

    @Test
    fun `a state goes once the records of its checkpoint and all before are persisted, in the order the states came`() = runBlocking<Unit> {
        val syncManager = SyncManager(catalog, DefaultStreamManagerFactory())
        val printed = mutableListOf<DestinationStream.Descriptor?>()
        // Records each printed state's stream, null for the global state.
        val manager = DefaultCheckpointManager(catalog, syncManager, { printed += it.value.stream }, DefaultTimeProvider())
        val streamA = syncManager.getStreamManager(a)
        val streamB = syncManager.getStreamManager(b)
        streamA.incrementReadCount()
        // a's checkpoint 0 holds its first read and carries a's stream state.
        manager.addStreamCheckpoint(a, streamA.markCheckpoint(), Reserved(value = CheckpointMessage(a, CalrovoStateMessage())))
        streamA.incrementReadCount()
        streamB.incrementReadCount()
        // The global state covers a's checkpoint 1 and b's checkpoint 0.
        manager.addGlobalCheckpoint(mapOf(a to streamA.markCheckpoint(), b to streamB.markCheckpoint()), Reserved(value = CheckpointMessage(null, CalrovoStateMessage())))
        // The later checkpoints persist first, so only the global state's records are done, and it
        // must still wait behind a's state.
        streamA.incrementPersistedCount(mapOf(1 to 1L))
        streamB.incrementPersistedCount(mapOf(0 to 1L))
        manager.flushReadyCheckpointMessages()
        assertEquals(0, printed.size, "the first state's record is not persisted yet")
        streamA.incrementPersistedCount(mapOf(0 to 1L))
        // Once a's checkpoint 0 persists, both states print, in the order they came.
        manager.flushReadyCheckpointMessages()
        assertEquals(listOf(a, null), printed)
    }

    @Test
    fun `states keep their order when two flushes run at once`() = runBlocking<Unit> {
        val syncManager = SyncManager(catalog, DefaultStreamManagerFactory())
        val printed = mutableListOf<DestinationStream.Descriptor?>()
        // Printing a's state suspends midway, letting the second flush run while the first is
        // still printing.
        val manager = DefaultCheckpointManager(catalog, syncManager, { if (it.value.stream == a) yield(); printed += it.value.stream }, DefaultTimeProvider())
        for (stream in listOf(a, b)) {
            val streamManager = syncManager.getStreamManager(stream)
            streamManager.incrementReadCount()
            manager.addStreamCheckpoint(stream, streamManager.markCheckpoint(), Reserved(value = CheckpointMessage(stream, CalrovoStateMessage())))
        }
        // Only a's state is ready when the first flush starts.
        syncManager.getStreamManager(a).incrementPersistedCount(mapOf(0 to 1L))
        // launch in runBlocking does not start until the test coroutine yields.
        val first = launch { manager.flushReadyCheckpointMessages() }
        yield() // the first flush has taken a's state and is printing it
        syncManager.getStreamManager(b).incrementPersistedCount(mapOf(0 to 1L))
        // b is ready now, but it must not print until a's print has finished.
        manager.flushReadyCheckpointMessages()
        first.join()
        assertEquals(listOf<DestinationStream.Descriptor?>(a, b), printed)
    }

    @Test
    fun `a reservation waits for released bytes, and one above the budget fails`() = runBlocking<Unit> {
        // A budget of 10 bytes.
        val manager = ReservationManager(10)
        val first = manager.reserve(8, "first")
        // 8 are held and 8 + 5 is more than 10, so this reservation suspends.
        val second = async { manager.reserve(5, "second") }
        yield()
        assertFalse(second.isCompleted)
        // Releasing 8 frees the whole budget, so the waiting 5 can be granted.
        first.release()
        assertEquals(5, second.await().bytesReserved)
        // 10 - 5 leaves 5.
        assertEquals(5, manager.remainingCapacityBytes)
        // 11 can never fit in 10, so it fails at once instead of waiting.
        assertFailsWith<SystemErrorException> { manager.reserve(11, "too much") }
    }

    @Test
    fun `spooled records are flushed at the batch size, or when a state forces a record they hold`() = runBlocking<Unit> {
        val config = object : DestinationConfiguration() { override val recordBatchSizeBytes: Long = 100 }
        val events = ChannelMessageQueue<ForceFlushEvent>()
        val strategy = DefaultFlushStrategy(config, events)
        // 100 bytes reaches the 100-byte batch size; 99 does not.
        assertTrue(strategy.shouldFlush(a, 0L..3L, 100))
        assertFalse(strategy.shouldFlush(a, 0L..3L, 99))
        // The event asks for a to be flushed through record index 5.
        events.publish(ForceFlushEvent(mapOf(a to 5L)))
        assertFalse(strategy.shouldFlush(a, 0L..4L, 10), "the forced record is not spooled yet")
        // b is not named in the event, so 10 bytes do not flush it.
        assertFalse(strategy.shouldFlush(b, 0L..9L, 10))
        // The range now reaches index 5, so a flushes even at 10 bytes.
        assertTrue(strategy.shouldFlush(a, 0L..5L, 10))
    }
}
