package io.calrovo.cdk.discover;

import io.calrovo.cdk.command.SourceConfiguration;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesEnvironmentCondition;
import io.micronaut.context.conditions.MatchesNotEnvironmentCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ResourceDrivenMetadataQuerierFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static Map $TYPE_ARGUMENTS;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static final Condition[] $PRE_CONDITIONS;

    private static final Condition[] $POST_CONDITIONS;

    @Override
    public BeanDefinition load() {
        return new $ResourceDrivenMetadataQuerierFactory$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new ResourceDrivenMetadataQuerierFactory(
(((String) super.getPropertyPlaceholderValueForConstructorArgument(resolutionContext, context, 0, "${metadata.resource}")) != null)==true?((String) super.getPropertyPlaceholderValueForConstructorArgument(resolutionContext, context, 0, "${metadata.resource}")):null
        );
    }

    /**
     * Construct a new bean definition for the given bean type.
     *
     * @param beanType The bean type
     * @param constructor The constructor injection point
     */
    protected $ResourceDrivenMetadataQuerierFactory$Definition(Class beanType,
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    /**
     * Default constructor.
     */
    public $ResourceDrivenMetadataQuerierFactory$Definition() {
        this(ResourceDrivenMetadataQuerierFactory.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(io.calrovo.cdk.discover.MetadataQuerier.Factory.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.calrovo.cdk.discover.MetadataQuerier$Factory");
        }
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Replaces", Map.of(
                    "bean", $micronaut_load_class_value_0(),
                    "value", $micronaut_load_class_value_0()), "io.micronaut.context.annotation.Requirements", Map.of(
                    "value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of(
                                    "env", new String[] {
                                            "test"
                                        }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of(
                                    "notEnv", new String[] {
                                            "cli"
                                        }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of(
                                    "property", "metadata.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
         Map.of("jakarta.inject.Scope", Map.of()),
         Map.of("jakarta.inject.Scope", Map.of()),
         Map.of("io.micronaut.context.annotation.Replaces", Map.of(
                    "bean", $micronaut_load_class_value_0(),
                    "value", $micronaut_load_class_value_0()), "io.micronaut.context.annotation.Requirements", Map.of(
                    "value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of(
                                    "env", new String[] {
                                            "test"
                                        }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of(
                                    "notEnv", new String[] {
                                            "cli"
                                        }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of(
                                    "property", "metadata.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
         Map.of("jakarta.inject.Scope", List.of(
                    "jakarta.inject.Singleton")),
         false,
         false);
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                        ResourceDrivenMetadataQuerierFactory.class,
                        "<init>",
new Argument[] {Argument.of(String.class, "resource", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Value", Map.of(
                        "value", "${metadata.resource}"), "jakarta.annotation.Nullable", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Value", Map.of(
                        "value", "${metadata.resource}"), "jakarta.annotation.Nullable", Map.of()), Map.of("jakarta.inject.Qualifier", List.of(
                        "io.micronaut.context.annotation.Value")), true, false), null)},
                        new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false)
                    );
            $TYPE_ARGUMENTS = Map.of(
                    "io.calrovo.cdk.discover.MetadataQuerier$Factory", new Argument[] {Argument.of(SourceConfiguration.class, "T")}, 

                    "io.calrovo.cdk.discover.ResourceDrivenMetadataQuerierFactory", new Argument[] {});
        } catch (Throwable e) {
            failure = e;
            $TYPE_ARGUMENTS = null;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;

        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
                Optional.of("jakarta.inject.Singleton"),
                false,
                false,
                true, 
                false,
                 false, 
                 false, 
                 false, 
                 false
                );
        $PRE_CONDITIONS = new Condition[] {new MatchesEnvironmentCondition(new String[] {"test"}), new MatchesNotEnvironmentCondition(new String[] {"cli"}), new MatchesPropertyCondition(
                    "metadata.resource",
                    null,
                     null, 
                    MatchesPropertyCondition.Condition.CONTAINS
                     )};
        $POST_CONDITIONS = new Condition[] {};
    }
}
