/*
 * Holds the tunnel settings as plain mutable properties and converts them into the sealed
 * SshTunnelMethodConfiguration on demand. The method string picks the subtype. The host, user and
 * secret that subtype needs must be set, or ConfigErrorException is thrown. The port defaults to
 * 22, and the secret the chosen method does not use is ignored.
 */
package io.calrovo.cdk.ssh

import io.calrovo.cdk.ConfigErrorException

/**
 * The SSH tunnel choice as flat Micronaut properties under
 * `calrovo.connector.config.tunnel_method`, for configurations filled from properties.
 */
open class MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification {
    var tunnelMethod: String = "NO_TUNNEL"
    var tunnelHost: String? = null
    var tunnelPort: Int = 22
    var tunnelUser: String? = null
    var sshKey: String? = null
    var tunnelUserPassword: String? = null

    fun asSshTunnelMethod(): SshTunnelMethodConfiguration =
        when (tunnelMethod) {
            "NO_TUNNEL" -> SshNoTunnelMethod
            "SSH_KEY_AUTH" -> SshKeyAuthTunnelMethod(required(tunnelHost), tunnelPort, required(tunnelUser), required(sshKey))
            "SSH_PASSWORD_AUTH" ->
                SshPasswordAuthTunnelMethod(required(tunnelHost), tunnelPort, required(tunnelUser), required(tunnelUserPassword))
            else -> throw ConfigErrorException("invalid tunnel method $tunnelMethod")
        }

    /**
     * The message names the method but not which setting is missing.
     */
    private fun required(value: String?): String =
        value ?: throw ConfigErrorException("tunnel method $tunnelMethod lacks a setting")
}
