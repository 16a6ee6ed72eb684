package io.calrovo.cdk.load.dataflow.config;

import io.calrovo.cdk.load.dataflow.config.model.LifecycleParallelismConfig;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DispatcherBeanFactory$Definition extends AbstractInitializableBeanDefinitionAndReference<DispatcherBeanFactory> {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", micronautLoadClassValue0())),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", micronautLoadClassValue0())),
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
      false,
      false
   );
   private static Throwable $FAILURE_CAUSE;
   private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.empty(), false, false, true, false, false, false, false, false
   );

   public BeanDefinition load() {
      return new $DispatcherBeanFactory$Definition();
   }

   public boolean isEnabled(BeanContext beanContext) {
      return true;
   }

   public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
      return true;
   }

   public DispatcherBeanFactory instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return new DispatcherBeanFactory(
         (LifecycleParallelismConfig)super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
      );
   }

   protected $DispatcherBeanFactory$Definition(
      Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
   ) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0],
         $FAILURE_CAUSE);
   }

   public $DispatcherBeanFactory$Definition() {
      this(DispatcherBeanFactory.class, $CONSTRUCTOR);
   }

   private static final AnnotationClassValue<?> micronautLoadClassValue0() {
      try {
         return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("jakarta.inject.Singleton");
      }
   }

   static {
      try {
         $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
            DispatcherBeanFactory.class,
            "<init>",
            new Argument[]{
               Argument.of(
                  LifecycleParallelismConfig.class,
                  "lifeCycleConfig",
                  new DefaultAnnotationMetadata(
                     Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false
                  ),
                  null
               )
            },
            new DefaultAnnotationMetadata(
               Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false
            )
         );
      } catch (Throwable e) {
         $FAILURE_CAUSE = e;
      }
   }
}
