/*
 * Records a local file's path and total byte size, with state defaulting to SPOOLED.
 */
package io.calrovo.cdk.message

import java.nio.file.Path

data class SpooledRawMessagesLocalFile(
    override val localPath: Path,
    override val totalSizeBytes: Long,
    override val state: Batch.State = Batch.State.SPOOLED,
) : StagedLocalFile()
