/*
 * Turns the state JSON of a read into one of three shapes. The input may be one state message or
 * an array of them. STREAM messages become a map from descriptor to state. If any GLOBAL message
 * exists, the result is global, and the STREAM map is kept beside it as the non-global streams.
 * Null, blank or an empty array gives EmptyInputState.
 */
package io.calrovo.cdk.command

import com.fasterxml.jackson.databind.JsonNode
import io.calrovo.cdk.ConfigErrorException
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoGlobalState
import io.calrovo.protocol.models.v0.CalrovoStateMessage
import io.calrovo.protocol.models.v0.CalrovoStateType
import io.calrovo.protocol.models.v0.CalrovoStreamState
import io.calrovo.protocol.models.v0.StreamDescriptor

/** The state that `--state` passes back: nothing, one state per stream, or a global state. */
sealed interface InputState

data object EmptyInputState : InputState

data class StreamInputState(val streams: Map<StreamDescriptor, JsonNode>) : InputState

data class GlobalInputState(
    val global: JsonNode?,
    val globalStreams: Map<StreamDescriptor, JsonNode>,
    val nonGlobalStreams: Map<StreamDescriptor, JsonNode>,
) : InputState

/** Makes the [InputState] from `calrovo.connector.state.json`, or a test resource. */
class InputStateFactory {
    fun make(json: String?): InputState {
        if (json.isNullOrBlank()) return EmptyInputState
        val messages: List<CalrovoStateMessage> =
            try {
                val tree: JsonNode = Jsons.readTree(json)
                // A single object is treated as an array of one, so both shapes go through the
                // same binding.
                val array = if (tree.isArray) tree.toList() else listOf(tree)
                array.map { Jsons.treeToValue(it, CalrovoStateMessage::class.java) }
            } catch (e: Exception) {
                throw ConfigErrorException("input state is not valid: ${e.message}", e)
            }
        if (messages.isEmpty()) return EmptyInputState
        val streams: Map<StreamDescriptor, JsonNode> =
            messages.filter { it.type == CalrovoStateType.STREAM }.mapNotNull { it.stream }.streamStates()
        // Only the last GLOBAL message counts. Example: messages [STREAM a, GLOBAL g1, GLOBAL g2]
        // give GlobalInputState with g2's shared state, and a as the only non-global stream.
        val global: CalrovoGlobalState =
            messages.lastOrNull { it.type == CalrovoStateType.GLOBAL }?.global
                ?: return StreamInputState(streams)
        return GlobalInputState(global.sharedState, global.streamStates.streamStates(), streams)
    }

    fun makeFromTestResource(resource: String): InputState = make(readResource(resource))

    /**
     * associate keeps the last entry for a repeated descriptor, so a later state replaces an
     * earlier one. A missing state becomes a JSON null node.
     */
    private fun List<CalrovoStreamState>.streamStates(): Map<StreamDescriptor, JsonNode> =
        associate {
            (it.streamDescriptor ?: throw ConfigErrorException("state without a stream descriptor")) to
                (it.streamState ?: Jsons.nullNode())
        }
}
