package io.calrovo.cdk.load.pipeline.db;

import io.calrovo.cdk.load.message.StreamKey;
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

import java.io.Closeable;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Micronaut bean factory for {@link InsertLoaderRequestExecutorAccumulator}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $InsertLoaderRequestExecutorAccumulator$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INJECTION_METADATA;
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    protected $InsertLoaderRequestExecutorAccumulator$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructorRef) {
        super(beanType, constructorRef, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INJECTION_METADATA, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public $InsertLoaderRequestExecutorAccumulator$Definition() {
        this(InsertLoaderRequestExecutorAccumulator.class, $CONSTRUCTOR);
    }

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new InsertLoaderRequestExecutorAccumulator((InsertLoader)super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
    }

    public BeanDefinition<InsertLoaderRequestExecutorAccumulator<InsertLoaderRequest>> load() {
        return new $InsertLoaderRequestExecutorAccumulator$Definition();
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", insertLoaderClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", insertLoaderClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(InsertLoaderRequestExecutorAccumulator.class, "<init>", new Argument[]{Argument.of(InsertLoader.class, "insertLoader", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[]{Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")})}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
            $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.pipeline.BatchAccumulator", new Argument[]{Argument.of(Closeable.class, "S"), Argument.of(StreamKey.class, "K"), Argument.of(InsertLoaderRequestBuilderAccumulator.Result.class, "T", (AnnotationMetadata)null, new Argument[]{Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")}), Argument.of(InsertLoaderRequestExecutorAccumulator.Result.class, "U")}, "io.calrovo.cdk.load.pipeline.db.InsertLoaderRequestExecutorAccumulator", new Argument[]{Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")});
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
