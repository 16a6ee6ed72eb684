package io.calrovo.cdk.fusion

import java.io.IOException

/**
 * The Fusion token file cannot be read, or no longer grants the sync's bucket and prefix. Uploads
 * never retry it. The message names the problem only, never the token.
 */
class FusionTokenException(message: String) : IOException(message)
