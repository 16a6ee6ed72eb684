package io.calrovo.integrations.sourceTesting.cleanup;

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
 * Bean definition for {@link AssetCleanerShutdownRunner}, a singleton injected with all
 * {@link AssetCleaner} beans, whose executable onShutdown method is the checked-in
 * {@code $AssetCleanerShutdownRunner$Definition$Exec}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $AssetCleanerShutdownRunner$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false
    );

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final Throwable $FAILURE;

    private static final $AssetCleanerShutdownRunner$Definition$Exec $EXEC;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

    static {
        Throwable failEx = null;
        AbstractInitializableBeanDefinition.MethodReference methodInjection;
        $AssetCleanerShutdownRunner$Definition$Exec exec;
        try {
            methodInjection = new AbstractInitializableBeanDefinition.MethodReference(AssetCleanerShutdownRunner.class, "<init>", new Argument[] {Argument.of(List.class, "cleaners", new DefaultAnnotationMetadata(
                Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[] {Argument.of(AssetCleaner.class, "E")}
            )}, AnnotationMetadata.EMPTY_METADATA);
            exec = new $AssetCleanerShutdownRunner$Definition$Exec();
        } catch (Throwable t) {
            failEx = t;
            methodInjection = null;
            exec = null;
        }
        $CONSTRUCTOR = methodInjection;
        $EXEC = exec;
        $FAILURE = failEx;
    }

    @Override
    public BeanDefinition load() {
        return new $AssetCleanerShutdownRunner$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new AssetCleanerShutdownRunner((List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, ((AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR).arguments[0].getTypeParameters()[0], null));
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    protected $AssetCleanerShutdownRunner$Definition(final Class beanType, final AbstractInitializableBeanDefinition.MethodOrFieldReference constructorRef) {
        super(beanType, constructorRef, $ANNOTATION_METADATA, null, null, null, $EXEC, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $AssetCleanerShutdownRunner$Definition() {
        this(AssetCleanerShutdownRunner.class, $CONSTRUCTOR);
    }
}
