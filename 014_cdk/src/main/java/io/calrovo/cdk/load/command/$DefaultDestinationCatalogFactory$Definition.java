package io.calrovo.cdk.load.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultDestinationCatalogFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of(
      "io.micronaut.context.annotation.Factory", Map.of(),
      "jakarta.inject.Singleton", Map.of()
  ), Map.of(
      "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())
  ), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())), Map.of(
      "io.micronaut.context.annotation.Factory", Map.of(),
      "jakarta.inject.Singleton", Map.of()
  ), Map.of(
      "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")
  ), false, false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false);

  @Override
  public BeanDefinition load() {
    return new $DefaultDestinationCatalogFactory$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext $beanContext) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext $beanContext, BeanResolutionContext $beanResolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext $beanResolutionContext,
      BeanContext $beanContext) {
    return new DefaultDestinationCatalogFactory();
  }

  protected $DefaultDestinationCatalogFactory$Definition(Class $type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor) {
    super($type, $constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $DefaultDestinationCatalogFactory$Definition() {
    this(DefaultDestinationCatalogFactory.class, $CONSTRUCTOR);
  }

  // Falls back to the class name when the annotation class cannot be loaded
  private static final AnnotationClassValue singletonClassValue() {
    try {
      return  new AnnotationClassValue(Singleton.class);
     } catch (Throwable e) {
      return  new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  static {
    Throwable $throwable$ = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference $reference$;
    try {
      $reference$ = new AbstractInitializableBeanDefinition.MethodReference(DefaultDestinationCatalogFactory.class, "<init>",null,new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
    } catch (Throwable e) {
      $reference$ = null;
      $throwable$ = e;
    }
    $FAILURE = $throwable$;
    $CONSTRUCTOR = $reference$;
  }
}
