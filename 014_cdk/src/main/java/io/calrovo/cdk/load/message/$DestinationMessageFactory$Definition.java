package io.calrovo.cdk.load.message;

import io.calrovo.cdk.load.command.DestinationCatalog;
import io.calrovo.cdk.load.command.NamespaceMapper;
import io.calrovo.cdk.load.config.DataChannelMedium;
import io.calrovo.cdk.load.util.UUIDGenerator;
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
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DestinationMessageFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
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
             DestinationMessageFactory.class, "<init>", 
             new Argument[] {
              Argument.of(
                DestinationCatalog.class, 
                "catalog",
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
              Argument.of(
                DataChannelMedium.class, 
                "dataChannelMedium",
                new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "dataChannelMedium")),
                    Map.of("jakarta.inject.Qualifier", Map.of()),
                    Map.of("jakarta.inject.Qualifier", Map.of()),
                    Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "dataChannelMedium")),
                    Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
                    false,
                    false),
                 null
               ),
              Argument.of(
                NamespaceMapper.class, 
                "namespaceMapper",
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
              Argument.of(
                UUIDGenerator.class, 
                "uuidGenerator",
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
        return new $DestinationMessageFactory$Definition();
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
     return new DestinationMessageFactory((DestinationCatalog) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),  (DataChannelMedium)super.getBeanForConstructorArgument(resolutionContext, context, 1, Qualifiers.byName("dataChannelMedium")), (NamespaceMapper) super.getBeanForConstructorArgument(resolutionContext, context, 2, null), (UUIDGenerator) super.getBeanForConstructorArgument(resolutionContext, context, 3, null));
    }

    protected $DestinationMessageFactory$Definition(Class beanType,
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

    public $DestinationMessageFactory$Definition() {
        this(DestinationMessageFactory.class, $CONSTRUCTOR);
    }
}
