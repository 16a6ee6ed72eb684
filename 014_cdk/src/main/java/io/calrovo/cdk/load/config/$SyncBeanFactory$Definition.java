package io.calrovo.cdk.load.config;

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

/**
 * $SyncBeanFactory$Definition : BeanDefinitionReference.
 * Class: SyncBeanFactory
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $SyncBeanFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $_singletonClassValue())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $_singletonClassValue())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(io.calrovo.cdk.load.config.SyncBeanFactory.class, "<init>", null, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
    } catch (Throwable e) {
      $CONSTRUCTOR = null;
      $FAILURE = e;
    }
  }

  /**
   * The "instantiate" implementation method.
   *
   * @param resolutionContext The resolution context
   * @param context The context
   *
   * @return The bean
   */
  @Override
  public Object instantiate(final BeanResolutionContext resolutionContext, final BeanContext context) {
    return (SyncBeanFactory) inject(resolutionContext, context, new SyncBeanFactory());
  }

  /**
   * The "inject" implementation method.
   *
   * @param resolutionContext The resolution context
   * @param context The context
   * @param bean The bean
   *
   * @return The bean
   */
  @Override
  public Object inject(final BeanResolutionContext resolutionContext, final BeanContext context,
      final Object bean) {
    return super.inject(resolutionContext, context, bean);
  }

  static io.micronaut.core.annotation.AnnotationClassValue $_singletonClassValue() {
    try {
      return new io.micronaut.core.annotation.AnnotationClassValue(jakarta.inject.Singleton.class);
    } catch (Throwable e) {
      return new io.micronaut.core.annotation.AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  /**
   * Default constructor.
   */
  public $SyncBeanFactory$Definition() {
    this(SyncBeanFactory.class, $CONSTRUCTOR);
  }

  /**
   * Constructor for subclasses.
   *
   * @param beanType The bean type
   * @param constructor The constructor
   */
  protected $SyncBeanFactory$Definition(final Class beanType,
      final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * Loads the bean definition.
   *
   * @return A new bean definition
   */
  @Override
  @SuppressWarnings("deprecation")
  public BeanDefinition load() {
    return new $SyncBeanFactory$Definition();
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  static {
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false);
  }

  /**
   * Is the bean enabled?
   *
   * @param context The bean context
   *
   * @return True if the bean is enabled
   */
  public boolean isEnabled(final BeanContext context) {
    return true;
  }

  /**
   * Is the bean enabled?
   *
   * @param context The bean context
   * @param resolutionContext The resolution context
   *
   * @return True if the bean is enabled
   */
  public boolean isEnabled(final BeanContext context, final BeanResolutionContext resolutionContext) {
    return true;
  }
}
