package io.calrovo.cdk.load.state;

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
public class $DefaultDestinationStateManager$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Secondary",Map.of(),"jakarta.inject.Singleton",Map.of()),
            Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
            Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
            Map.of("io.micronaut.context.annotation.Secondary",Map.of(),"jakarta.inject.Singleton",Map.of()),
            Map.of("jakarta.inject.Qualifier",List.of("io.micronaut.context.annotation.Secondary"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
            false,
            false
    );

    private static Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static Map $TYPE_ARGUMENTS;

    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(DefaultDestinationStateManager.class, "<init>", new Argument[]{
                        Argument.of(DestinationStatePersister.class,"persister",new DefaultAnnotationMetadata(
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                Map.of(),
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                false,
                                false
                        ),Argument.ofTypeVariable(DestinationState.class,"T"))
                    },
                    new DefaultAnnotationMetadata(
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                Map.of(),
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                false,
                                false
                        ));
            $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.state.DefaultDestinationStateManager",new Argument[]{Argument.ofTypeVariable(DestinationState.class,"T")},"io.calrovo.cdk.load.state.DestinationStateManager",new Argument[]{Argument.ofTypeVariable(DestinationState.class,"T")});
        } catch(Throwable e) {
            $FAILURE = e;
            $CONSTRUCTOR = null;
            $TYPE_ARGUMENTS = null;
        }
    }

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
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

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return (DefaultDestinationStateManager) inject(resolutionContext, context, new DefaultDestinationStateManager((DestinationStatePersister) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)));
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.inject(resolutionContext, context, bean);
    }

    public $DefaultDestinationStateManager$Definition() {
        this(DefaultDestinationStateManager.class, $CONSTRUCTOR);
    }

    protected $DefaultDestinationStateManager$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference reference) {
        super(
                beanType,
                reference,
                $ANNOTATION_METADATA,
                null,
                null,
                null,
                null,
                $TYPE_ARGUMENTS,
                $INFO,
                new io.micronaut.context.condition.Condition[]{},
                new io.micronaut.context.condition.Condition[]{},
                $FAILURE
        );
    }

    @Override
    public BeanDefinition load() {
        return new $DefaultDestinationStateManager$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }
}
