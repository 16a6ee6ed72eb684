package io.calrovo.cdk.ssh

import com.jcraft.jsch.JSch
import com.jcraft.jsch.Session
import io.calrovo.cdk.ConfigErrorException
import java.net.InetSocketAddress
import java.time.Duration

/**
 * An open SSH tunnel: connections to [address] reach the remote target through the bastion host.
 * Without a tunnel, [address] is the target itself.
 */
class TunnelSession(val address: InetSocketAddress, private val session: Session?) : AutoCloseable {
    override fun close() {
        session?.disconnect()
    }
}

/** Opens the tunnel that [method] describes, to [target] as the bastion host sees it. */
fun createTunnelSession(
    method: SshTunnelMethodConfiguration,
    target: InetSocketAddress,
    timeout: Duration = Duration.ofSeconds(30),
): TunnelSession {
    val jsch = JSch()
    val session: Session =
        when (method) {
            SshNoTunnelMethod -> return TunnelSession(target, null)
            is SshKeyAuthTunnelMethod ->
                jsch.apply { addIdentity("tunnel-key", method.key.toByteArray(), null, null) }
                    .getSession(method.user, method.host, method.port)
            is SshPasswordAuthTunnelMethod ->
                jsch.getSession(method.user, method.host, method.port).apply { setPassword(method.password) }
        }
    // The bastion host's key is not known in advance: the configuration names the host.
    session.setConfig("StrictHostKeyChecking", "no")
    // The tunnel lives as long as the process needs it, and does not keep the process alive.
    session.setDaemonThread(true)
    try {
        session.connect(timeout.toMillis().toInt())
    } catch (e: Exception) {
        throw ConfigErrorException("SSH tunnel to ${session.host}:${session.port} failed: ${e.message}", e)
    }
    val localPort: Int = session.setPortForwardingL("127.0.0.1", 0, target.hostString, target.port)
    return TunnelSession(InetSocketAddress("127.0.0.1", localPort), session)
}
