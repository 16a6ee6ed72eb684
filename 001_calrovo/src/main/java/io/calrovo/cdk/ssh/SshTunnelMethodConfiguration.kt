/*
 * Models the tunnel choice as a sealed hierarchy that Jackson reads polymorphically. The value of
 * tunnel_method selects the subtype, so an object with tunnel_method NO_TUNNEL binds to
 * SshNoTunnelMethod. The two SSH variants need host, port, user, and a key or a password.
 */
package io.calrovo.cdk.ssh

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/** How a connector reaches its database: directly, or through an SSH bastion host. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "tunnel_method")
@JsonSubTypes(
    JsonSubTypes.Type(value = SshNoTunnelMethod::class, name = "NO_TUNNEL"),
    JsonSubTypes.Type(value = SshKeyAuthTunnelMethod::class, name = "SSH_KEY_AUTH"),
    JsonSubTypes.Type(value = SshPasswordAuthTunnelMethod::class, name = "SSH_PASSWORD_AUTH"),
)
sealed interface SshTunnelMethodConfiguration

/**
 * A data object, so there is one instance, and createTunnelSession matches it directly.
 */
data object SshNoTunnelMethod : SshTunnelMethodConfiguration

/**
 * Setting required = true on tunnel_port makes the generated schema demand the port, even though
 * the constructor defaults it to 22.
 */
data class SshKeyAuthTunnelMethod(
    @field:JsonProperty("tunnel_host", required = true) val host: String,
    @field:JsonProperty("tunnel_port", required = true) val port: Int = 22,
    @field:JsonProperty("tunnel_user", required = true) val user: String,
    @field:JsonProperty("ssh_key", required = true) val key: String,
) : SshTunnelMethodConfiguration

data class SshPasswordAuthTunnelMethod(
    @field:JsonProperty("tunnel_host", required = true) val host: String,
    @field:JsonProperty("tunnel_port", required = true) val port: Int = 22,
    @field:JsonProperty("tunnel_user", required = true) val user: String,
    @field:JsonProperty("tunnel_user_password", required = true) val password: String,
) : SshTunnelMethodConfiguration
