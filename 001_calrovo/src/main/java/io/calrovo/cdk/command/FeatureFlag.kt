package io.calrovo.cdk.command

import io.micronaut.context.env.Environment

/**
 * A feature that a Micronaut environment turns on: the flag named `x` is active when the
 * environment `feature-x` is.
 */
data class FeatureFlag(val name: String) {
    class MicronautFactory {
        fun active(environment: Environment): Set<FeatureFlag> =
            environment.activeNames
                .filter { it.startsWith(PREFIX) }
                .map { FeatureFlag(it.removePrefix(PREFIX)) }
                .toSet()
    }

    companion object {
        const val PREFIX = "feature-"
    }
}
