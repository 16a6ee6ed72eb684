package io.calrovo.cdk.load.util;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $UUIDGenerator$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of(
      "jakarta.inject.Singleton", Map.of()), Map.of(
      "jakarta.inject.Scope", Map.of()), Map.of(
      "jakarta.inject.Scope", Map.of()), Map.of(
      "jakarta.inject.Singleton", Map.of()), Map.of(
      "jakarta.inject.Scope", List.of(
          "jakarta.inject.Singleton"
          )
      ),false,false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  public BeanDefinition load() {
    return new $UUIDGenerator$Definition();
  }

  public boolean isEnabled(BeanContext context) {
    return true;
  }

  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new UUIDGenerator();
  }

  static {
    Throwable failure = null;

    AbstractInitializableBeanDefinition.MethodReference constructor;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(UUIDGenerator.class,
      "<init>",  null,  new DefaultAnnotationMetadata(
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          Map.of(),
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),false,false));

    } catch (Throwable e) {
      failure = e;
      constructor = null;
    }

    $FAILURE = failure == null ? null : failure;
    $CONSTRUCTOR = constructor;
  }

  protected $UUIDGenerator$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $UUIDGenerator$Definition() {
    this(UUIDGenerator.class, $CONSTRUCTOR);
  }
}
