package io.calrovo.cdk.consumers;

import io.calrovo.cdk.output.OutputConsumer;
import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.context.annotation.DefaultImplementation;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

/**
 * Definition Class for: @Replaces(OutputConsumer.class)
 *
 * @Requirements(
 *   @Requires(
 *     env = [test, cli]
 *   )
 * )
 * @Requires(
 *   property =
 * "calrovo.connector.output.file"
 * )
 * @Singleton
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public final class $FileOutputConsumer$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        DefaultAnnotationMetadata.registerAnnotationDefaults(loadDefaultImplementationClassValue(), Map.of());
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            // ---- Declared Annotations ----
            Map.of("io.micronaut.context.annotation.Replaces",
                Map.of("bean", loadOutputConsumerClassValue(),
                    "value", loadOutputConsumerClassValue()),
                "io.micronaut.context.annotation.Requirements",
                    Map.of("value", new AnnotationValue[] {
                        new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("env", new String[]{"test", "cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                        new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.output.file"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    }), "jakarta.inject.Singleton", Map.of()),
            // ---- Declared Stereotypes ----
            Map.of("jakarta.inject.Scope", Map.of()),
            // ---- All Stereotypes ----
            Map.of("jakarta.inject.Scope", Map.of()),
            // ---- All Annotations ----
            Map.of("io.micronaut.context.annotation.DefaultImplementation", Map.of("name"   , loadStdoutOutputConsumerClassValue(), "value", loadStdoutOutputConsumerClassValue()),
                "io.micronaut.context.annotation.Replaces", Map.of("bean", loadOutputConsumerClassValue(), "value", loadOutputConsumerClassValue()),
                "io.micronaut.context.annotation.Requirements",
                    Map.of("value", new AnnotationValue[] {
                        new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("env", new String[]{"test", "cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                        new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.output.file"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    }), "jakarta.inject.Singleton", Map.of()),
            // ---- Annotations By Stereotype ----
            Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
            false,
            false
        );
    }

    public $FileOutputConsumer$Definition$Reference() {
        super("io.calrovo.cdk.consumers.FileOutputConsumer", "io.calrovo.cdk.consumers.$FileOutputConsumer$Definition", $ANNOTATION_METADATA, false, false, true, false, true, false, false, false, false, false);
    }

    @Override
    public BeanDefinition load() {
        return new $FileOutputConsumer$Definition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $FileOutputConsumer$Definition.class;
    }

    @Override
    public Class getBeanType() {
        return FileOutputConsumer.class;
    }

    static AnnotationClassValue loadDefaultImplementationClassValue() {
        try {
            return new AnnotationClassValue(DefaultImplementation.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.DefaultImplementation");
        }
    }

    static AnnotationClassValue loadOutputConsumerClassValue() {
        try {
            return new AnnotationClassValue(OutputConsumer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.calrovo.cdk.consumers.OutputConsumer");
        }
    }

    static AnnotationClassValue loadStdoutOutputConsumerClassValue() {
        try {
            return new AnnotationClassValue(StdoutOutputConsumer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.calrovo.cdk.consumers.StdoutOutputConsumer");
        }
    }
}
