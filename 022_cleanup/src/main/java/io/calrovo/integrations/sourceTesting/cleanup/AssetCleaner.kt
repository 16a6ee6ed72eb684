package io.calrovo.integrations.sourceTesting.cleanup

/**
 * Removes what source tests leave behind in shared test systems (databases, schemas, tables,
 * files …). A connector's test suite provides one bean per kind of asset.
 */
interface AssetCleaner {
    fun cleanup()
}
