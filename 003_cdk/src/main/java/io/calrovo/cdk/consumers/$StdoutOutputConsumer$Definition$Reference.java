package io.calrovo.cdk.consumers;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.context.annotation.DefaultImplementation;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
/**
 * The bean reference class produced for {@link StdoutOutputConsumer}.
 */
public final class $StdoutOutputConsumer$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  /**
   * The constructor.
   */
  public $StdoutOutputConsumer$Definition$Reference(
  ) {
    super("io.calrovo.cdk.consumers.StdoutOutputConsumer", "io.calrovo.cdk.consumers.$StdoutOutputConsumer$Definition", $ANNOTATION_METADATA, false, false, false, false, true, false, false, false, false, false);
  }

  /**
   * Reflection-free bean definition.
   */
  @Override
  public BeanDefinition load(
  ) {
    return new $StdoutOutputConsumer$Definition();
  }

  /**
   * Class reference
   */
  @Override
  public Class getBeanDefinitionType(
  ) {
    return $StdoutOutputConsumer$Definition.class;
  }

  /**
   * The actual bean type.
   */
  @Override
  public Class getBeanType(
  ) {
    return StdoutOutputConsumer.class;
  }

  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
    DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(), java.util.Map.of());
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        java.util.Map.of("io.micronaut.context.annotation.Secondary", java.util.Map.of(), "jakarta.inject.Singleton", java.util.Map.of()),
        java.util.Map.of("jakarta.inject.Qualifier", java.util.Map.of(), "jakarta.inject.Scope", java.util.Map.of()),
        java.util.Map.of("jakarta.inject.Qualifier", java.util.Map.of(), "jakarta.inject.Scope", java.util.Map.of()),
        java.util.Map.of("io.micronaut.context.annotation.DefaultImplementation", java.util.Map.of("name", $micronaut_load_class_value_1(), "value", $micronaut_load_class_value_1()), "io.micronaut.context.annotation.Secondary", java.util.Map.of(), "jakarta.inject.Singleton", java.util.Map.of()),
        java.util.Map.of("jakarta.inject.Qualifier", java.util.List.of("io.micronaut.context.annotation.Secondary"), "jakarta.inject.Scope", java.util.List.of("jakarta.inject.Singleton")),
        false, false
    );
  }

  static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(DefaultImplementation.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.DefaultImplementation");
    }
  }

  static final AnnotationClassValue $micronaut_load_class_value_1() {
    try {
      return new AnnotationClassValue(StdoutOutputConsumer.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("io.calrovo.cdk.consumers.StdoutOutputConsumer");
    }
  }
}
