/*
 * Converts raw records into ConvertedRecords in two steps. A subclass yields each field with a
 * value typed for its medium: JSON is checked with CalrovoValueCoercer against the schema, and
 * protobuf values are mapped by position to JSON nodes. convert then runs the destination's
 * ValueCoercer map and validate on each value and records changes through ValidationResultHandler.
 * A value that could not be typed is nulled with a TYPECAST_ERROR change. Keys are column names or
 * field names, as the converter config says.
 */
package io.calrovo.cdk.load.dataflow.transform.medium

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.NullNode
import io.calrovo.cdk.SystemErrorException
import io.calrovo.cdk.load.data.CalrovoValueCoercer
import io.calrovo.cdk.load.dataflow.config.model.MediumConverterConfig
import io.calrovo.cdk.load.dataflow.transform.ConvertedRecord
import io.calrovo.cdk.load.dataflow.transform.ValidationResult
import io.calrovo.cdk.load.dataflow.transform.ValueCoercer
import io.calrovo.cdk.load.dataflow.transform.data.ValidationResultHandler
import io.calrovo.cdk.load.message.DestinationRecordRaw
import io.calrovo.cdk.util.Jsons
import io.calrovo.protocol.models.v0.CalrovoRecordMessageMetaChange
import io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf
import io.calrovo.protocol.protobuf.CalrovoRecordMessage.CalrovoValueProtobuf.ValueCase
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

/**
 * Converts a [DestinationRecordRaw] of one medium into a [ConvertedRecord]: each field's value is
 * typed, then mapped and validated by the destination's [ValueCoercer].
 */
abstract class MediumConverter(
    private val coercer: ValueCoercer,
    private val validationResultHandler: ValidationResultHandler,
    private val converterConfig: MediumConverterConfig,
) {
    /** The record's fields and their values, typed as far as the medium allows (null: not typable). */
    protected abstract fun fields(record: DestinationRecordRaw): Sequence<Pair<String, JsonNode?>>

    fun convert(record: DestinationRecordRaw): ConvertedRecord {
        val stream = record.stream
        val properties: JsonNode? = stream.schema?.get("properties")
        // Changes the source already reported come first; protobuf records have no raw message and
        // start with an empty list.
        val changes: MutableList<CalrovoRecordMessageMetaChange> = record.raw?.meta?.changes.orEmpty().toMutableList()
        val data = JsonNodeFactory.instance.objectNode()
        for ((field, typed) in fields(record)) {
            val type: JsonNode? = properties?.get(field)
            val value: JsonNode =
                if (typed == null) {
                    // For example, the text "abc" in a field typed integer gets null from coerce,
                    // so it is stored as null with a TYPECAST_ERROR change and counted as nulled.
                    validationResultHandler.handle(stream.descriptor, field, NullNode.instance, TYPECAST_FAILED, changes)
                } else if (typed.isNull) {
                    // A JSON null skips both map and validate and is stored as null.
                    typed
                } else {
                    val mapped: JsonNode = coercer.map(typed, type)
                    // validate sees the mapped value, so the destination checks the form it will
                    // store.
                    validationResultHandler.handle(stream.descriptor, field, mapped, coercer.validate(mapped, type), changes)
                }
            // A field with no column mapping keeps its own name.
            val key: String = if (converterConfig.useColumnNames) stream.tableSchema.columnNames[field] ?: field else field
            // set replaces an earlier value under the same key.
            data.set<JsonNode>(key, value)
        }
        return ConvertedRecord(stream, record.rawId, record.emittedAtMs, record.sizeBytes, data, changes)
    }

    companion object {
        private val TYPECAST_FAILED =
            ValidationResult.ShouldNullify("TYPECAST_ERROR")
    }
}

/** Converts records that came as JSON, typing each value by the stream's schema. */
class JsonConverter(
    coercer: ValueCoercer,
    validationResultHandler: ValidationResultHandler,
    converterConfig: MediumConverterConfig,
    private val calrovoValueCoercer: CalrovoValueCoercer,
) : MediumConverter(coercer, validationResultHandler, converterConfig) {
    /**
     * Fields come in the data's own order; a field missing from the schema gets a null type, and
     * coerce then returns its value unchanged.
     */
    override fun fields(record: DestinationRecordRaw): Sequence<Pair<String, JsonNode?>> {
        val data: JsonNode = record.raw?.data ?: throw SystemErrorException("record of ${record.stream.descriptor} has no JSON data")
        if (!data.isObject) throw SystemErrorException("record of ${record.stream.descriptor} is not a JSON object")
        val properties: JsonNode? = record.stream.schema?.get("properties")
        return data.fields().asSequence().map { (field, value) -> field to calrovoValueCoercer.coerce(value, properties?.get(field)) }
    }
}

/** Converts protobuf records, whose values stand in the order of the stream's schema properties. */
class ProtobufConverter(
    coercer: ValueCoercer,
    validationResultHandler: ValidationResultHandler,
    converterConfig: MediumConverterConfig,
) : MediumConverter(coercer, validationResultHandler, converterConfig) {
    /**
     * Values are matched to field names by position, so the two counts must be equal, or the
     * record fails.
     */
    override fun fields(record: DestinationRecordRaw): Sequence<Pair<String, JsonNode?>> {
        val values: List<CalrovoValueProtobuf> = record.protobuf?.dataList
            ?: throw SystemErrorException("record of ${record.stream.descriptor} has no protobuf data")
        val names: List<String> = record.stream.fieldNames
        if (values.size != names.size) {
            throw SystemErrorException("record of ${record.stream.descriptor} has ${values.size} values for ${names.size} fields")
        }
        // toJson runs lazily, one value at a time, as convert walks the sequence.
        return names.asSequence().zip(values.asSequence().map(::toJson))
    }

    private fun toJson(value: CalrovoValueProtobuf): JsonNode {
        val f = JsonNodeFactory.instance
        return when (value.valueCase) {
            ValueCase.BOOLEAN -> f.booleanNode(value.boolean)
            ValueCase.STRING -> f.textNode(value.string)
            ValueCase.INTEGER -> f.numberNode(value.integer)
            ValueCase.BIG_INTEGER -> f.numberNode(value.bigInteger.toBigInteger())
            ValueCase.NUMBER -> f.numberNode(value.number)
            ValueCase.BIG_DECIMAL -> f.numberNode(value.bigDecimal.toBigDecimal())
            // DATE counts days since the epoch, and the text is the ISO local date.
            ValueCase.DATE -> f.textNode(LocalDate.ofEpochDay(value.date).toString())
            // The time of day comes from nanoseconds and the offset from seconds, so offsetSeconds
            // 3600 ends the text with "+01:00".
            ValueCase.TIME_WITH_TIMEZONE -> value.timeWithTimezone.let {
                f.textNode(LocalTime.ofNanoOfDay(it.nanosOfDay).atOffset(ZoneOffset.ofTotalSeconds(it.offsetSeconds)).toString())
            }
            ValueCase.TIME_WITHOUT_TIMEZONE -> f.textNode(LocalTime.ofNanoOfDay(value.timeWithoutTimezone).toString())
            ValueCase.TIMESTAMP_WITH_TIMEZONE -> value.timestampWithTimezone.let {
                // Epoch seconds plus nanoseconds are shown at the given offset as ISO text with
                // that offset.
                f.textNode(Instant.ofEpochSecond(it.epochSecond, it.nano.toLong()).atOffset(ZoneOffset.ofTotalSeconds(it.offsetSeconds)).toString())
            }
            ValueCase.TIMESTAMP_WITHOUT_TIMEZONE -> value.timestampWithoutTimezone.let {
                // A local date-time without a zone is built from days since the epoch and
                // nanoseconds of the day.
                f.textNode(LocalDate.ofEpochDay(it.dateDaysSinceEpoch).atTime(LocalTime.ofNanoOfDay(it.nanosOfDay)).toString())
            }
            ValueCase.JSON -> Jsons.readTree(value.json.toByteArray())
            // Null, unset and any case this code does not know become JSON null, which convert
            // then stores as null.
            ValueCase.NULL, ValueCase.VALUE_NOT_SET, null -> f.nullNode()
        }
    }
}
