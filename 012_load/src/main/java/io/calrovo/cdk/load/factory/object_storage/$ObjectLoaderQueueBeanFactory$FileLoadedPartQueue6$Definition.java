package io.calrovo.cdk.load.factory.object_storage;

import io.calrovo.cdk.load.file.object_storage.RemoteObject;
import io.calrovo.cdk.load.message.PartitionedQueue;
import io.calrovo.cdk.load.message.PipelineEvent;
import io.calrovo.cdk.load.pipline.object_storage.ObjectKey;
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderPartLoader;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesCustomCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ObjectLoaderQueueBeanFactory$FileLoadedPartQueue6$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[]{
         new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Factory", Collections.emptyMap(), "jakarta.inject.Singleton", Collections.emptyMap()),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $singletonClassValue())),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $singletonClassValue())),
            Map.of("io.micronaut.context.annotation.Factory", Collections.emptyMap(), "jakarta.inject.Singleton", Collections.emptyMap()),
            Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
            false,
            false
         ),
         new DefaultAnnotationMetadata(
            Map.of(
               "io.micronaut.context.annotation.Requirements",
               Map.of(
                  "value",
                  new AnnotationValue[]{
                     new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
                        Map.of("condition", new AnnotationClassValue(new IsFileTransferCondition())),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                     )
                  }
               ),
               "jakarta.annotation.Nonnull",
               Collections.emptyMap(),
               "jakarta.inject.Named",
               Map.of("value", "fileLoadedPartQueue"),
               "jakarta.inject.Singleton",
               Collections.emptyMap()
            ),
            Map.of("jakarta.inject.Qualifier", Collections.emptyMap(), "jakarta.inject.Scope", Collections.emptyMap()),
            Map.of("jakarta.inject.Qualifier", Collections.emptyMap(), "jakarta.inject.Scope", Collections.emptyMap()),
            Map.of(
               "io.micronaut.context.annotation.Requirements",
               Map.of(
                  "value",
                  new AnnotationValue[]{
                     new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
                        Map.of("condition", new AnnotationClassValue(new IsFileTransferCondition())),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                     )
                  }
               ),
               "jakarta.annotation.Nonnull",
               Collections.emptyMap(),
               "jakarta.inject.Named",
               Map.of("value", "fileLoadedPartQueue"),
               "jakarta.inject.Singleton",
               Collections.emptyMap()
            ),
            Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
            false,
            false
         )
      }
   );
   private static final Throwable $FAILURE;
   private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static Map $TYPE_ARGUMENTS;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
   private static final Condition[] $PRE_CONDITIONS;
   private static final Condition[] $POST_CONDITIONS;

   @Override
   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      Object $bean = ((DefaultBeanContext)context)
         .<ObjectLoaderQueueBeanFactory>getBean(resolutionContext, ObjectLoaderQueueBeanFactory.class, null);
      resolutionContext.markDependentAsFactory();
      return (PartitionedQueue)this.inject(resolutionContext, context, (PartitionedQueue)((ObjectLoaderQueueBeanFactory)$bean).fileLoadedPartQueue());
   }

   @Override
   public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object instance) {
      return super.inject(resolutionContext, context, instance);
   }

   static AnnotationClassValue $singletonClassValue() {
      try {
         return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("jakarta.inject.Singleton");
      }
   }

   static AnnotationClassValue $isFileTransferConditionClassValue() {
      try {
         return new AnnotationClassValue(IsFileTransferCondition.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.calrovo.cdk.load.factory.object_storage.IsFileTransferCondition");
      }
   }

   public $ObjectLoaderQueueBeanFactory$FileLoadedPartQueue6$Definition() {
      this(PartitionedQueue.class, $CONSTRUCTOR);
   }

   protected $ObjectLoaderQueueBeanFactory$FileLoadedPartQueue6$Definition(
      Class<PartitionedQueue> beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
   ) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
   }

   @Override
   public BeanDefinition load() {
      return new $ObjectLoaderQueueBeanFactory$FileLoadedPartQueue6$Definition();
   }

   static {
      Throwable failure = null;

      try {
         $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
            ObjectLoaderQueueBeanFactory.class,
            "fileLoadedPartQueue",
            null,
            new DefaultAnnotationMetadata(
               Map.of(
                  "io.micronaut.context.annotation.Factory",
                  Collections.emptyMap(),
                  "io.micronaut.context.annotation.Requirements",
                  Map.of(
                     "value",
                     new AnnotationValue[]{
                        new AnnotationValue(
                           "io.micronaut.context.annotation.Requires",
                           Map.of("condition", new AnnotationClassValue(new IsFileTransferCondition())),
                           AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                        )
                     }
                  ),
                  "jakarta.annotation.Nonnull",
                  Collections.emptyMap(),
                  "jakarta.inject.Named",
                  Map.of("value", "fileLoadedPartQueue"),
                  "jakarta.inject.Singleton",
                  Collections.emptyMap()
               ),
               Map.of(
                  "io.micronaut.context.annotation.DefaultScope",
                  Map.of("value", $singletonClassValue()),
                  "jakarta.inject.Qualifier",
                  Collections.emptyMap(),
                  "jakarta.inject.Scope",
                  Collections.emptyMap()
               ),
               Map.of(
                  "io.micronaut.context.annotation.DefaultScope",
                  Map.of("value", $singletonClassValue()),
                  "jakarta.inject.Qualifier",
                  Collections.emptyMap(),
                  "jakarta.inject.Scope",
                  Collections.emptyMap()
               ),
               Map.of(
                  "io.micronaut.context.annotation.Factory",
                  Collections.emptyMap(),
                  "io.micronaut.context.annotation.Requirements",
                  Map.of(
                     "value",
                     new AnnotationValue[]{
                        new AnnotationValue(
                           "io.micronaut.context.annotation.Requires",
                           Map.of("condition", new AnnotationClassValue(new IsFileTransferCondition())),
                           AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                        )
                     }
                  ),
                  "jakarta.annotation.Nonnull",
                  Collections.emptyMap(),
                  "jakarta.inject.Named",
                  Map.of("value", "fileLoadedPartQueue"),
                  "jakarta.inject.Singleton",
                  Collections.emptyMap()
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
         $TYPE_ARGUMENTS = Map.of(
            "io.calrovo.cdk.load.message.PartitionedQueue",
            new Argument[]{
               Argument.of(
                  PipelineEvent.class,
                  "T",
                  (AnnotationMetadata) null,
                  Argument.of(ObjectKey.class, "K"), Argument.of(ObjectLoaderPartLoader.PartResult.class, "T", (AnnotationMetadata) null, Argument.ofTypeVariable(RemoteObject.class, "T", null, Argument.ofTypeVariable(Object.class, "C")))
               )
            },
            "io.calrovo.cdk.load.util.CloseableCoroutine",
            new Argument[0]
         );
      } catch (Throwable e) {
         $CONSTRUCTOR = null;
         $TYPE_ARGUMENTS = null;
         failure = e;
      }

      $FAILURE = failure;
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
      Condition[] preConditions = new Condition[0];
      Condition[] postConditions = new Condition[]{new MatchesCustomCondition($isFileTransferConditionClassValue())};
      $PRE_CONDITIONS = preConditions;
      $POST_CONDITIONS = postConditions;
   }
}
