package io.calrovo.cdk.load.write;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $InputStreamProvider$Make0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
    new AnnotationMetadata[] {new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),
      "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())),
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),
      "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
      false,
      false
  ),
    new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
      new AnnotationValue(
        "io.micronaut.context.annotation.Requires", 
        Map.of("property", "calrovo.connector.operation",
        "value", "write"), 
        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "io.micronaut.context.annotation.Secondary", Map.of(),
      "jakarta.annotation.Nonnull", Map.of(),
      "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of(),
      "jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of(),
      "jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
      new AnnotationValue(
        "io.micronaut.context.annotation.Requires", 
        Map.of("property", "calrovo.connector.operation",
        "value", "write"), 
        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "io.micronaut.context.annotation.Secondary", Map.of(),
      "jakarta.annotation.Nonnull", Map.of(),
      "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Secondary"),
      "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false,
      false
  )}
  );

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static final Condition $PRE_CONDITION_1 = new MatchesPropertyCondition("calrovo.connector.operation", "write", null, MatchesPropertyCondition.Condition.EQUALS);

  private static final Condition[] $PRE_CONDITIONS = new Condition[] {$PRE_CONDITION_1};

  private static final Condition[] $POST_CONDITIONS = new Condition[] {};

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final Object delegate = ((DefaultBeanContext)context).getBean(resolutionContext, InputStreamProvider.class, null);
    resolutionContext.markDependentAsFactory();
    final InputStream provider = ((InputStreamProvider) delegate).make();
    return inject(resolutionContext, context, provider);
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context,
      Object beanInstance) {
    return super.inject(resolutionContext, context, beanInstance);
  }

  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable ignored) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  /**
   * Default constructor.
   */
  public $InputStreamProvider$Make0$Definition() {
    this(InputStream.class, $CONSTRUCTOR);
  }

  /**
   * Alternate name constructor.
   */
  protected $InputStreamProvider$Make0$Definition(Class<?> beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  /**
   * Normalized load method for beanDefinitionReference.
   */
  public BeanDefinition load() {
    return new $InputStreamProvider$Make0$Definition();
  }

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(InputStreamProvider.class, "make", null, new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),
      "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
      new AnnotationValue(
        "io.micronaut.context.annotation.Requires", 
        Map.of("property", "calrovo.connector.operation",
        "value", "write"), 
        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "io.micronaut.context.annotation.Secondary", Map.of(),
      "jakarta.annotation.Nonnull", Map.of(),
      "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0()),
      "jakarta.inject.Qualifier", Map.of(),
      "jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0()),
      "jakarta.inject.Qualifier", Map.of(),
      "jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),
      "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
      new AnnotationValue(
        "io.micronaut.context.annotation.Requires", 
        Map.of("property", "calrovo.connector.operation",
        "value", "write"), 
        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "io.micronaut.context.annotation.Secondary", Map.of(),
      "jakarta.annotation.Nonnull", Map.of(),
      "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
      "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Secondary"),
      "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false,
      false
    ));
    } catch (Throwable e) {
      $FAILURE = e;
      $CONSTRUCTOR = null;
    }
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);
  }
}
