package io.calrovo.cdk.command

/**
 * Base class of a connector's configuration: its Jackson-annotated properties are the JSON
 * document that `--config` names, and the JSON schema that spec prints is made from them. The
 * connector's subclass is also a Micronaut configuration bean, the fallback when no JSON is given.
 */
abstract class ConfigurationSpecification
