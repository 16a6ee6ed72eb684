package io.calrovo.cdk.consumers

import io.calrovo.cdk.output.OutputConsumer
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoMessage

/** Writes each protocol message as one line of JSON on standard output. */
class StdoutOutputConsumer : OutputConsumer {
    override fun accept(message: CalrovoMessage) {
        val line: String = Jsons.writeValueAsString(message)
        synchronized(this) { System.out.println(line) }
    }

    override fun close() {
        System.out.flush()
    }
}
