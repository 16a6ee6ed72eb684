package io.calrovo.cdk.ssh;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmInline;

import org.testcontainers.containers.GenericContainer;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public final class $SshBastionContainer$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
    DefaultAnnotationMetadata.registerAnnotationType(loadJvmInlineClassValue());
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
                Map.of("jakarta.inject.Singleton", Map.of(), "kotlin.jvm.JvmInline", Map.of()),
                Map.of("jakarta.inject.Scope", Map.of()),
                Map.of("jakarta.inject.Scope", Map.of()),
                Map.of("jakarta.inject.Singleton", Map.of(), "kotlin.jvm.JvmInline", Map.of()),
                Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                false,
                false
      );
  }

  public $SshBastionContainer$Definition$Reference() {
    super("org.testcontainers.containers.GenericContainer", "io.calrovo.cdk.ssh.$SshBastionContainer$Definition", $ANNOTATION_METADATA, false, false, false, false, true, false, false, false, false, false);
  }

  @Override
  public BeanDefinition load() {
    return new $SshBastionContainer$Definition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $SshBastionContainer$Definition.class;
  }

  @Override
  public Class getBeanType() {
    return GenericContainer.class;
  }

  static AnnotationClassValue loadJvmInlineClassValue() {
    try {
      return new AnnotationClassValue(JvmInline.class);
    } catch (Throwable e) {
      // Fall back to the class name when the annotation class cannot be loaded
      return new AnnotationClassValue("kotlin.jvm.JvmInline");
    }
  }
}
