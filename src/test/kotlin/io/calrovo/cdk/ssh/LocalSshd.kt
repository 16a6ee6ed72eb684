package io.calrovo.cdk.ssh

import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Path
import org.junit.jupiter.api.Assumptions.assumeTrue

/**
 * A Debian openssh-server on loopback for tunnel tests, with its own host key, configuration and
 * authorized key. It logs in the account that `.ci/run` makes ([USER] / [PASSWORD]); the tests
 * that need it are skipped where sshd or that account is missing.
 */
class LocalSshd : AutoCloseable {
    private val dir: Path = Files.createTempDirectory("sshd")
    val port: Int = ServerSocket(0).use { it.localPort }
    val privateKey: String
    private val process: Process

    init {
        assumeTrue(File(SSHD).canExecute() && run("id", USER) == 0, "needs $SSHD and the account $USER")
        run("ssh-keygen", "-q", "-t", "rsa", "-m", "PEM", "-N", "", "-f", "$dir/host_key")
        run("ssh-keygen", "-q", "-t", "rsa", "-m", "PEM", "-N", "", "-f", "$dir/user_key")
        Files.copy(dir.resolve("user_key.pub"), dir.resolve("authorized_keys"))
        // sshd reads the authorized keys as the account it logs in.
        dir.toFile().setExecutable(true, false)
        dir.resolve("authorized_keys").toFile().setReadable(true, false)
        privateKey = Files.readString(dir.resolve("user_key"))
        val config: Path =
            Files.writeString(
                dir.resolve("sshd_config"),
                """
                ListenAddress 127.0.0.1
                Port $port
                HostKey $dir/host_key
                PidFile $dir/sshd.pid
                AuthorizedKeysFile $dir/authorized_keys
                StrictModes no
                UsePAM no
                PasswordAuthentication yes
                AllowTcpForwarding yes
                """.trimIndent(),
            )
        Files.createDirectories(Path.of("/run/sshd"))
        process = ProcessBuilder(SSHD, "-D", "-e", "-f", config.toString()).redirectErrorStream(true)
            .redirectOutput(dir.resolve("sshd.log").toFile()).start()
        for (attempt in 1..50) {
            if (runCatching { java.net.Socket("127.0.0.1", port).close() }.isSuccess) break
            Thread.sleep(100)
        }
    }

    override fun close() {
        process.destroy()
        dir.toFile().deleteRecursively()
    }

    private fun run(vararg command: String): Int =
        ProcessBuilder(*command).redirectErrorStream(true).start().also { it.inputStream.readAllBytes() }.waitFor()

    companion object {
        const val SSHD = "/usr/sbin/sshd"
        const val USER = "calrovo_tunnel"
        const val PASSWORD = "tunnel-secret"
    }
}
