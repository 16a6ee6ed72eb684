package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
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
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for the {@link InputState} produced by {@link InputStateFactory#makeFromTestResource}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $InputStateFactory$MakeFromTestResource1$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
        new AnnotationMetadata[] {new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false), new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("env", new String[] {"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[] {"cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.state.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("env", new String[] {"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[] {"cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.state.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false)}
    );

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

    private static final Condition[] $PRE_CONDITIONS;

    private static final Condition[] $POST_CONDITIONS;

    static {
        Throwable failEx = null;

        AbstractInitializableBeanDefinition.MethodReference methodInjection;
        try {
            methodInjection = new AbstractInitializableBeanDefinition.MethodReference(InputStateFactory.class, "makeFromTestResource", new Argument[] {io.micronaut.core.type.Argument.of(String.class, "resource", new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.state.resource}"), "jakarta.annotation.Nonnull", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.state.resource}"), "jakarta.annotation.Nonnull", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")), true, false), null
            )}, new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("env", new String[] {"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[] {"cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.state.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("env", new String[] {"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[] {"cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.state.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false)
            );
        } catch (Throwable t) {
            failEx = t;
            methodInjection = null;
        }
        $CONSTRUCTOR = methodInjection;
        $FAILURE = failEx;
        $PRE_CONDITIONS = new Condition[] {new MatchesEnvironmentCondition(new String[] {"test"}), new MatchesNotEnvironmentCondition(new String[] {"cli"}), new MatchesPropertyCondition("calrovo.connector.state.resource", null, null, MatchesPropertyCondition.Condition.CONTAINS)};
        $POST_CONDITIONS = new Condition[0];
    }

    @Override
    public BeanDefinition load() {
        return new $InputStateFactory$MakeFromTestResource1$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        final InputStateFactory factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, InputStateFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.makeFromTestResource((String) super.getPropertyPlaceholderValueForConstructorArgument(resolutionContext, context, 0, "${calrovo.connector.state.resource}"));
    }

    protected $InputStateFactory$MakeFromTestResource1$Definition(final Class beanType, final AbstractInitializableBeanDefinition.MethodOrFieldReference constructorRef) {
        super(beanType, constructorRef, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public $InputStateFactory$MakeFromTestResource1$Definition() {
        this(InputState.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch(Throwable ignored) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }
}
