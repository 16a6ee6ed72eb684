package io.calrovo.cdk.ssh

/** The former name of [MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification]. */
class MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject :
    MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification()
