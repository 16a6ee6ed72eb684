package io.calrovo.cdk.h2

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyDescription
import io.calrovo.cdk.command.ConfigurationSpecification
import io.calrovo.cdk.ssh.SshNoTunnelMethod
import io.calrovo.cdk.ssh.SshTunnelMethodConfiguration
import io.micronaut.context.annotation.ConfigurationProperties
import io.micronaut.context.annotation.Requires

/**
 * The configuration of the example H2 source: an embedded database file, or a database served by
 * an H2 TCP server at [host] and [port] (through an SSH tunnel if [tunnelMethod] says so).
 */
@ConfigurationProperties("calrovo.connector.config")
@Requires(env = [H2Source.ENVIRONMENT])
class H2SourceConfigurationSpecification : ConfigurationSpecification() {
    @JsonProperty("host")
    @JsonPropertyDescription("Host of an H2 TCP server; leave out for an embedded database.")
    var host: String? = null

    @JsonProperty("port")
    @JsonPropertyDescription("Port of the H2 TCP server.")
    var port: Int? = null

    @JsonProperty("database", required = true)
    @JsonPropertyDescription("The database: a file path without its .mv.db ending, or mem:NAME.")
    var database: String = ""

    @JsonProperty("user")
    var user: String = "sa"

    @JsonProperty("password")
    var password: String? = null

    @JsonProperty("schemas")
    @JsonPropertyDescription("The schemas to discover; all when left out.")
    var schemas: List<String>? = null

    @JsonProperty("concurrency")
    @JsonPropertyDescription("How many tables may be read at once.")
    var concurrency: Int = 1

    @JsonProperty("tunnel_method")
    var tunnelMethod: SshTunnelMethodConfiguration = SshNoTunnelMethod
}
