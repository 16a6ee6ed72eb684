package io.calrovo.cdk.load.pipline.object_storage;

import io.calrovo.cdk.load.command.DestinationCatalog;
import io.calrovo.cdk.load.command.DestinationConfiguration;
import io.calrovo.cdk.load.file.object_storage.ObjectStorageClient;
import io.calrovo.cdk.load.file.object_storage.RemoteObject;
import io.calrovo.cdk.load.write.object_storage.ObjectLoader;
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

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ObjectLoaderPartLoader$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", loadObjectLoaderClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope", Map.of()),Map.of("jakarta.inject.Scope", Map.of()),Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", loadObjectLoaderClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),false,false);
    private static final Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
    private static final Condition[] $PRE_CONDITIONS = {new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{loadObjectLoaderClassValue()})};
    private static final Condition[] $POST_CONDITIONS = {new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{loadObjectLoaderClassValue()})};

    static {
        // A failure while resolving the constructor or type arguments is kept and handed to the bean definition
        Throwable failure = null;
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ObjectLoaderPartLoader.class,"<init>",new Argument[]{Argument.of(ObjectStorageClient.class, "client",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),false,false),new Argument[]{Argument.ofTypeVariable(RemoteObject.class, "T", null,new Argument[]{Argument.ofTypeVariable(Object.class, "C")})}),Argument.of(DestinationCatalog.class, "catalog",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),false,false),null),Argument.of(UploadsInProgress.class, "uploads",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),false,false),new Argument[]{Argument.ofTypeVariable(RemoteObject.class, "T", null,new Argument[]{Argument.ofTypeVariable(Object.class, "C")})}),Argument.of(DestinationConfiguration.class, "destinationConfig",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),false,false),null)},new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),false,false));
            $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.pipeline.BatchAccumulator",new Argument[]{Argument.of(ObjectLoaderPartLoader.State.class, "S",null,new Argument[]{Argument.ofTypeVariable(RemoteObject.class, "T", null,new Argument[]{Argument.ofTypeVariable(Object.class, "C")})}),Argument.of(ObjectKey.class, "K"),Argument.of(ObjectLoaderPartFormatter.FormattedPart.class, "T"),Argument.of(ObjectLoaderPartLoader.PartResult.class, "U",null,new Argument[]{Argument.of(RemoteObject.class, "T")})},"io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderPartLoader",new Argument[]{Argument.ofTypeVariable(RemoteObject.class, "T", null,new Argument[]{Argument.ofTypeVariable(Object.class, "C")})});
        } catch (Throwable e) {
            failure = e;
            $CONSTRUCTOR = null;
            $TYPE_ARGUMENTS = null;
        }
        $FAILURE = failure;
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);
    }

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
        return this.inject(resolutionContext, beanContext, new ObjectLoaderPartLoader<>((ObjectStorageClient)super.getBeanForConstructorArgument(resolutionContext, beanContext, 0, null),(DestinationCatalog)super.getBeanForConstructorArgument(resolutionContext, beanContext, 1, null),(UploadsInProgress)super.getBeanForConstructorArgument(resolutionContext, beanContext, 2, null),(DestinationConfiguration)super.getBeanForConstructorArgument(resolutionContext, beanContext, 3, null)));
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        return super.inject(resolutionContext, beanContext, bean);
    }

    static AnnotationClassValue loadObjectLoaderClassValue() {
        try {
            return new AnnotationClassValue(ObjectLoader.class);
        } catch (Throwable throwable) {
            return new AnnotationClassValue("io.calrovo.cdk.load.write.object_storage.ObjectLoader");
        }
    }

    public $ObjectLoaderPartLoader$Definition() {
        this(ObjectLoaderPartLoader.class, $CONSTRUCTOR);
    }

    protected $ObjectLoaderPartLoader$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
        super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public BeanDefinition load() {
        return new $ObjectLoaderPartLoader$Definition();
    }
}
