package io.calrovo.cdk.load.write.dlq;

import io.calrovo.cdk.load.command.dlq.ObjectStorageConfig;
import io.calrovo.cdk.load.pipeline.LoadPipelineStep;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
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
import io.micronaut.core.annotation.NonNull;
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
public class $DlqPipelineFactoryFactory$DlqPipelineSteps4$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[]{
        new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Factory",Map.of(),"jakarta.inject.Singleton",Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue())),
            Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue())),
            Map.of("io.micronaut.context.annotation.Factory",Map.of(),"jakarta.inject.Singleton",Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory"))
        ,false,false)
            ,
        new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
            new AnnotationValue(
                    "io.micronaut.context.annotation.Requires",
                    Map.of("bean",objectStorageConfigClassValue(),"beanProperty","type","value","None"),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )
            }),"jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Named",Map.of("value","dlqPipelineSteps"),"jakarta.inject.Singleton",Map.of()),
            Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
            Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
            Map.of("io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
            new AnnotationValue(
                    "io.micronaut.context.annotation.Requires",
                    Map.of("bean",objectStorageConfigClassValue(),"beanProperty","type","value","None"),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )
            }),"jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Named",Map.of("value","dlqPipelineSteps"),"jakarta.inject.Singleton",Map.of()),
            Map.of("jakarta.inject.Qualifier",List.of("jakarta.inject.Named"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton"))
        ,false,false)
      }
  );

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.AnnotationReference[] $ANNOTATION_INJECTIONS;

  private static Map $TYPE_ARGUMENTS;

  private static final PrecalculatedInfo $INFO;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    Throwable failure = null;
    try {
      $CONSTRUCTOR = new MethodReference(DlqPipelineFactoryFactory.class,"dlqPipelineSteps",null,new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Factory",Map.of(),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
            new AnnotationValue(
                    "io.micronaut.context.annotation.Requires",
                    Map.of("bean",objectStorageConfigClassValue(),"beanProperty","type","value","None"),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )
            }),"jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Named",Map.of("value","dlqPipelineSteps"),"jakarta.inject.Singleton",Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),"jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),"jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
            Map.of("io.micronaut.context.annotation.Factory",Map.of(),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
            new AnnotationValue(
                    "io.micronaut.context.annotation.Requires",
                    Map.of("bean",objectStorageConfigClassValue(),"beanProperty","type","value","None"),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )
            }),"jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Named",Map.of("value","dlqPipelineSteps"),"jakarta.inject.Singleton",Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory"),"jakarta.inject.Qualifier",List.of("jakarta.inject.Named"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton"))
        ,false,false));
      $ANNOTATION_INJECTIONS = new AbstractInitializableBeanDefinition.AnnotationReference[]{new AbstractInitializableBeanDefinition.AnnotationReference(Argument.of(ObjectStorageConfig.class))};
      $TYPE_ARGUMENTS = Map.of("java.lang.Iterable",new Argument[]{Argument.ofTypeVariable(LoadPipelineStep.class,"T","E")},"java.util.Collection",new Argument[]{Argument.of(LoadPipelineStep.class,"E")},"java.util.List",new Argument[]{Argument.of(LoadPipelineStep.class,"E")});
    } catch(Throwable e) {
      failure = e;
      $CONSTRUCTOR = null;
      $ANNOTATION_INJECTIONS = null;
      $TYPE_ARGUMENTS = null;
    }
    $FAILURE = failure;
    $INFO = new PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false,
        false,
        true,
        false,
        false,
        true,
        false,
        false
    );
    $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{objectStorageConfigClassValue()})};
    $POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{objectStorageConfigClassValue()})};
  }

  @Override
  public List instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    checkIfShouldLoad(resolutionContext, context);
    DlqPipelineFactoryFactory $factory = ((DefaultBeanContext)context).getBean(resolutionContext, DlqPipelineFactoryFactory.class,null);
    resolutionContext.markDependentAsFactory();
    return (List) inject(resolutionContext, context,$factory.dlqPipelineSteps());
  }

  protected void checkIfShouldLoad(BeanResolutionContext resolutionContext,
      BeanContext context) {
    super.checkInjectedBeanPropertyValue("type",((ObjectStorageConfig)super.getBeanForAnnotation(resolutionContext, context, (0),null)).getType(),"None",null);
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context,
      Object instance) {
    return super.inject(resolutionContext, context, instance);
  }

  static AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  static AnnotationClassValue objectStorageConfigClassValue() {
    try {
      return new AnnotationClassValue(ObjectStorageConfig.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("io.calrovo.cdk.load.command.dlq.ObjectStorageConfig");
    }
  }

  /**
   * Default constructor.
   */
  public $DlqPipelineFactoryFactory$DlqPipelineSteps4$Definition() {
    this(List.class,$CONSTRUCTOR);
  }

  protected $DlqPipelineFactoryFactory$DlqPipelineSteps4$Definition(Class type, MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, $ANNOTATION_INJECTIONS, null, $TYPE_ARGUMENTS,$INFO,$PRE_CONDITIONS,$POST_CONDITIONS,$FAILURE);
  }

  @Override
  @NonNull
  public BeanDefinition load() {
    return new $DlqPipelineFactoryFactory$DlqPipelineSteps4$Definition();
  }
}
