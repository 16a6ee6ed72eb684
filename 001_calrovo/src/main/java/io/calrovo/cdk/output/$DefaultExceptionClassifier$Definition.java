package io.calrovo.cdk.output;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link DefaultExceptionClassifier}, whose order comes from configuration.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultExceptionClassifier$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "calrovo.connector.exception-classifiers.default"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.exception-classifiers.default", "prefixCalculated", true), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.exception-classifiers.default"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.exception-classifiers.default"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "calrovo.connector.exception-classifiers.default"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.exception-classifiers.default", "prefixCalculated", true), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")), false, false
    );

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);

    static {
        Throwable failEx = null;

        AbstractInitializableBeanDefinition.MethodReference methodInjection;
        try {
            methodInjection = new AbstractInitializableBeanDefinition.MethodReference(DefaultExceptionClassifier.class, "<init>", new Argument[] {io.micronaut.core.type.Argument.of(int.class, "orderValue", new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.exception-classifiers.default.order:1}"), "jakarta.annotation.Nonnull", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.exception-classifiers.default.order:1}"), "jakarta.annotation.Nonnull", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")), true, false), null
            )}, new DefaultAnnotationMetadata(
                Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false)
            );
        } catch (Throwable t) {
            failEx = t;
            methodInjection = null;
        }
        $CONSTRUCTOR = methodInjection;
        $FAILURE = failEx;
    }

    @Override
    public BeanDefinition load() {
        return new $DefaultExceptionClassifier$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new DefaultExceptionClassifier(((Number) super.getPropertyPlaceholderValueForConstructorArgument(resolutionContext, context, 0, "${calrovo.connector.exception-classifiers.default.order:1}")).intValue());
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    protected $DefaultExceptionClassifier$Definition(final Class beanType, final AbstractInitializableBeanDefinition.MethodOrFieldReference constructorRef) {
        super(beanType, constructorRef, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $DefaultExceptionClassifier$Definition() {
        this(DefaultExceptionClassifier.class, $CONSTRUCTOR);
    }
}
