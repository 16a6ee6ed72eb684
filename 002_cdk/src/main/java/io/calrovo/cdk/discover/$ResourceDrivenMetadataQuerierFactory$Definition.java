package io.calrovo.cdk.discover;

import io.calrovo.cdk.command.SourceConfiguration;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated
class $ResourceDrivenMetadataQuerierFactory$Definition extends AbstractInitializableBeanDefinition {
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static final Map $TYPE_ARGUMENTS;

    public Object instantiate(BeanResolutionContext beanResolutionContext, BeanContext beanContext) {
        int i = 0;
        String str = (String) super.getPropertyPlaceholderValueForConstructorArgument(beanResolutionContext, beanContext, 0, "${metadata.resource}");
        // Bit 0 marks the resource argument as missing so the constructor's default is used.
        if (str == null) {
            i = 0 | 1;
        }
        return (ResourceDrivenMetadataQuerierFactory) inject(beanResolutionContext, beanContext, new ResourceDrivenMetadataQuerierFactory(str, i, null));
    }

    @Override
    public Object inject(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object obj) {
        ResourceDrivenMetadataQuerierFactory resourceDrivenMetadataQuerierFactory = (ResourceDrivenMetadataQuerierFactory) obj;
        return super.inject(beanResolutionContext, beanContext, resourceDrivenMetadataQuerierFactory);
    }

    public $ResourceDrivenMetadataQuerierFactory$Definition() {
        this(ResourceDrivenMetadataQuerierFactory.class, $CONSTRUCTOR);
    }

    protected $ResourceDrivenMetadataQuerierFactory$Definition(Class cls, AbstractInitializableBeanDefinition.MethodOrFieldReference abstractInitializableBeanDefinition$MethodOrFieldReference) {
        super(cls, abstractInitializableBeanDefinition$MethodOrFieldReference, $ResourceDrivenMetadataQuerierFactory$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
    }

    static {
        $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.discover.ResourceDrivenMetadataQuerierFactory", new Argument[0], "io.calrovo.cdk.source.MetadataQuerier$Factory", new Argument[]{Argument.of(SourceConfiguration.class, "T")});
        $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ResourceDrivenMetadataQuerierFactory.class, "<init>", new Argument[]{Argument.of(String.class, "resource", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${metadata.resource}"), "jakarta.annotation.Nullable", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${metadata.resource}"), "jakarta.annotation.Nullable", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")), true, false), null)}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
    }
}
