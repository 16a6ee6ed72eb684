package io.calrovo.cdk.message

import java.nio.file.Path

/** A batch whose records sit in one file on local disk. */
abstract class StagedLocalFile : Batch {
    abstract val localPath: Path
    abstract val totalSizeBytes: Long
}
