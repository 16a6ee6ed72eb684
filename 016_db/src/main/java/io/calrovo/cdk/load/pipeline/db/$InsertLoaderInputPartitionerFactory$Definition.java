package io.calrovo.cdk.load.pipeline.db;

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

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $InsertLoaderInputPartitionerFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.context.annotation.Factory",Map.of(),
          "jakarta.inject.Singleton",Map.of()),
      Map.of(
          "io.micronaut.context.annotation.DefaultScope",Map.of("value",$ANN_CLV_SINGLETON())),
      Map.of(
          "io.micronaut.context.annotation.DefaultScope",Map.of("value",$ANN_CLV_SINGLETON())),
      Map.of(
          "io.micronaut.context.annotation.Factory",Map.of(),
          "jakarta.inject.Singleton",Map.of()),
      Map.of(
          "io.micronaut.context.annotation.DefaultScope",List.of(
            "io.micronaut.context.annotation.Factory"
          )),
      false,
      false);

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return (InsertLoaderInputPartitionerFactory) inject(resolutionContext, context,
            new InsertLoaderInputPartitionerFactory()
    );
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object beanInstance) {
    return super.inject(resolutionContext, context, beanInstance);
  }

  static  AnnotationClassValue $ANN_CLV_SINGLETON() {
    try {
        return new AnnotationClassValue<>(Singleton.class);
    } catch (Throwable e) {
        // ignore
    }
    return new AnnotationClassValue<>("jakarta.inject.Singleton");
  }

  static {
    Throwable failure = null;
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
              InsertLoaderInputPartitionerFactory.class,
              "<init>",
              null,
      new DefaultAnnotationMetadata(
      Map.of(
          "jakarta.annotation.Nonnull",Map.of()),
      Map.of(),
      Map.of(),
      Map.of(
          "jakarta.annotation.Nonnull",Map.of()),
      Map.of(),
      false,
      false)

);

    } catch (Throwable e) {
      failure = e;
      $CONSTRUCTOR = null;
    }
    $FAILURE = failure;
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
  public $InsertLoaderInputPartitionerFactory$Definition() {
    this(InsertLoaderInputPartitionerFactory.class, $CONSTRUCTOR);

  }

  protected $InsertLoaderInputPartitionerFactory$Definition(
      Class<InsertLoaderInputPartitionerFactory> beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * @return A new instance of this bean definition
   */
  public BeanDefinition load() {
    return new $InsertLoaderInputPartitionerFactory$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }
}
