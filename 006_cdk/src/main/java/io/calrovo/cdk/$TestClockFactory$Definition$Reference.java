package io.calrovo.cdk;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public final class $TestClockFactory$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Requirements",
          Map.of("value", new AnnotationValue[] {
              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("env", new String[] {"test"}),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }),
          "io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0())),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0())), Map.of(
          "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements",
          Map.of("value", new AnnotationValue[] {
              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("env", new String[] {"test"}),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }),
          "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
      false, false);

  public $TestClockFactory$Definition$Reference() {
    super("io.calrovo.cdk.TestClockFactory", "io.calrovo.cdk.$TestClockFactory$Definition", $ANNOTATION_METADATA,
        false, false, true, false, true, false, false, false, false, false);
  }

  @Override
  public BeanDefinition load() {
    return new $TestClockFactory$Definition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $TestClockFactory$Definition.class;
  }

  @Override
  public Class getBeanType() {
    return TestClockFactory.class;
  }

  static AnnotationClassValue loadClassValue0() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
