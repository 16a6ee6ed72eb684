package io.calrovo.cdk.load.factory.object_storage;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link ObjectLoaderStepBeanFactory} constructor.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
@SuppressWarnings("unchecked")
public class $ObjectLoaderStepBeanFactory$Definition
  extends AbstractInitializableBeanDefinitionAndReference
{

  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    Map.of(
      "io.micronaut.context.annotation.Factory",
      Map.of(),
      "jakarta.inject.Singleton",
      Map.of()
    ),
    Map.of(
      "io.micronaut.context.annotation.DefaultScope",
      Map.of(
        "value",
        $ObjectLoaderStepBeanFactory$Definition.$micronaut_load_class_value_0()
      )
    ),
    Map.of(
      "io.micronaut.context.annotation.DefaultScope",
      Map.of(
        "value",
        $ObjectLoaderStepBeanFactory$Definition.$micronaut_load_class_value_0()
      )
    ),
    Map.of(
      "io.micronaut.context.annotation.Factory",
      Map.of(),
      "jakarta.inject.Singleton",
      Map.of()
    ),
    Map.of(
      "io.micronaut.context.annotation.DefaultScope",
      List.of(
        "io.micronaut.context.annotation.Factory"
      )
    ),
    false,
    false
  );

  /** Literal reference of {@link Singleton} type, falling back to its name if the class can't be loaded. */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue( Singleton.class );
    } catch ( Throwable e ) {
      return new AnnotationClassValue( "jakarta.inject.Singleton" );
    }
  }

  /** Failure instance if any. */
  private static final Throwable $FAILURE;

  /** Constructor Argument reference. */
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  /** Precalculated information. */
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference argumentReference;
    Throwable contextLoadFailure = null;
    try {
      argumentReference = new AbstractInitializableBeanDefinition.MethodReference(
        ObjectLoaderStepBeanFactory.class /* declaringType */,
        "<init>" /* methodName */,
        null,
        new DefaultAnnotationMetadata(
          Map.of(
            "jakarta.annotation.Nonnull",
            Map.of()
          ),
          Map.of(),
          Map.of(),
          Map.of(
            "jakarta.annotation.Nonnull",
            Map.of()
          ),
          Map.of(),
          false,
          false
        )
      );
    } catch ( Throwable e ) {
      contextLoadFailure = e;
      argumentReference = null;
    }
    $CONSTRUCTOR = argumentReference;
    $FAILURE = contextLoadFailure;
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
   * Creates the bean definition for ObjectLoaderStepBeanFactory.
   */
  public $ObjectLoaderStepBeanFactory$Definition() {
    this( ObjectLoaderStepBeanFactory.class, $CONSTRUCTOR );
  }

  /**
   * Constructor with bean type and construction element.
   *
   * @param beanType                        The bean type
   * @param constructor                     The constructor
   */
  protected $ObjectLoaderStepBeanFactory$Definition(
    Class<ObjectLoaderStepBeanFactory> beanType,
    io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
  ) {
    super( beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[]{}, new Condition[]{}, $FAILURE );
  }

  @Override
  @NonNull
  public BeanDefinition<ObjectLoaderStepBeanFactory> load() {
    return new $ObjectLoaderStepBeanFactory$Definition();
  }

  /**
   * Override AbstractInitializableBeanDefinition's instantiate.
   *
   * @param $beanResolutionContext The bean resolution context
   * @param $beanContext           The DI context
   * @return The created bean
   */
  @Override
  @NonNull
  public ObjectLoaderStepBeanFactory instantiate(
    @NonNull BeanResolutionContext $beanResolutionContext,
    @NonNull BeanContext $beanContext
  ) {
    ObjectLoaderStepBeanFactory $bean = new ObjectLoaderStepBeanFactory();
    $bean = (ObjectLoaderStepBeanFactory) inject( $beanResolutionContext, $beanContext, $bean );
    return $bean;
  }

  /**
   * Injects the given object with the configuration.
   *
   * @param resolutionContext The bean resolution context
   * @param injectionContext  The bean context
   * @param object            The object
   * @return The injected object
   */
  @Override
  public Object inject(
    BeanResolutionContext resolutionContext,
    BeanContext injectionContext,
    Object object

  ) {
    return super.inject( resolutionContext, injectionContext, object );
  }

  @Override
  public boolean isEnabled(
    @NonNull BeanContext $beanContext,
    @NonNull BeanResolutionContext $resolutionContext
  ) {
    return true;
  }

  @Override
  public boolean isEnabled(
    BeanContext $beanContext
  ) {
    return true;
  }
}
