package io.calrovo.cdk.consumers;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.context.annotation.DefaultImplementation;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

/**
 * A Bean definition reference for class {@link io.calrovo.cdk.consumers.BufferingCatalogValidationFailureHandler}.
 * @see io.calrovo.cdk.consumers.$BufferingCatalogValidationFailureHandler$Definition
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public final class $BufferingCatalogValidationFailureHandler$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
    DefaultAnnotationMetadata.registerAnnotationDefaults(loadDefaultImplementationClass(), Map.of());
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Replaces", Map.of("bean", loadCatalogValidationFailureHandlerClass(), "value", loadCatalogValidationFailureHandlerClass()),
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[] {"cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
            "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultImplementation", Map.of("name", loadLoggingCatalogValidationFailureHandlerClass(), "value", loadLoggingCatalogValidationFailureHandlerClass()),
            "io.micronaut.context.annotation.Replaces", Map.of("bean", loadCatalogValidationFailureHandlerClass(), "value", loadCatalogValidationFailureHandlerClass()),
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[] {"cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
            "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
  }

  public $BufferingCatalogValidationFailureHandler$Definition$Reference() {
    super("io.calrovo.cdk.consumers.BufferingCatalogValidationFailureHandler", "io.calrovo.cdk.consumers.$BufferingCatalogValidationFailureHandler$Definition", $ANNOTATION_METADATA, false, false, true, false, true, false, false, false, false, false);
  }

  @Override
  public BeanDefinition load() {
    return new $BufferingCatalogValidationFailureHandler$Definition();
  }

  @Override
  public Class getBeanDefinitionType() {
    return $BufferingCatalogValidationFailureHandler$Definition.class;
  }

  @Override
  public Class getBeanType() {
    return BufferingCatalogValidationFailureHandler.class;
  }

  static AnnotationClassValue loadDefaultImplementationClass() {
    try {
      return new AnnotationClassValue(DefaultImplementation.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.DefaultImplementation");
    }
  }

  static AnnotationClassValue loadCatalogValidationFailureHandlerClass() {
    try {
      return new AnnotationClassValue(io.calrovo.cdk.consumers.CatalogValidationFailureHandler.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.calrovo.cdk.consumers.CatalogValidationFailureHandler");
    }
  }

  static AnnotationClassValue loadLoggingCatalogValidationFailureHandlerClass() {
    try {
      return new AnnotationClassValue(io.calrovo.cdk.consumers.LoggingCatalogValidationFailureHandler.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.calrovo.cdk.consumers.LoggingCatalogValidationFailureHandler");
    }
  }
}
