package io.calrovo.cdk.output.sockets;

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
 * Class file for bean definition
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultSocketDataChannelFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
          Map.of("jakarta.inject.Singleton", Map.of()), 
          Map.of("jakarta.inject.Scope", Map.of()), 
          Map.of("jakarta.inject.Scope", Map.of()), 
          Map.of("jakarta.inject.Singleton", Map.of()), 
          Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), 
          false, 
          false);
    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    static {
        Throwable failure;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
        try {
            failure = null;
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                  DefaultSocketDataChannelFactory.class, 
                  "<init>", 
                  new Argument[] {
                        Argument.of(byte[].class, "probePacket", new DefaultAnnotationMetadata(
                              Map.of("jakarta.annotation.Nonnull", Map.of()), 
                              Map.of(), 
                              Map.of(), 
                              Map.of("jakarta.annotation.Nonnull", Map.of()), 
                              Map.of(), 
                              false, 
                              false), 
                              null)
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
        }
        catch (Throwable e) {
            failure = e;
            constructor = null;
        }
        $FAILURE = failure;
        $CONSTRUCTOR = constructor;
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
              Optional.of("jakarta.inject.Singleton"), 
              false, 
              false, 
              true, 
              false, 
              false, 
              false, 
              false, 
              false);
    }

    public BeanDefinition load() {
        return new $DefaultSocketDataChannelFactory$Definition();
    }

    public boolean isEnabled(BeanContext beanContext) {
        return true;
    }

    public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
        return true;
    }

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new DefaultSocketDataChannelFactory(((byte[])super.getBeanForConstructorArgument(resolutionContext, context, 0, null)));
    }

    protected $DefaultSocketDataChannelFactory$Definition(Class beanType,
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
        super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $DefaultSocketDataChannelFactory$Definition() {
        this(DefaultSocketDataChannelFactory.class, $CONSTRUCTOR);
    }
}
