package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * $ConfiguredCatalogFactory$Definition is the type on which compile-time DI meta
 * information about ConfiguredCatalogFactory is stored.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ConfiguredCatalogFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false);

    private static Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ConfiguredCatalogFactory.class, "<init>", null, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
        } catch (Throwable e) {
            $FAILURE = e;
            $CONSTRUCTOR = null;
        }
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false);
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return (ConfiguredCatalogFactory) inject(resolutionContext, context, new ConfiguredCatalogFactory());
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object beanInstance) {
        return super.inject(resolutionContext, context, beanInstance);
    }

    /**
     * Resolve java.lang.Class for the given name.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    /**
     * Default constructor for $ConfiguredCatalogFactory$Definition.
     */
    public $ConfiguredCatalogFactory$Definition() {
        this(ConfiguredCatalogFactory.class, $CONSTRUCTOR);
    }

    /**
     * Constructor for $ConfiguredCatalogFactory$Definition.
     * 
     * @param targetType The target type
     * @param constructor The constructor reference
     */
    protected $ConfiguredCatalogFactory$Definition(Class targetType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(targetType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0],  new Condition[0], $FAILURE);
    }

    public BeanDefinition load() {
        return new $ConfiguredCatalogFactory$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext $beanContext) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext $beanContext, BeanResolutionContext $beanResolutionContext) {
        return true;
    }
}
