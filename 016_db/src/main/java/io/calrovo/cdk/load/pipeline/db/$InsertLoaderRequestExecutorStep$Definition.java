package io.calrovo.cdk.load.pipeline.db;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $InsertLoaderRequestExecutorStep$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", insertLoaderClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", insertLoaderClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  public $InsertLoaderRequestExecutorStep$Definition() {
    this(InsertLoaderRequestExecutorStep.class, $CONSTRUCTOR);
  }

  protected $InsertLoaderRequestExecutorStep$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    Object result = new InsertLoaderRequestExecutorStep(super.<io.calrovo.cdk.load.write.db.InsertLoader>getBeanForConstructorArgument(resolutionContext, context, 0, null),super.<io.calrovo.cdk.load.pipeline.db.InsertLoaderRequestExecutorAccumulator>getBeanForConstructorArgument(resolutionContext, context, 1, null),super.<io.calrovo.cdk.load.message.PartitionedQueue>getBeanForConstructorArgument(resolutionContext, context, 2, Qualifiers.byName("insertLoaderRequestQueue")),super.<io.calrovo.cdk.load.task.internal.LoadPipelineStepTaskFactory>getBeanForConstructorArgument(resolutionContext, context, 3, null));
    return this.inject(resolutionContext, context, result);
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    return super.inject(resolutionContext, context, bean);
  }

  static AnnotationClassValue insertLoaderClassValue() {
    try {
      return new AnnotationClassValue(io.calrovo.cdk.load.write.db.InsertLoader.class);
    } catch (Throwable throwable) {
      return new AnnotationClassValue("io.calrovo.cdk.load.write.db.InsertLoader");
    }
  }

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(InsertLoaderRequestExecutorStep.class, "<init>", new Argument[]{Argument.of(io.calrovo.cdk.load.write.db.InsertLoader.class, "loader", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[]{Argument.ofTypeVariable(io.calrovo.cdk.load.write.db.InsertLoaderRequest.class, "Q")}),Argument.of(io.calrovo.cdk.load.pipeline.db.InsertLoaderRequestExecutorAccumulator.class, "requestExecutor", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[]{Argument.ofTypeVariable(io.calrovo.cdk.load.write.db.InsertLoaderRequest.class, "Q")}),Argument.of(io.calrovo.cdk.load.message.PartitionedQueue.class, "inputQueue", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "insertLoaderRequestQueue")), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "insertLoaderRequestQueue")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false), new Argument[]{Argument.of(io.calrovo.cdk.load.message.PipelineEvent.class, "T", null, new Argument[]{Argument.of(io.calrovo.cdk.load.message.StreamKey.class, "K"),Argument.of(io.calrovo.cdk.load.pipeline.db.InsertLoaderRequestBuilderAccumulator.Result.class, "T", null, new Argument[]{Argument.ofTypeVariable(io.calrovo.cdk.load.write.db.InsertLoaderRequest.class, "Q")})})}),Argument.of(io.calrovo.cdk.load.task.internal.LoadPipelineStepTaskFactory.class, "taskFactory", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
      $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.pipeline.LoadPipelineStep", new Argument[]{},"io.calrovo.cdk.load.pipeline.db.InsertLoaderRequestExecutorStep", new Argument[]{Argument.ofTypeVariable(io.calrovo.cdk.load.write.db.InsertLoaderRequest.class, "Q")});
    } catch (Throwable e) {
      $FAILURE = e;
      $CONSTRUCTOR = null;
      $TYPE_ARGUMENTS = null;
    }
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    	Optional.of("jakarta.inject.Singleton"),
    	false,
    	false,
        true,
    	false,
    	false,
    	false,
    	false,
    	false
    );
    $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {insertLoaderClassValue()})};
    $POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {insertLoaderClassValue()})};
  }

  public BeanDefinition load() {
    return new $InsertLoaderRequestExecutorStep$Definition();
  }
}
