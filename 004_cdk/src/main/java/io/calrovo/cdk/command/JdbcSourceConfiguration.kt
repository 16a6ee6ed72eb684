package io.calrovo.cdk.command

import io.calrovo.cdk.ssh.SshTunnelMethodConfiguration

/** The configuration of a source that reads a database through JDBC. */
interface JdbcSourceConfiguration : SourceConfiguration {
    /** The database server's own host and port, which an SSH tunnel would lead to. */
    val realHost: String
    val realPort: Int
    val sshTunnel: SshTunnelMethodConfiguration

    /** The JDBC URL, with `%s` and `%d` standing for the host and port to connect to. */
    val jdbcUrlFmt: String
    val jdbcProperties: Map<String, String>

    /** The namespaces (schemas) to read; all of them when empty. */
    val namespaces: Set<String>

    class MicronautFactory {
        fun <I : ConfigurationSpecification> jdbcSourceConfig(
            pojoSupplier: ConfigurationSpecificationSupplier<I>,
            factory: SourceConfigurationFactory<I, out JdbcSourceConfiguration>,
        ): JdbcSourceConfiguration = factory.make(pojoSupplier.get())
    }
}
