package io.calrovo.cdk.load.pipeline.db;

import io.calrovo.cdk.load.message.PartitionedQueue;
import io.calrovo.cdk.load.message.PipelineEvent;
import io.calrovo.cdk.load.message.StreamKey;
import io.calrovo.cdk.load.task.internal.LoadPipelineStepTaskFactory;
import io.calrovo.cdk.load.write.db.InsertLoader;
import io.calrovo.cdk.load.write.db.InsertLoaderRequest;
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

/**
 * Micronaut bean factory for {@link InsertLoaderRequestExecutorStep}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $InsertLoaderRequestExecutorStep$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INJECTION_METADATA;
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    protected $InsertLoaderRequestExecutorStep$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructorRef) {
        super(beanType, constructorRef, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INJECTION_METADATA, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public $InsertLoaderRequestExecutorStep$Definition() {
        this(InsertLoaderRequestExecutorStep.class, $CONSTRUCTOR);
    }

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new InsertLoaderRequestExecutorStep((InsertLoader)super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (InsertLoaderRequestExecutorAccumulator)super.getBeanForConstructorArgument(resolutionContext, context, 1, null), (PartitionedQueue)super.getBeanForConstructorArgument(resolutionContext, context, 2, Qualifiers.byName("insertLoaderRequestQueue")), (LoadPipelineStepTaskFactory)super.getBeanForConstructorArgument(resolutionContext, context, 3, null));
    }

    public BeanDefinition<InsertLoaderRequestExecutorStep<InsertLoaderRequest>> load() {
        return new $InsertLoaderRequestExecutorStep$Definition();
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", insertLoaderClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", insertLoaderClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(InsertLoaderRequestExecutorStep.class, "<init>", new Argument[]{Argument.of(InsertLoader.class, "loader", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[]{Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")}), Argument.of(InsertLoaderRequestExecutorAccumulator.class, "requestExecutor", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[]{Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")}), Argument.of(PartitionedQueue.class, "inputQueue", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "insertLoaderRequestQueue")), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "insertLoaderRequestQueue")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false), new Argument[]{Argument.of(PipelineEvent.class, "T", (AnnotationMetadata)null, new Argument[]{Argument.of(StreamKey.class, "K"), Argument.of(InsertLoaderRequestBuilderAccumulator.Result.class, "T", (AnnotationMetadata)null, new Argument[]{Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")})})}), Argument.of(LoadPipelineStepTaskFactory.class, "taskFactory", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), (Argument[])null)}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
            $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.pipeline.LoadPipelineStep", new Argument[0], "io.calrovo.cdk.load.pipeline.db.InsertLoaderRequestExecutorStep", new Argument[]{Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")});
        } catch (Throwable e) {
            failure = e;
            $TYPE_ARGUMENTS = null;
        }

        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
        Condition[] conditions = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{insertLoaderClassValue()})};
        $INJECTION_METADATA = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        $PRE_CONDITIONS = conditions;
        conditions = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{insertLoaderClassValue()})};
        $POST_CONDITIONS = conditions;
    }

    private static final AnnotationClassValue insertLoaderClassValue() {
        try {
            return new AnnotationClassValue(InsertLoader.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.calrovo.cdk.load.write.db.InsertLoader");
        }
    }
}
