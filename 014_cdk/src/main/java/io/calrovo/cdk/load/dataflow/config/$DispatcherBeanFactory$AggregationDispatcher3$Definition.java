package io.calrovo.cdk.load.dataflow.config;

import io.calrovo.cdk.load.dataflow.config.model.ConnectorInputStreams;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DispatcherBeanFactory$AggregationDispatcher3$Definition extends AbstractInitializableBeanDefinitionAndReference<ExecutorCoroutineDispatcher> {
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
               Map.of("value", "aggregationDispatcher"),
               "jakarta.inject.Singleton",
               Map.of()
            ),
            Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
            Map.of(
               "jakarta.annotation.Nonnull",
               Map.of(),
               "jakarta.inject.Named",
               Map.of("value", "aggregationDispatcher"),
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
      return new $DispatcherBeanFactory$AggregationDispatcher3$Definition();
   }

   public boolean isEnabled(BeanContext beanContext) {
      return true;
   }

   public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
      return true;
   }

   public ExecutorCoroutineDispatcher instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      AbstractInitializableBeanDefinition.MethodReference $methodRef = (AbstractInitializableBeanDefinition.MethodReference)this.$CONSTRUCTOR;
      DispatcherBeanFactory $factoryBean = (DispatcherBeanFactory)((DefaultBeanContext)context)
         .getBean(resolutionContext, DispatcherBeanFactory.class, null);
      resolutionContext.markDependentAsFactory();
      return $factoryBean.aggregationDispatcher(
         (ConnectorInputStreams)super.getBeanForConstructorArgument(resolutionContext, context, 0, Qualifiers.byName("inputStreams"))
      );
   }

   protected $DispatcherBeanFactory$AggregationDispatcher3$Definition(
      Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
   ) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0],
         $FAILURE_CAUSE);
   }

   public $DispatcherBeanFactory$AggregationDispatcher3$Definition() {
      this(ExecutorCoroutineDispatcher.class, $CONSTRUCTOR);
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
            "aggregationDispatcher",
            new Argument[]{
               Argument.of(
                  ConnectorInputStreams.class,
                  "inputStreams",
                  new DefaultAnnotationMetadata(
                     Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "inputStreams")),
                     Map.of("jakarta.inject.Qualifier", Map.of()),
                     Map.of("jakarta.inject.Qualifier", Map.of()),
                     Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "inputStreams")),
                     Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
                     false,
                     false
                  ),
                  null
               )
            },
            new DefaultAnnotationMetadata(
               Map.of(
                  "io.micronaut.context.annotation.Factory",
                  Map.of(),
                  "jakarta.annotation.Nonnull",
                  Map.of(),
                  "jakarta.inject.Named",
                  Map.of("value", "aggregationDispatcher"),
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
                  Map.of("value", "aggregationDispatcher"),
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
