package io.calrovo.cdk.load.task.internal

import io.calrovo.cdk.load.command.DestinationStream

/** Asks that each stream's records up to its index be handed on: sent when a STATE is read. */
data class ForceFlushEvent(val indexes: Map<DestinationStream.Descriptor, Long>)
