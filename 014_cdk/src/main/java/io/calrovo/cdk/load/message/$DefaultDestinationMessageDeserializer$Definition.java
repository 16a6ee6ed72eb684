package io.calrovo.cdk.load.message;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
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
 *  Definition for io.calrovo.cdk.load.message.DefaultDestinationMessageDeserializer
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultDestinationMessageDeserializer$Definition
        extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

    private static final Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static Map $TYPE_ARGUMENTS;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    static {
        Throwable $failure = null;
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                DefaultDestinationMessageDeserializer.class,
                "<init>",
                new Argument[]{Argument.of(DestinationMessageFactory.class, "messageFactory", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null)},
                new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false)
           );
            $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.message.DefaultDestinationMessageDeserializer",new Argument[0],"io.calrovo.cdk.load.message.Deserializer",new Argument[]{Argument.of(DestinationMessage.class, "T")});
        }
        catch (Throwable e) {
            $failure = e;
            $CONSTRUCTOR = null;
            $TYPE_ARGUMENTS = null;
        }
        $FAILURE = $failure;
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
    }

    @Override
    public Object instantiate(BeanResolutionContext $resolution, BeanContext $context) {
        return (DefaultDestinationMessageDeserializer) inject($resolution, $context, new DefaultDestinationMessageDeserializer((DestinationMessageFactory) super.getBeanForConstructorArgument($resolution, $context, 0, null)));
    }

    @Override
    public Object inject(BeanResolutionContext $resolution, BeanContext $context,  Object $instance) {
        DefaultDestinationMessageDeserializer $bean = (DefaultDestinationMessageDeserializer)$instance;
        return super.inject($resolution, $context, $bean);
    }

    /**
     * Default constructor.
     */
    public $DefaultDestinationMessageDeserializer$Definition() {
        this(DefaultDestinationMessageDeserializer.class, $CONSTRUCTOR);
    }

    /**
     * Constructor with 2 args.
     *
     * @param beanType The bean type
     * @param constructor The constructor
     */
    protected $DefaultDestinationMessageDeserializer$Definition(Class beanType,
                                                              AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    @Override
    public BeanDefinition load() {
        return new $DefaultDestinationMessageDeserializer$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext $beanContext) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext $beanContext, BeanResolutionContext $resolutionContext) {
        return true;
    }
}
