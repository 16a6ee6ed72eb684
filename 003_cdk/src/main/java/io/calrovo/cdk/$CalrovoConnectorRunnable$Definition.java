package io.calrovo.cdk;

import io.calrovo.cdk.consumers.OutputConsumer;
import io.calrovo.cdk.operation.Operation;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated
class $CalrovoConnectorRunnable$Definition extends AbstractInitializableBeanDefinition {
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS = {
      new AbstractInitializableBeanDefinition.MethodReference(CalrovoConnectorRunnable.class, "setConnectorName", new Argument[]{Argument.of(String.class, "<set-?>", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.metadata.docker-repository}"), "jakarta.annotation.Nonnull", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.metadata.docker-repository}"), "jakarta.annotation.Nonnull", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")), true, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.metadata.docker-repository}"), "jakarta.inject.Inject", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.metadata.docker-repository}"), "jakarta.inject.Inject", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")), true, false)),
      new AbstractInitializableBeanDefinition.MethodReference(CalrovoConnectorRunnable.class, "setOperation", new Argument[]{Argument.of(Operation.class, "<set-?>", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Inject", Map.of()), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false)),
      new AbstractInitializableBeanDefinition.MethodReference(CalrovoConnectorRunnable.class, "setOutputConsumer", new Argument[]{Argument.of(OutputConsumer.class, "<set-?>", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Inject", Map.of()), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false))
   };

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
      Object instance = new CalrovoConnectorRunnable();
      return this.inject(resolutionContext, beanContext, instance);
   }

   public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object instance) {
      CalrovoConnectorRunnable runnable = (CalrovoConnectorRunnable)instance;
      runnable.setConnectorName((String)super.getPropertyPlaceholderValueForMethodArgument(resolutionContext, beanContext, 0, 0, "${calrovo.connector.metadata.docker-repository}"));
      runnable.setOperation((Operation)super.getBeanForMethodArgument(resolutionContext, beanContext, 1, 0, null));
      runnable.setOutputConsumer((OutputConsumer)super.getBeanForMethodArgument(resolutionContext, beanContext, 2, 0, null));
      return super.inject(resolutionContext, beanContext, runnable);
   }

   public $CalrovoConnectorRunnable$Definition() {
      this(CalrovoConnectorRunnable.class, $CONSTRUCTOR);
   }

   protected $CalrovoConnectorRunnable$Definition(Class type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(type, constructor, $CalrovoConnectorRunnable$Definition$Reference.$ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, false, false, false, false, false, false));
   }

   static {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(CalrovoConnectorRunnable.class, "<init>", null, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
   }
}
