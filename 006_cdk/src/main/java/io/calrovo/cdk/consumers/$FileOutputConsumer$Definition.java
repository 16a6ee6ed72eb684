package io.calrovo.cdk.consumers;

import io.calrovo.protocol.models.v0.CalrovoMessage;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.nio.file.Path;
import java.time.Clock;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Definition Class for: @Replaces(OutputConsumer.class)
 *
 * @Requirements(
 *   @Requires(
 *     env = [test, cli]
 *   )
 * )
 * @Requires(
 *   property =
 * "calrovo.connector.output.file"
 * )
 * @Singleton
 */
@Generated
class $FileOutputConsumer$Definition extends AbstractInitializableBeanDefinition {
    /**
     * Class constructor for provided constructor.
     */
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(FileOutputConsumer.class, "<init>", new Argument[]{Argument.of(Path.class,"filePath",new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Value",Map.of("value","${calrovo.connector.output.file}"),"jakarta.annotation.Nonnull",Map.of()),Map.of("jakarta.inject.Qualifier",Map.of()),Map.of("jakarta.inject.Qualifier",Map.of()),Map.of("io.micronaut.context.annotation.Value",Map.of("value","${calrovo.connector.output.file}"),"jakarta.annotation.Nonnull",Map.of()),Map.of("jakarta.inject.Qualifier",List.of("io.micronaut.context.annotation.Value")),true,false),(Argument[]) null),Argument.of(Clock.class,"clock",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull",Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull",Map.of()),Map.of(),false,false),(Argument[]) null)}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull",Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull",Map.of()),Map.of(),false,false));

    /**
     * The file path is resolved from the placeholder, the clock as a bean.
     *
     * @return The bean instance
     */
    @Override
    public Object instantiate(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext) {
        final FileOutputConsumer $instance = new FileOutputConsumer((Path) super.getPropertyPlaceholderValueForConstructorArgument($beanResolutionContext, $beanContext, 0, "${calrovo.connector.output.file}"),(Clock) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 1, null));
        return inject($beanResolutionContext, $beanContext, $instance);
    }

    /**
     * @return The injected instance
     */
    @Override
    public Object inject(BeanResolutionContext $resolutionContext, BeanContext $context, Object $instance) {
        final FileOutputConsumer $casted = (FileOutputConsumer) $instance;
        return super.inject($resolutionContext, $context, $casted);
    }

    private static final Map TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.consumers.FileOutputConsumer",new Argument[]{},"io.calrovo.cdk.consumers.OutputConsumer",new Argument[]{},"java.lang.AutoCloseable",new Argument[]{},"java.util.function.Consumer",new Argument[]{Argument.of(CalrovoMessage.class,"T")});

    /**
     * Default constructor.
     */
    public $FileOutputConsumer$Definition() {
        this(FileOutputConsumer.class, $CONSTRUCTOR);
    }

    /**
     * Constructor for AOP proxies.
     *
     * @param beanType The bean type
     * @param constructor The constructor
     */
    protected $FileOutputConsumer$Definition(Class beanType,
                                           AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $FileOutputConsumer$Definition$Reference.$ANNOTATION_METADATA,
            null, null, null, null, TYPE_ARGUMENTS, new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false));
    }
}
