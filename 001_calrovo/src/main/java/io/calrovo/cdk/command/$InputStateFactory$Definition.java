package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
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

/**
 * Generated bean definition for {@link io.calrovo.cdk.command.InputStateFactory}
 *
 * @Generated
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $InputStateFactory$Definition extends
    AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton",
      Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope",
      Map.of("value", loadSingletonClassValue())), Map.of("io.micronaut.context.annotation.DefaultScope",
      Map.of("value", loadSingletonClassValue())), Map.of("io.micronaut.context.annotation.Factory",
      Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of(
      "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
      false, false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  @Override
  public Object instantiate(BeanResolutionContext $beanResolutionContext,
      BeanContext $beanContext) {
    final InputStateFactory $bean = new InputStateFactory();
    return inject($beanResolutionContext, $beanContext, $bean);
  }

  @Override
  public Object inject(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext,
      Object $instance) {
    return super.inject($beanResolutionContext, $beanContext, $instance);
  }

  static AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  static {
    try {
      final DefaultAnnotationMetadata $CONSTRUCTOR_ANN_MD = new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull",
          Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false,
          false);

      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(InputStateFactory.class, "<init>", null,  $CONSTRUCTOR_ANN_MD);
    } catch (Throwable e) {
      $FAILURE = e;
      $CONSTRUCTOR = null;
    }
  }

  static {
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.empty(),
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false
    );
  }

  /**
   * Default constructor.
   */
  public $InputStateFactory$Definition() {
    this(InputStateFactory.class, $CONSTRUCTOR);
  }

  protected $InputStateFactory$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  @Override
  @SuppressWarnings("unchecked")
  public BeanDefinition load() {
    return new $InputStateFactory$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext $ctx) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext $ctx, BeanResolutionContext $resolutionCtx) {
    return true;
  }
}
