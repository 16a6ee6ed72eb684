package io.calrovo.cdk.load.factory.object_storage;

import io.calrovo.cdk.load.message.PipelineEvent;
import io.calrovo.cdk.load.message.StreamKey;
import io.calrovo.cdk.load.message.StrictPartitionedQueue;
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderUploadCompleter;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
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

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ObjectLoaderQueueBeanFactory$CompletedUploadQueue7$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[]{new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), 
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())), 
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())), 
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), 
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), 
      false, 
      false), new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue(
            "io.micronaut.context.annotation.Requires", 
            Map.of("condition", new AnnotationClassValue(new IsFileTransferCondition())), 
            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
          "jakarta.annotation.Nonnull", Map.of(), 
          "jakarta.inject.Named", Map.of("value", "fileCompletedQueue"), 
          "jakarta.inject.Singleton", Map.of()), 
      Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), 
      Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), 
      Map.of(
          "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue(
            "io.micronaut.context.annotation.Requires", 
            Map.of("condition", new AnnotationClassValue(new IsFileTransferCondition())), 
            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
          "jakarta.annotation.Nonnull", Map.of(), 
          "jakarta.inject.Named", Map.of("value", "fileCompletedQueue"), 
          "jakarta.inject.Singleton", Map.of()), 
      Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), 
      false, 
      false)});

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ObjectLoaderQueueBeanFactory.class, "completedUploadQueue", (Argument[])null, new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.context.annotation.Factory", Map.of(), 
          "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new IsFileTransferCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
          "jakarta.annotation.Nonnull", Map.of(), 
          "jakarta.inject.Named", Map.of("value", "fileCompletedQueue"), 
          "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of(
          "io.micronaut.context.annotation.Factory", Map.of(), 
          "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new IsFileTransferCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
          "jakarta.annotation.Nonnull", Map.of(), 
          "jakarta.inject.Named", Map.of("value", "fileCompletedQueue"), 
          "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false));
      $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.message.PartitionedQueue", new Argument[]{Argument.of(PipelineEvent.class, "T", (AnnotationMetadata)null, Argument.of(StreamKey.class, "K"), Argument.of(ObjectLoaderUploadCompleter.UploadResult.class, "T", (AnnotationMetadata)null, Argument.ofTypeVariable(Object.class, "T")))}, "io.calrovo.cdk.load.message.StrictPartitionedQueue", new Argument[]{Argument.of(PipelineEvent.class, "T", (AnnotationMetadata)null, Argument.of(StreamKey.class, "K"), Argument.of(ObjectLoaderUploadCompleter.UploadResult.class, "T", (AnnotationMetadata)null, Argument.ofTypeVariable(Object.class, "T")))}, "io.calrovo.cdk.load.util.CloseableCoroutine", new Argument[0]);
    } catch (Throwable e) {
      $FAILURE = e;
      $CONSTRUCTOR = null;
      $TYPE_ARGUMENTS = null;
    }

    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
    $PRE_CONDITIONS = new Condition[0];
    $POST_CONDITIONS = new Condition[]{new MatchesCustomCondition(isFileTransferConditionClassValue())};
  }

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    Object factory = ((DefaultBeanContext)context).getBean(resolutionContext, ObjectLoaderQueueBeanFactory.class, null);
    resolutionContext.markDependentAsFactory();
    StrictPartitionedQueue $instance = ((ObjectLoaderQueueBeanFactory)factory).completedUploadQueue();
    $instance = (StrictPartitionedQueue)this.inject(resolutionContext, context, $instance);
    return $instance;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    return super.inject(resolutionContext, context, bean);
  }

  static AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  static AnnotationClassValue isFileTransferConditionClassValue() {
    try {
      return new AnnotationClassValue(IsFileTransferCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.calrovo.cdk.load.factory.object_storage.IsFileTransferCondition");
    }
  }

  public $ObjectLoaderQueueBeanFactory$CompletedUploadQueue7$Definition() {
    this(StrictPartitionedQueue.class, $CONSTRUCTOR);
  }

  protected $ObjectLoaderQueueBeanFactory$CompletedUploadQueue7$Definition(Class $type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super($type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public BeanDefinition load() {
    return new $ObjectLoaderQueueBeanFactory$CompletedUploadQueue7$Definition();
  }
}
