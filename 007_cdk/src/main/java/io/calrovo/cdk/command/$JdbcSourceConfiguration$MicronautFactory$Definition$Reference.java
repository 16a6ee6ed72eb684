package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;

/**
 * A bean definition reference for class {@link JdbcSourceConfiguration.MicronautFactory}
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public final class $JdbcSourceConfiguration$MicronautFactory$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
      false, false);

  /**
   * Default constructor.
   */
  public $JdbcSourceConfiguration$MicronautFactory$Definition$Reference() {
    super("io.calrovo.cdk.command.JdbcSourceConfiguration$MicronautFactory", "io.calrovo.cdk.command.$JdbcSourceConfiguration$MicronautFactory$Definition", $ANNOTATION_METADATA, false, false, false, false, true, false, false, false, false, false);
  }

  /**
   * Loads the bean definition.
   */
  @Override
  public BeanDefinition load() {
    return new $JdbcSourceConfiguration$MicronautFactory$Definition();
  }

  /**
   * Get the bean definition type.
   */
  @Override
  public Class getBeanDefinitionType() {
    return $JdbcSourceConfiguration$MicronautFactory$Definition.class;
  }

  /**
   * Get the bean type that this definition is creating.
   */
  @Override
  public Class getBeanType() {
    return JdbcSourceConfiguration.MicronautFactory.class;
  }

  // Falls back to the class name when the annotation class cannot be loaded.
  static AnnotationClassValue singletonAnnotationClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
