package io.calrovo.cdk.discover;

import io.calrovo.cdk.source.MetadataQuerier;
import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public final class $ResourceDrivenMetadataQuerierFactory$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    public $ResourceDrivenMetadataQuerierFactory$Definition$Reference() {
        super("io.calrovo.cdk.discover.ResourceDrivenMetadataQuerierFactory", "io.calrovo.cdk.discover.$ResourceDrivenMetadataQuerierFactory$Definition", $ANNOTATION_METADATA, false, false, true, false, true, false, false, false, false, false);
    }

    @Override
    public BeanDefinition load() {
        return new $ResourceDrivenMetadataQuerierFactory$Definition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $ResourceDrivenMetadataQuerierFactory$Definition.class;
    }

    @Override
    public Class getBeanType() {
        return ResourceDrivenMetadataQuerierFactory.class;
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Replaces",
                Map.of("bean", metadataQuerierFactoryClassValue(), "value", metadataQuerierFactoryClassValue()),
                "io.micronaut.context.annotation.Requirements",
                Map.of("value",
                new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                Map.of("env", new String[]{"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[]{"cli"}),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "metadata.resource"),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
                Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()),
                Map.of("io.micronaut.context.annotation.Replaces",
                Map.of("bean", metadataQuerierFactoryClassValue(), "value", metadataQuerierFactoryClassValue()),
                "io.micronaut.context.annotation.Requirements",
                Map.of("value",
                new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                Map.of("env", new String[]{"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[]{"cli"}),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "metadata.resource"),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
                Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
    }

    // Falls back to the class name when the class itself can't be loaded.
    static AnnotationClassValue metadataQuerierFactoryClassValue() {
        try {
            return new AnnotationClassValue(MetadataQuerier.Factory.class);
        } catch (Throwable unused) {
            return new AnnotationClassValue("io.calrovo.cdk.source.MetadataQuerier$Factory");
        }
    }
}
