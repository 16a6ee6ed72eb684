package io.calrovo.cdk.load.state;

import io.calrovo.cdk.load.command.DestinationCatalog;
import io.calrovo.cdk.load.command.DestinationStream;
import io.calrovo.cdk.load.file.TimeProvider;
import io.calrovo.cdk.load.message.CheckpointMessage;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultCheckpointManager$Definition extends AbstractInitializableBeanDefinitionAndReference {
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
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(DefaultCheckpointManager.class, "<init>", new Argument[]{
                        Argument.of(DestinationCatalog.class,"catalog",new DefaultAnnotationMetadata(
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                Map.of(),
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                false,
                                false
                        ),null),Argument.of(SyncManager.class,"syncManager",new DefaultAnnotationMetadata(
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                Map.of(),
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                false,
                                false
                        ),null),Argument.of(Function2.class,"outputConsumer",new DefaultAnnotationMetadata(
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                Map.of(),
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                false,
                                false
                        ),Argument.of(Reserved.class,"P1",(AnnotationMetadata)null,Argument.of(CheckpointMessage.class,"T")),Argument.of(Unit.class,"R")),Argument.of(TimeProvider.class,"timeProvider",new DefaultAnnotationMetadata(
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                Map.of(),
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                false,
                                false
                        ),null)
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
            $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.state.CheckpointManager",new Argument[]{Argument.of(DestinationStream.Descriptor.class,"K"),Argument.of(Reserved.class,"T",(AnnotationMetadata)null,Argument.of(CheckpointMessage.class,"T"))},"io.calrovo.cdk.load.state.DefaultCheckpointManager",new Argument[0],"io.calrovo.cdk.load.state.StreamsCheckpointManager",new Argument[]{Argument.of(Reserved.class,"T",(AnnotationMetadata)null,Argument.of(CheckpointMessage.class,"T"))});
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
        return (DefaultCheckpointManager) inject(resolutionContext, context, new DefaultCheckpointManager((DestinationCatalog) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),(SyncManager) super.getBeanForConstructorArgument(resolutionContext, context, 1, null),(Function2) super.getBeanForConstructorArgument(resolutionContext, context, 2, null),(TimeProvider) super.getBeanForConstructorArgument(resolutionContext, context, 3, null)));
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.inject(resolutionContext, context, bean);
    }

    public $DefaultCheckpointManager$Definition() {
        this(DefaultCheckpointManager.class, $CONSTRUCTOR);
    }

    protected $DefaultCheckpointManager$Definition(Class beanType,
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
        return new $DefaultCheckpointManager$Definition();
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
