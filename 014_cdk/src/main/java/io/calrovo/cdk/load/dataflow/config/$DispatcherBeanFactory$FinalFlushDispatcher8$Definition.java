package io.calrovo.cdk.load.dataflow.config;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlinx.coroutines.CoroutineDispatcher;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DispatcherBeanFactory$FinalFlushDispatcher8$Definition extends AbstractInitializableBeanDefinitionAndReference<CoroutineDispatcher> {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[]{
         new DefaultAnnotationMetadata(
            Map.of(
               "io.micronaut.context.annotation.Factory",
               Map.of(),
               "jakarta.inject.Singleton",
               Map.of()
            ),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", micronautLoadClassValue0())),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", micronautLoadClassValue0())),
            Map.of(
               "io.micronaut.context.annotation.Factory",
               Map.of(),
               "jakarta.inject.Singleton",
               Map.of()
            ),
            Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
            false,
            false
         ),
         new DefaultAnnotationMetadata(
            Map.of(
               "jakarta.annotation.Nonnull",
               Map.of(),
               "jakarta.inject.Named",
               Map.of("value", "finalFlushDispatcher"),
               "jakarta.inject.Singleton",
               Map.of()
            ),
            Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
            Map.of(
               "jakarta.annotation.Nonnull",
               Map.of(),
               "jakarta.inject.Named",
               Map.of("value", "finalFlushDispatcher"),
               "jakarta.inject.Singleton",
               Map.of()
            ),
            Map.of(
               "jakarta.inject.Qualifier",
               List.of("jakarta.inject.Named"),
               "jakarta.inject.Scope",
               List.of("jakarta.inject.Singleton")
            ),
            false,
            false
         )
      }
   );
   private static Throwable $FAILURE_CAUSE;
   private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false
   );

   public BeanDefinition load() {
      return new $DispatcherBeanFactory$FinalFlushDispatcher8$Definition();
   }

   public boolean isEnabled(BeanContext beanContext) {
      return true;
   }

   public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
      return true;
   }

   public CoroutineDispatcher instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      DispatcherBeanFactory $factoryBean = (DispatcherBeanFactory)((DefaultBeanContext)context).getBean(resolutionContext, DispatcherBeanFactory.class, null);
      resolutionContext.markDependentAsFactory();
      return $factoryBean.finalFlushDispatcher();
   }

   protected $DispatcherBeanFactory$FinalFlushDispatcher8$Definition(
      Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
   ) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0],
         $FAILURE_CAUSE);
   }

   public $DispatcherBeanFactory$FinalFlushDispatcher8$Definition() {
      this(CoroutineDispatcher.class, $CONSTRUCTOR);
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
            "finalFlushDispatcher",
            null,
            new DefaultAnnotationMetadata(
               Map.of(
                  "io.micronaut.context.annotation.Factory",
                  Map.of(),
                  "jakarta.annotation.Nonnull",
                  Map.of(),
                  "jakarta.inject.Named",
                  Map.of("value", "finalFlushDispatcher"),
                  "jakarta.inject.Singleton",
               Map.of()
               ),
               Map.of(
                  "io.micronaut.context.annotation.DefaultScope",
                  Map.of("value", micronautLoadClassValue0()),
                  "jakarta.inject.Qualifier",
                  Map.of(),
                  "jakarta.inject.Scope",
                  Map.of()
               ),
               Map.of(
                  "io.micronaut.context.annotation.DefaultScope",
                  Map.of("value", micronautLoadClassValue0()),
                  "jakarta.inject.Qualifier",
                  Map.of(),
                  "jakarta.inject.Scope",
                  Map.of()
               ),
               Map.of(
                  "io.micronaut.context.annotation.Factory",
                  Map.of(),
                  "jakarta.annotation.Nonnull",
                  Map.of(),
                  "jakarta.inject.Named",
                  Map.of("value", "finalFlushDispatcher"),
                  "jakarta.inject.Singleton",
                  Map.of()
               ),
               Map.of(
                  "io.micronaut.context.annotation.DefaultScope",
                  List.of("io.micronaut.context.annotation.Factory"),
                  "jakarta.inject.Qualifier",
                  List.of("jakarta.inject.Named"),
                  "jakarta.inject.Scope",
                  List.of("jakarta.inject.Singleton")
               ),
               false,
               false
            )
         );
      } catch (Throwable e) {
         $FAILURE_CAUSE = e;
      }
   }
}
