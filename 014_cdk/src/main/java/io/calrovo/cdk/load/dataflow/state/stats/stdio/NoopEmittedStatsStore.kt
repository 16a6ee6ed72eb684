package io.calrovo.cdk.load.dataflow.state.stats.stdio

import io.calrovo.cdk.load.dataflow.state.stats.EmittedStatsStore

/** On standard input the counts go out with the STATE messages: nothing else to emit. */
class NoopEmittedStatsStore : EmittedStatsStore {
    override fun emit() {}
}
