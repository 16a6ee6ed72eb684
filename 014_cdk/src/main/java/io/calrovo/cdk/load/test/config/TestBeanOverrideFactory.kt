package io.calrovo.cdk.load.test.config

import io.calrovo.cdk.load.dataflow.config.model.AggregatePublishingConfig
import io.calrovo.cdk.load.dataflow.config.model.ConnectorInputStreams
import java.io.InputStream
import java.time.Duration

/**
 * The test environment's beans: the input comes from the test's `inputStream` bean, aggregates
 * are flushed after a few records, and persisted states are passed on without waiting.
 */
class TestBeanOverrideFactory {
    fun testStdInStreams(testInputStream: InputStream): ConnectorInputStreams = ConnectorInputStreams(listOf(testInputStream))

    fun testConfig(): AggregatePublishingConfig = AggregatePublishingConfig(maxRecordsPerAgg = 2, maxEstBytesPerAgg = 10_000)

    fun stateReconciliationInterval(): Duration = Duration.ofMillis(10)
}
