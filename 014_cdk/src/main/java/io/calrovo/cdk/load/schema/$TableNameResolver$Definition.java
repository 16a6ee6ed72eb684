package io.calrovo.cdk.load.schema;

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

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $TableNameResolver$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
        false,
        false
        );

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

    static {
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        Throwable failure = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
             TableNameResolver.class, "<init>", 
             new Argument[] {
              Argument.of(
                TableSchemaMapper.class, 
                "mapper",
                new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                    Map.of(),
                    Map.of(),
                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                    Map.of(),
                    false,
                    false),
                 null
               ),
             },
             new DefaultAnnotationMetadata(
    Map.of("jakarta.annotation.Nonnull", Map.of()),
     Map.of(),
     Map.of(),
     Map.of("jakarta.annotation.Nonnull", Map.of()),
     Map.of(),
     false,
     false)
            );
        } catch (Throwable e) {
            failure = e;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
    }

    @Override
    public BeanDefinition load() {
        return new $TableNameResolver$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {

        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
     return new TableNameResolver((TableSchemaMapper) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
    }

    protected $TableNameResolver$Definition(Class beanType,
                                            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
            beanType,
            constructor,
             $ANNOTATION_METADATA,
            null,
            null,
            null,
            null,
            null,
            $INFO,
            new Condition[0],
            new Condition[0],
            $FAILURE);
    }

    public $TableNameResolver$Definition() {
        this(TableNameResolver.class, $CONSTRUCTOR);
    }
}
