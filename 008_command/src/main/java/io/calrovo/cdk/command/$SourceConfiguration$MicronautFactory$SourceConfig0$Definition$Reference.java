package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public final class $SourceConfiguration$MicronautFactory$SourceConfig0$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
        new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), 
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), 
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), 
        Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), 
        Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), 
        false, false), 
        new DefaultAnnotationMetadata(
        Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), 
        Map.of("jakarta.inject.Scope", Map.of()), 
        Map.of("jakarta.inject.Scope", Map.of()), 
        Map.of("jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), 
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), 
        false, false));

  public $SourceConfiguration$MicronautFactory$SourceConfig0$Definition$Reference() {
    super("io.calrovo.cdk.command.SourceConfiguration", "io.calrovo.cdk.command.$SourceConfiguration$MicronautFactory$SourceConfig0$Definition", $ANNOTATION_METADATA, false, false, false, false, true, false, false, false, false, false);
  }

  public BeanDefinition load() {
    return new $SourceConfiguration$MicronautFactory$SourceConfig0$Definition();
  }

  public Class getBeanDefinitionType() {
    return $SourceConfiguration$MicronautFactory$SourceConfig0$Definition.class;
  }

  public Class getBeanType() {
    return SourceConfiguration.class;
  }

  // Falls back to the class name when the annotation class cannot be loaded.
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable $ex) {
    }
    return new AnnotationClassValue("jakarta.inject.Singleton");
  }
}
