package io.calrovo.cdk.consumers;

import io.calrovo.protocol.models.v0.CalrovoMessage;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.time.Clock;
import java.util.Map;
import java.util.Optional;

/**
 * Definition Class for: @Replaces(OutputConsumer.class)
 *
 * @Requirements(
 *   @Requires(
 *     notEnv = [cli]
 *   )
 * )
 * @Requires(
 *   missingProperty =
 * "calrovo.connector.output.file"
 * )
 * @Singleton
 */
@Generated
class $BufferingOutputConsumer$Definition extends AbstractInitializableBeanDefinition {
    /**
     * Class constructor for provided constructor.
     */
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(BufferingOutputConsumer.class, "<init>", new Argument[]{Argument.of(Clock.class,"clock",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull",Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull",Map.of()),Map.of(),false,false),(Argument[]) null)}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull",Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull",Map.of()),Map.of(),false,false));

    /**
     * @return The bean instance
     */
    @Override
    public Object instantiate(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext) {
        final BufferingOutputConsumer $instance = new BufferingOutputConsumer((Clock) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 0, null));
        return inject($beanResolutionContext, $beanContext, $instance);
    }

    /**
     * @return The injected instance
     */
    @Override
    public Object inject(BeanResolutionContext $resolutionContext, BeanContext $context, Object $instance) {
        final BufferingOutputConsumer $casted = (BufferingOutputConsumer) $instance;
        return super.inject($resolutionContext, $context, $casted);
    }

    private static final Map TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.consumers.BufferingOutputConsumer",new Argument[]{},"io.calrovo.cdk.consumers.OutputConsumer",new Argument[]{},"java.lang.AutoCloseable",new Argument[]{},"java.util.function.Consumer",new Argument[]{Argument.of(CalrovoMessage.class,"T")});

    /**
     * Default constructor.
     */
    public $BufferingOutputConsumer$Definition() {
        this(BufferingOutputConsumer.class, $CONSTRUCTOR);
    }

    /**
     * Constructor for AOP proxies.
     *
     * @param beanType The bean type
     * @param constructor The constructor
     */
    protected $BufferingOutputConsumer$Definition(Class beanType,
                                                AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $BufferingOutputConsumer$Definition$Reference.$ANNOTATION_METADATA,
            null, null, null, null, TYPE_ARGUMENTS, new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false));
    }
}
