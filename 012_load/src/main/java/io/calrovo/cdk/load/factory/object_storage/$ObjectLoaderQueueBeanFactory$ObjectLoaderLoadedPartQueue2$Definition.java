package io.calrovo.cdk.load.factory.object_storage;

import io.calrovo.cdk.load.file.object_storage.RemoteObject;
import io.calrovo.cdk.load.message.PartitionedQueue;
import io.calrovo.cdk.load.message.PipelineEvent;
import io.calrovo.cdk.load.pipline.object_storage.ObjectKey;
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderPartLoader;
import io.calrovo.cdk.load.write.object_storage.ObjectLoader;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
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
public class $ObjectLoaderQueueBeanFactory$ObjectLoaderLoadedPartQueue2$Definition extends AbstractInitializableBeanDefinitionAndReference {
    /**
     * The bean definition references annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory",
            Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())),
            Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
            false, false),
            new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements",
            Map.of("value",
            new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
            Map.of("bean", $micronaut_load_class_value_1()),
            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(),
            "jakarta.inject.Named", Map.of("value", "objectLoaderLoadedPartQueue"), "jakarta.inject.Singleton",
            Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
            Map.of("io.micronaut.context.annotation.Requirements",
            Map.of("value",
            new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
            Map.of("bean", $micronaut_load_class_value_1()),
            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(),
            "jakarta.inject.Named", Map.of("value", "objectLoaderLoadedPartQueue"), "jakarta.inject.Singleton",
            Map.of()),
            Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope",
            List.of("jakarta.inject.Singleton")), false, false)});

    /**
     * The error raised while building the factory method reference, if any.
     */
    private static final Throwable $FAILURE;

    /**
     * The bean definition creator.
     */
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static Map $TYPE_ARGUMENTS;

    /**
     * The precalculated info field.
     */
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

    /**
     * The condition field.
     */
    private static final Condition[] $PRE_CONDITIONS = { new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{ $micronaut_load_class_value_1() }) };

    /**
     * The condition field.
     */
    private static final Condition[] $POST_CONDITIONS = { new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{ $micronaut_load_class_value_1() }) };

    static {
        Throwable failure = null;
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ObjectLoaderQueueBeanFactory.class,
                    "objectLoaderLoadedPartQueue", null,
                    new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                    "io.micronaut.context.annotation.Requirements",
                    Map.of("value",
                    new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                    Map.of("bean", $micronaut_load_class_value_1()),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull",
                    Map.of(), "jakarta.inject.Named", Map.of("value", "objectLoaderLoadedPartQueue"),
                    "jakarta.inject.Singleton", Map.of()),
                    Map.of("io.micronaut.context.annotation.DefaultScope",
                    Map.of("value", $micronaut_load_class_value_0()), "jakarta.inject.Qualifier", Map.of(),
                    "jakarta.inject.Scope", Map.of()),
                    Map.of("io.micronaut.context.annotation.DefaultScope",
                    Map.of("value", $micronaut_load_class_value_0()), "jakarta.inject.Qualifier", Map.of(),
                    "jakarta.inject.Scope", Map.of()),
                    Map.of("io.micronaut.context.annotation.Factory", Map.of(),
                    "io.micronaut.context.annotation.Requirements",
                    Map.of("value",
                    new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                    Map.of("bean", $micronaut_load_class_value_1()),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull",
                    Map.of(), "jakarta.inject.Named", Map.of("value", "objectLoaderLoadedPartQueue"),
                    "jakarta.inject.Singleton", Map.of()),
                    Map.of("io.micronaut.context.annotation.DefaultScope",
                    List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier",
                    List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                    false, false));
            $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.message.PartitionedQueue",new Argument[]{ Argument.of(PipelineEvent.class, "T", null, new Argument[]{ Argument.of(ObjectKey.class, "K"), Argument.of(ObjectLoaderPartLoader.PartResult.class, "T", null, new Argument[]{ Argument.ofTypeVariable(RemoteObject.class, "T", null, new Argument[]{ Argument.ofTypeVariable(Object.class, "C") }) }) }) },
                    "io.calrovo.cdk.load.util.CloseableCoroutine",new Argument[]{});
        } catch (Throwable e) {
            failure = e;
            $CONSTRUCTOR = null;
            $TYPE_ARGUMENTS = null;
        }
        $FAILURE = failure;
    }

    public Object instantiate(BeanResolutionContext context, BeanContext beanContext) {
        Object factory = ((DefaultBeanContext)beanContext).getBean(context, ObjectLoaderQueueBeanFactory.class, null);
        context.markDependentAsFactory();
        return (PartitionedQueue)this.inject(context, beanContext, ((ObjectLoaderQueueBeanFactory)factory).objectLoaderLoadedPartQueue());
    }

    @Override
    public Object inject(BeanResolutionContext context, BeanContext beanContext, Object bean) {
        return super.inject(context, beanContext, bean);
    }

    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(ObjectLoader.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.calrovo.cdk.load.write.object_storage.ObjectLoader");
        }
    }

    public $ObjectLoaderQueueBeanFactory$ObjectLoaderLoadedPartQueue2$Definition() {
        this(PartitionedQueue.class, $CONSTRUCTOR);
    }

    protected $ObjectLoaderQueueBeanFactory$ObjectLoaderLoadedPartQueue2$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference reference) {
        super(beanType, reference, $ANNOTATION_METADATA, null, null,
                null, null, $TYPE_ARGUMENTS, $INFO,
                $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public BeanDefinition load() {
        return new $ObjectLoaderQueueBeanFactory$ObjectLoaderLoadedPartQueue2$Definition();
    }
}
