package io.calrovo.cdk;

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

import java.time.Clock;
import java.util.List;
import java.util.Map;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public final class $TestClockFactory$Offset1$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[] {
          new DefaultAnnotationMetadata(
              Map.of("io.micronaut.context.annotation.Requirements",
                  Map.of("value", new AnnotationValue[] {
                      new AnnotationValue("io.micronaut.context.annotation.Requires",
                          Map.of("env", new String[] {"test"}),
                          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }),
                  "io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
              Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0())),
              Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0())), Map.of(
                  "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements",
                  Map.of("value", new AnnotationValue[] {
                      new AnnotationValue("io.micronaut.context.annotation.Requires",
                          Map.of("env", new String[] {"test"}),
                          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }),
                  "jakarta.inject.Singleton", Map.of()),
              Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
              false, false),
          new DefaultAnnotationMetadata(
              Map.of("io.micronaut.context.annotation.Requirements",
                  Map.of("value", new AnnotationValue[] {
                      new AnnotationValue("io.micronaut.context.annotation.Requires",
                          Map.of("env", new String[] {"offset-clock"}),
                          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }),
                  "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
              Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of(
                  "io.micronaut.context.annotation.Requirements",
                  Map.of("value", new AnnotationValue[] {
                      new AnnotationValue("io.micronaut.context.annotation.Requires",
                          Map.of("env", new String[] {"offset-clock"}),
                          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }),
                  "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
              Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
              false, false) });

  public $TestClockFactory$Offset1$Definition$Reference() {
    super("java.time.Clock", "io.calrovo.cdk.$TestClockFactory$Offset1$Definition", $ANNOTATION_METADATA,
        false, false, true, false, true, false, false, false, false, false);
  }

  @Override
  public BeanDefinition load() {
    return new $TestClockFactory$Offset1$Definition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $TestClockFactory$Offset1$Definition.class;
  }

  @Override
  public Class getBeanType() {
    return Clock.class;
  }

  static AnnotationClassValue loadClassValue0() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
