package io.calrovo.cdk.fusion

import com.fasterxml.jackson.databind.JsonNode
import com.google.auth.oauth2.AccessToken
import com.google.auth.oauth2.OAuth2Credentials
import io.calrovo.cdk.util.Jsons
import java.io.IOException
import java.nio.file.Path
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Date

/**
 * The short-lived GCS access token that the Platform writes for one sync into [tokenFile], and
 * rewrites before it expires. The file is a JSON object, either
 * `{"enabled": false, "reason": "…"}` when the Platform turned the Fusion copy off, or
 * `{"accessToken": "…", "expiresAt": "2026-01-01T00:00:00Z", "bucket": "…", "objectPrefix": "…"}`.
 */
class FusionGcsCredentials(
    private val tokenFile: Path,
    private val bucket: String,
    private val objectPrefix: String,
) {
    /** What the token file holds. */
    sealed interface Contents

    class Disabled(val reason: String) : Contents

    /** Not a data class, so that toString never prints the token. */
    class Token(
        val accessToken: String,
        val expiresAt: Instant,
        val bucket: String,
        val objectPrefix: String,
    ) : Contents

    /**
     * Credentials that read the token file again on every refresh: when the token nears its
     * expiry, and when an upload forces a refresh after a 401. A refresh fails with
     * [FusionTokenException] once the file disables the copy or grants another bucket or prefix.
     */
    fun credentials(): OAuth2Credentials =
        object : OAuth2Credentials() {
            override fun refreshAccessToken(): AccessToken {
                val token = read(tokenFile)
                if (token is Disabled) {
                    throw FusionTokenException("Fusion copy disabled during the sync: ${token.reason}")
                }
                token as Token
                if (token.bucket != bucket || token.objectPrefix != objectPrefix) {
                    throw FusionTokenException("Fusion token no longer covers $bucket/$objectPrefix")
                }
                return AccessToken(token.accessToken, Date.from(token.expiresAt))
            }
        }

    companion object {
        /** Reads the token file once, when the sync starts. */
        @JvmStatic fun readAtStartup(tokenFile: Path): Contents = read(tokenFile)

        private fun read(tokenFile: Path): Contents {
            // The parser's messages may quote the file, so they are not passed on.
            val json =
                try {
                    Jsons.readTree(tokenFile.toFile())
                } catch (e: IOException) {
                    throw FusionTokenException("Cannot read the Fusion token file $tokenFile (${e.javaClass.simpleName})")
                }
            if (json?.get("enabled")?.asBoolean() == false) {
                return Disabled(json.text("reason") ?: "no reason given")
            }
            fun field(name: String) =
                json?.text(name) ?: throw FusionTokenException("The Fusion token file has no $name")
            val expiresAt =
                try {
                    Instant.parse(field("expiresAt"))
                } catch (e: DateTimeParseException) {
                    throw FusionTokenException("The Fusion token file has an invalid expiresAt")
                }
            return Token(field("accessToken"), expiresAt, field("bucket"), field("objectPrefix"))
        }

        private fun JsonNode.text(name: String): String? =
            get(name)?.takeIf { it.isTextual }?.asText()?.takeIf(String::isNotBlank)
    }
}
