package io.calrovo.cdk.ssh

import org.testcontainers.Testcontainers
import org.testcontainers.containers.GenericContainer
import org.testcontainers.containers.Network
import org.testcontainers.utility.DockerImageName

/**
 * An SSH server in a container, for tests of sources that reach their database through a bastion
 * host: on [network] if given, and able to reach the test host's [tunnelingToHostPort] if given.
 * It accepts [USER] with [PASSWORD] on its exposed port [SSH_PORT].
 */
@JvmInline
value class SshBastionContainer(val container: GenericContainer<*>) {
    constructor(network: Network? = null, tunnelingToHostPort: Int? = null) : this(create(network, tunnelingToHostPort))

    companion object {
        const val IMAGE = "linuxserver/openssh-server:latest"
        const val SSH_PORT = 2222
        const val USER = "calrovo"
        const val PASSWORD = "calrovo-bastion"

        /** Starts the bastion container. */
        @JvmStatic
        fun create(network: Network?, tunnelingToHostPort: Int?): GenericContainer<*> {
            tunnelingToHostPort?.let { Testcontainers.exposeHostPorts(it) }
            val container: GenericContainer<*> =
                GenericContainer(DockerImageName.parse(IMAGE))
                    .withEnv("USER_NAME", USER)
                    .withEnv("USER_PASSWORD", PASSWORD)
                    .withEnv("PASSWORD_ACCESS", "true")
                    .withEnv("DOCKER_MODS", "linuxserver/mods:openssh-server-ssh-tunnel")
                    .withExposedPorts(SSH_PORT)
            network?.let { container.withNetwork(it) }
            container.start()
            return container
        }
    }
}
