package io.calrovo.cdk;

import io.calrovo.cdk.output.ExceptionHandler;
import io.calrovo.cdk.output.OutputConsumer;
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

import jakarta.inject.Provider;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $CalrovoConnectorRunnable$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;
   private static final Throwable $FAILURE;
   private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

   static {
      AnnotationMetadata metadata = new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false);
      Throwable failure = null;

      try {
         $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
            CalrovoConnectorRunnable.class,
            "<init>",
            null,
            new DefaultAnnotationMetadata(
               Map.of("jakarta.annotation.Nonnull", Map.of()),
               Map.of(),
               Map.of(),
               Map.of("jakarta.annotation.Nonnull", Map.of()),
               Map.of(),
               false,
               false
            )
         );
         $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[]{
            new AbstractInitializableBeanDefinition.MethodReference(
               CalrovoConnectorRunnable.class,
               "setConnectorName",
               new Argument[]{
                  Argument.of(
                     String.class,
                     "<set-?>",
                     new DefaultAnnotationMetadata(
                        Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.metadata.docker-repository}"), "jakarta.annotation.Nonnull", Map.of()),
                        Map.of("jakarta.inject.Qualifier", Map.of()),
                        Map.of("jakarta.inject.Qualifier", Map.of()),
                        Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.metadata.docker-repository}"), "jakarta.annotation.Nonnull", Map.of()),
                        Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")),
                        true,
                        false
                     ),
                     null
                  )
               },
               new DefaultAnnotationMetadata(
                  Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.metadata.docker-repository}"), "jakarta.inject.Inject", Map.of()),
                  Map.of("jakarta.inject.Qualifier", Map.of()),
                  Map.of("jakarta.inject.Qualifier", Map.of()),
                  Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.metadata.docker-repository}"), "jakarta.inject.Inject", Map.of()),
                  Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")),
                  true,
                  false
               )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
               CalrovoConnectorRunnable.class,
               "setOperationProvider",
               new Argument[]{
                  Argument.of(
                     Provider.class,
                     "<set-?>",
                     new DefaultAnnotationMetadata(
                        Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Inject", Map.of()),
                        Map.of(),
                        Map.of(),
                        Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Inject", Map.of()),
                        Map.of(),
                        false,
                        false
                     ),
                     new Argument[]{Argument.of(Operation.class, "T")}
                  )
               },
               new DefaultAnnotationMetadata(
                  Map.of("jakarta.inject.Inject", Map.of()),
                  Map.of(),
                  Map.of(),
                  Map.of("jakarta.inject.Inject", Map.of()),
                  Map.of(),
                  false,
                  false
               )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
               CalrovoConnectorRunnable.class,
               "setOutputConsumer",
               new Argument[]{
                  Argument.of(
                     OutputConsumer.class,
                     "<set-?>",
                     new DefaultAnnotationMetadata(
                        Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Inject", Map.of()),
                        Map.of(),
                        Map.of(),
                        Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Inject", Map.of()),
                        Map.of(),
                        false,
                        false
                     ),
                     null
                  )
               },
               new DefaultAnnotationMetadata(
                  Map.of("jakarta.inject.Inject", Map.of()),
                  Map.of(),
                  Map.of(),
                  Map.of("jakarta.inject.Inject", Map.of()),
                  Map.of(),
                  false,
                  false
               )
            ),
            new AbstractInitializableBeanDefinition.MethodReference(
               CalrovoConnectorRunnable.class,
               "setExceptionHandler",
               new Argument[]{
                  Argument.of(
                     ExceptionHandler.class,
                     "<set-?>",
                     new DefaultAnnotationMetadata(
                        Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Inject", Map.of()),
                        Map.of(),
                        Map.of(),
                        Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Inject", Map.of()),
                        Map.of(),
                        false,
                        false
                     ),
                     null
                  )
               },
               new DefaultAnnotationMetadata(
                  Map.of("jakarta.inject.Inject", Map.of()),
                  Map.of(),
                  Map.of(),
                  Map.of("jakarta.inject.Inject", Map.of()),
                  Map.of(),
                  false,
                  false
               )
            )
         };
      } catch (Throwable e) {
         $CONSTRUCTOR = null;
         $INJECTION_METHODS = null;
         failure = e;
      }

      $FAILURE = failure;
      $ANNOTATION_METADATA = metadata;
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, false, false, false, false, false, false);
   }

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
      CalrovoConnectorRunnable runnable = new CalrovoConnectorRunnable();
      return (CalrovoConnectorRunnable)this.inject(resolutionContext, beanContext, runnable);
   }

   @Override
   public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
      CalrovoConnectorRunnable runnable = (CalrovoConnectorRunnable)bean;
      runnable.setConnectorName((String)super.getPropertyPlaceholderValueForMethodArgument(resolutionContext, beanContext, 0, 0, "${calrovo.connector.metadata.docker-repository}"));
      runnable.setOperationProvider((Provider)super.getBeanForMethodArgument(resolutionContext, beanContext, 1, 0, null));
      runnable.setOutputConsumer((OutputConsumer)super.getBeanForMethodArgument(resolutionContext, beanContext, 2, 0, null));
      runnable.setExceptionHandler((ExceptionHandler)super.getBeanForMethodArgument(resolutionContext, beanContext, 3, 0, null));
      return super.inject(resolutionContext, beanContext, bean);
   }

   public $CalrovoConnectorRunnable$Definition() {
      this(CalrovoConnectorRunnable.class, $CONSTRUCTOR);
   }

   protected $CalrovoConnectorRunnable$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
   }

   public BeanDefinition load() {
      return new $CalrovoConnectorRunnable$Definition();
   }

   public boolean isEnabled(BeanContext beanContext) {
      return true;
   }

   public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
      return true;
   }
}
