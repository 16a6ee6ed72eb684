package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
/**
 * The bean reference class produced for {@link InputStateFactory#makeFromTestResource}.
 */
public final class $InputStateFactory$MakeFromTestResource1$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  /**
   * The constructor.
   */
  public $InputStateFactory$MakeFromTestResource1$Definition$Reference(
  ) {
    super("io.calrovo.cdk.command.InputState", "io.calrovo.cdk.command.$InputStateFactory$MakeFromTestResource1$Definition", $ANNOTATION_METADATA, false, false, true, false, true, false, false, false, false, false);
  }

  @Override
  public BeanDefinition load(
  ) {
    return new $InputStateFactory$MakeFromTestResource1$Definition();
  }

  @Override
  public Class getBeanDefinitionType(
  ) {
    return $InputStateFactory$MakeFromTestResource1$Definition.class;
  }

  @Override
  public Class getBeanType(
  ) {
    return InputState.class;
  }

  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new DefaultAnnotationMetadata(
          java.util.Map.of("io.micronaut.context.annotation.Factory", java.util.Map.of(), "jakarta.inject.Singleton", java.util.Map.of()),
          java.util.Map.of("io.micronaut.context.annotation.DefaultScope", java.util.Map.of("value", $micronaut_load_class_value_0())),
          java.util.Map.of("io.micronaut.context.annotation.DefaultScope", java.util.Map.of("value", $micronaut_load_class_value_0())),
          java.util.Map.of("io.micronaut.context.annotation.Factory", java.util.Map.of(), "jakarta.inject.Singleton", java.util.Map.of()),
          java.util.Map.of("io.micronaut.context.annotation.DefaultScope", java.util.List.of("io.micronaut.context.annotation.Factory")),
          false, false
      ),
      new DefaultAnnotationMetadata(
          java.util.Map.of("io.micronaut.context.annotation.Requirements", java.util.Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("env", new String[] {"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("notEnv", new String[] {"cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("property", "calrovo.connector.state.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", java.util.Map.of(), "jakarta.inject.Singleton", java.util.Map.of()),
          java.util.Map.of("jakarta.inject.Scope", java.util.Map.of()),
          java.util.Map.of("jakarta.inject.Scope", java.util.Map.of()),
          java.util.Map.of("io.micronaut.context.annotation.Requirements", java.util.Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("env", new String[] {"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("notEnv", new String[] {"cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("property", "calrovo.connector.state.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", java.util.Map.of(), "jakarta.inject.Singleton", java.util.Map.of()),
          java.util.Map.of("jakarta.inject.Scope", java.util.List.of("jakarta.inject.Singleton")),
          false, false
      )
  );

  static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(Singleton.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
