package io.calrovo.cdk.output

import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.PrintStream

/** Standard output, unbuffered by line, outside the test environment. */
class PrintStreamFactory {
    fun stdout(): PrintStream = PrintStream(FileOutputStream(FileDescriptor.out), true, Charsets.UTF_8)
}
