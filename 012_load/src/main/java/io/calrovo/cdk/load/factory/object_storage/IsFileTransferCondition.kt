package io.calrovo.cdk.load.factory.object_storage

import io.micronaut.context.condition.Condition
import io.micronaut.context.condition.ConditionContext

/** Holds when the sync transfers files (the property [PROPERTY] is true): the records name files, which are uploaded. */
class IsFileTransferCondition : Condition {
    override fun matches(context: ConditionContext<*>): Boolean = context.getProperty(PROPERTY, Boolean::class.java).orElse(false)

    companion object {
        const val PROPERTY = "calrovo.destination.core.file-transfer.enabled"
    }
}
