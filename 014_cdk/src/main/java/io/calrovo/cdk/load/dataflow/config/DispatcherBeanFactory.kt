package io.calrovo.cdk.load.dataflow.config

import io.calrovo.cdk.load.dataflow.config.model.ConnectorInputStreams
import io.calrovo.cdk.load.dataflow.config.model.LifecycleParallelismConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/** The dispatchers on which the stages of the dataflow run, each under its name. */
class DispatcherBeanFactory(private val lifeCycleConfig: LifecycleParallelismConfig) {
    /** Runs one pipeline per input stream. */
    fun pipelineRunnerDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun pipelineRunnerDispatcher(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

    /** Reads, converts and aggregates: one thread per input stream. */
    fun aggregationDispatcher(inputStreams: ConnectorInputStreams): ExecutorCoroutineDispatcher =
        Executors.newFixedThreadPool(inputStreams.size.coerceAtLeast(1)).asCoroutineDispatcher()

    fun flushDispatcher(): CoroutineDispatcher = Dispatchers.IO.limitedParallelism(lifeCycleConfig.flushParallelism)

    /** Passes STATE messages on once their records are persisted: one thread, so in order. */
    fun stateReconcilerDispatcher(): CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)

    fun stateDispatcher(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    fun streamFinalizeDispatcher(): CoroutineDispatcher =
        Dispatchers.IO.limitedParallelism(lifeCycleConfig.streamFinalizeParallelism)

    fun finalFlushDispatcher(): CoroutineDispatcher = Dispatchers.IO.limitedParallelism(lifeCycleConfig.flushParallelism)
}
