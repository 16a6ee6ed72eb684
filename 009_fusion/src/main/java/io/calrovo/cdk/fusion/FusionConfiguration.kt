/*
 * Builds the per-sync Fusion GCS staging scope from environment variables, or returns null when
 * Fusion is off. fromEnvironment checks the enable flag, validates the token file path and five
 * UUID ids, and only then reads the credential file once; a Disabled credential also yields null.
 * The prefix comes from the token's objectPrefix, and the rebuilt objectPrefix must match the
 * token's exactly, so the env ids and the token scope have to agree.
 */
package io.calrovo.cdk.fusion

import java.nio.file.InvalidPathException
import java.nio.file.Path
import java.util.UUID
import org.slf4j.LoggerFactory

/**
 * Per-sync Fusion scope read from process env vars. [prefix] is the parent
 * segment of the per-Fusion leaf read from the credential's `objectPrefix`.
 */
class FusionConfiguration(
    val bucket: String,
    val tokenFile: Path,
    val endpoint: String? = null,
    val connectionId: UUID,
    val workspaceId: UUID,
    val sourceId: UUID,
    val prefix: String,
    val organizationId: UUID,
    val destinationId: UUID,
) {
    /** Canonical Fusion staging prefix, ending in `/syncs/`. */
    val objectPrefix: String
        get() =
            "$prefix/organizations/$organizationId/workspaces/$workspaceId/sources/$sourceId/connections/$connectionId/destinations/$destinationId/syncs/"

    companion object {
        private val log = LoggerFactory.getLogger(FusionConfiguration::class.java)

        /** Returns null in the disabled case; throws if enabled but required vars are missing. */
        @JvmStatic
        fun fromEnvironment(env: Map<String, String>): FusionConfiguration? {
            // A missing variable or any value other than "true" (in any letter case) disables
            // Fusion without reading anything else.
            if (!env["CALROVO_FUSION_GCS_ENABLED"].equals("true", ignoreCase = true)) return null
            val tokenFileEnv = "CALROVO_FUSION_GCS_TOKEN_FILE"
            val tokenFileValue = required(env, tokenFileEnv)
            // A path that cannot be parsed and a relative path both fail with the same message.
            val tokenFile =
                (try {
                    Path.of(tokenFileValue)
                } catch (e: InvalidPathException) {
                    throw IllegalArgumentException("$tokenFileEnv must be an absolute path")
                })
                    .takeIf(Path::isAbsolute) ?: throw IllegalArgumentException("$tokenFileEnv must be an absolute path")
            // All ids are checked before the credential file is read, so a missing id fails the
            // sync even when the Platform would have disabled Fusion.
            val connectionId = env.parseId("CONNECTION")
            val workspaceId = env.parseId("WORKSPACE")
            val sourceId = env.parseId("SOURCE")
            val organizationId = env.parseId("ORGANIZATION")
            val destinationId = env.parseId("DESTINATION")
            val started = FusionGcsCredentials.readAtStartup(tokenFile)
            if (started is FusionGcsCredentials.Disabled) {
                log.info("Fusion copy disabled by Platform: {}", started.reason)
                return null
            }
            started as FusionGcsCredentials.Token
            // The prefix is everything before "/organizations/": "stage/organizations/…" gives
            // "stage". Without that segment the whole string is kept, and the check below then
            // fails.
            val configuration =
                FusionConfiguration(
                    bucket = started.bucket,
                    tokenFile = tokenFile,
                    endpoint = env["CALROVO_FUSION_GCS_ENDPOINT"],
                    connectionId = connectionId,
                    workspaceId = workspaceId,
                    sourceId = sourceId,
                    prefix = started.objectPrefix.substringBefore("/organizations/"),
                    organizationId = organizationId,
                    destinationId = destinationId,
                )
            // With prefix "stage", the token's objectPrefix must be exactly
            // "stage/organizations/<org>/workspaces/<ws>/…/syncs/" built from the env ids.
            require(started.objectPrefix == configuration.objectPrefix) {
                "Fusion token scope ${started.objectPrefix} does not cover ${configuration.objectPrefix}"
            }
            return configuration
        }

        /**
         * A missing or blank value raises IllegalStateException.
         */
        private fun required(env: Map<String, String>, name: String) =
            env[name]?.takeIf(String::isNotBlank) ?: error("$name is required when CALROVO_FUSION_GCS_ENABLED=true")

        private fun Map<String, String>.parseId(name: String): UUID {
            val envName = "CALROVO_${name}_ID"
            val raw = required(this, envName)
            val id = runCatching { UUID.fromString(raw) }.getOrNull()
            // fromString also accepts short forms such as "1-2-3-4-5", whose toString differs.
            // Comparing the value back to the input rejects those, while the case-insensitive
            // match still allows upper-case hex.
            if (id == null || !id.toString().equals(raw, true)) {
                throw IllegalArgumentException("$envName must be a canonical UUID")
            }
            return id
        }
    }
}
