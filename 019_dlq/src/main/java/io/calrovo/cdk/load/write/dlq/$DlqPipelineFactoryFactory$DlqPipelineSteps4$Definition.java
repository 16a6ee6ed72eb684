package io.calrovo.cdk.load.write.dlq;

import io.calrovo.cdk.load.command.dlq.ObjectStorageConfig;
import io.calrovo.cdk.load.pipeline.LoadPipelineStep;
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

/** Definition for the {@code dlqPipelineSteps} bean produced by {@link DlqPipelineFactoryFactory}. */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DlqPipelineFactoryFactory$DlqPipelineSteps4$Definition extends AbstractInitializableBeanDefinitionAndReference<List<LoadPipelineStep>> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
          false, false),
      new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", objectStorageConfigClassValue(), "beanProperty", "type", "value", "None"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "dlqPipelineSteps"), "jakarta.inject.Singleton", Map.of()),
          Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
          Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", objectStorageConfigClassValue(), "beanProperty", "type", "value", "None"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "dlqPipelineSteps"), "jakarta.inject.Singleton", Map.of()),
          Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
          false, false));
  
  private static final Throwable $FAILURE;
  
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  
  private static AbstractInitializableBeanDefinition.AnnotationReference[] $INTROSPECTION_WITH_ANNOTATION_REF;
  
  private static Map $TYPE_ARGUMENTS;
  
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $PRE_CALCULATED_INFORMATION =
      new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, true, false, false);
  
  private static final Condition[] $PRE_STARTUP_CONDITIONS;
  
  private static final Condition[] $POST_STARTUP_CONDITIONS;
  
  static {
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(
          DlqPipelineFactoryFactory.class,
          "dlqPipelineSteps",
          null,
          new DefaultAnnotationMetadata(
              Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", objectStorageConfigClassValue(), "beanProperty", "type", "value", "None"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "dlqPipelineSteps"), "jakarta.inject.Singleton", Map.of()),
              Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
              Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
              Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", objectStorageConfigClassValue(), "beanProperty", "type", "value", "None"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Named", Map.of("value", "dlqPipelineSteps"), "jakarta.inject.Singleton", Map.of()),
              Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
              false, false));
      $INTROSPECTION_WITH_ANNOTATION_REF = new AbstractInitializableBeanDefinition.AnnotationReference[] {
          new AbstractInitializableBeanDefinition.AnnotationReference(Argument.of(ObjectStorageConfig.class))
      };
      $TYPE_ARGUMENTS =
          Map.of("java.lang.Iterable", new Argument[]{Argument.ofTypeVariable(LoadPipelineStep.class, "T", "E")}, "java.util.Collection", new Argument[]{Argument.of(LoadPipelineStep.class, "E")}, "java.util.List", new Argument[]{Argument.of(LoadPipelineStep.class, "E")});
    } catch (Throwable e) {
      failure = e;
      $INTROSPECTION_WITH_ANNOTATION_REF = null;
      $TYPE_ARGUMENTS = null;
    }
    $FAILURE = failure;
    $CONSTRUCTOR = constructor;
    $PRE_STARTUP_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{objectStorageConfigClassValue()})};
    $POST_STARTUP_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{objectStorageConfigClassValue()})};
  }
  
  @Override
  public BeanDefinition load() {
    return new $DlqPipelineFactoryFactory$DlqPipelineSteps4$Definition();
  }
  
  protected void checkIfShouldLoad(BeanResolutionContext resolutionContext, BeanContext context) {
    // The bean is only loaded when the object storage config reports the type "None"
    checkInjectedBeanPropertyValue(
        "type",
        ((ObjectStorageConfig) getBeanForAnnotation(resolutionContext, context, 0, null)).getType(),
        "None",
        null);
  }
  
  @Override
  public List<LoadPipelineStep> instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    this.checkIfShouldLoad(resolutionContext, context);
    DlqPipelineFactoryFactory factoryBean = (DlqPipelineFactoryFactory) ((DefaultBeanContext) context)
        .getBean(resolutionContext, DlqPipelineFactoryFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.dlqPipelineSteps();
  }
  
  protected $DlqPipelineFactoryFactory$DlqPipelineSteps4$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(
      type, constructor, $ANNOTATION_METADATA, null, null, $INTROSPECTION_WITH_ANNOTATION_REF, null, $TYPE_ARGUMENTS, $PRE_CALCULATED_INFORMATION, $PRE_STARTUP_CONDITIONS, $POST_STARTUP_CONDITIONS, $FAILURE
    );
  }
  
  public $DlqPipelineFactoryFactory$DlqPipelineSteps4$Definition() {this(List.class, $CONSTRUCTOR);
    
  }
  
  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
  
  private static final AnnotationClassValue objectStorageConfigClassValue() {
    try {
      return new AnnotationClassValue(ObjectStorageConfig.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.calrovo.cdk.load.command.dlq.ObjectStorageConfig");
    }
  }
}
