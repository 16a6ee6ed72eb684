package io.calrovo.cdk.read;

import io.calrovo.cdk.jdbc.JdbcConnectionFactory;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.DefaultImplementation;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * $JdbcSelectQuerier$Definition is the generated {@link BeanDefinition} for {@link
 * JdbcSelectQuerier}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JdbcSelectQuerier$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of(
          "io.micronaut.context.annotation.DefaultImplementation",
          Map.of("name", $classValueOfJdbcSelectQuerier(), "value", $classValueOfJdbcSelectQuerier()),
          "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false, false);

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final Throwable $FAILURE_TO_LOAD;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  static {
    Throwable failure = null;
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
          io.calrovo.cdk.read.JdbcSelectQuerier.class, "<init>",
          new Argument[]{
            Argument.of(
                JdbcConnectionFactory.class,
                "jdbcConnectionFactory",
                new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(),
                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                    Map.of(), false, false), null
            )
          },
          new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(),
                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                    Map.of(), false, false)
      );
    } catch (Throwable throwable) {
      $CONSTRUCTOR = null;
      failure = throwable;
    }
    $FAILURE_TO_LOAD = failure;
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false, false,
        true, false, false,
        false, false, false);
    DefaultAnnotationMetadata.registerAnnotationDefaults($classValueOfDefaultImplementation(), Map.of());
  }

  static AnnotationClassValue $classValueOfJdbcSelectQuerier() {
    try {
      return new AnnotationClassValue(io.calrovo.cdk.read.JdbcSelectQuerier.class);
    } catch (Throwable throwable) {
      return new AnnotationClassValue("io.calrovo.cdk.read.JdbcSelectQuerier");
    }
  }

  static AnnotationClassValue $classValueOfDefaultImplementation() {
    try {
      return new AnnotationClassValue(DefaultImplementation.class);
    } catch (Throwable throwable) {
      return new AnnotationClassValue("io.micronaut.context.annotation.DefaultImplementation");
    }
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
    final JdbcSelectQuerier $bean = new JdbcSelectQuerier(
        (JdbcConnectionFactory) super.getBeanForConstructorArgument(
            resolutionContext,
            beanContext, 0, null
        )
    );
    return (JdbcSelectQuerier) inject(resolutionContext, beanContext, $bean);
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    final JdbcSelectQuerier $bean = (JdbcSelectQuerier) bean;
    return super.inject(resolutionContext, context, $bean);
  }

  public $JdbcSelectQuerier$Definition() {
    this(io.calrovo.cdk.read.JdbcSelectQuerier.class, $CONSTRUCTOR);
  }

  protected $JdbcSelectQuerier$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA,
        null, null, 
        null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE_TO_LOAD);
  }

  @Override
  public BeanDefinition load() {
    return new $JdbcSelectQuerier$Definition();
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
