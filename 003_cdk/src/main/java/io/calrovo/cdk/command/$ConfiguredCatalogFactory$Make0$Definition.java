package io.calrovo.cdk.command;

import io.calrovo.protocol.models.v0.ConfiguredCalrovoCatalog;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated
class $ConfiguredCatalogFactory$Make0$Definition extends AbstractInitializableBeanDefinition {
  private static final MethodOrFieldReference CONSTRUCTOR = new MethodReference(ConfiguredCatalogFactory.class, "make", new Argument[]{Argument.of(String.class, "json", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.catalog.json}"), "jakarta.annotation.Nullable", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.catalog.json}"), "jakarta.annotation.Nullable", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")), true, false), null)}, new DefaultAnnotationMetadata(Map.of("com.fasterxml.jackson.annotation.JsonInclude", Map.of("value", "NON_NULL"), "com.fasterxml.jackson.annotation.JsonPropertyOrder", Map.of("value", new String[]{"streams"}), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingProperty", "calrovo.connector.catalog.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("com.fasterxml.jackson.annotation.JacksonAnnotation", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", $singletonClass()), "jakarta.inject.Scope", Map.of()), Map.of("com.fasterxml.jackson.annotation.JacksonAnnotation", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", $singletonClass()), "jakarta.inject.Scope", Map.of()), Map.of("com.fasterxml.jackson.annotation.JsonInclude", Map.of("value", "NON_NULL"), "com.fasterxml.jackson.annotation.JsonPropertyOrder", Map.of("value", new String[]{"streams"}), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingProperty", "calrovo.connector.catalog.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("com.fasterxml.jackson.annotation.JacksonAnnotation", List.of("com.fasterxml.jackson.annotation.JsonInclude","com.fasterxml.jackson.annotation.JsonPropertyOrder"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false));

  @SuppressWarnings({"unchecked", "deprecation"})
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    Object bean = ((DefaultBeanContext) context).getBean(resolutionContext, ConfiguredCatalogFactory.class, null);
    resolutionContext.markDependentAsFactory();
    bean = inject(resolutionContext, context, ((ConfiguredCatalogFactory)bean).make((String)super.getPropertyPlaceholderValueForConstructorArgument(resolutionContext, context, 0, "${calrovo.connector.catalog.json}")));
    return (ConfiguredCalrovoCatalog)bean;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    return super.inject(resolutionContext, context, bean);
  }

  static AnnotationClassValue $singletonClass() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  public $ConfiguredCatalogFactory$Make0$Definition() {
    this(ConfiguredCalrovoCatalog.class, CONSTRUCTOR);
  }

  protected $ConfiguredCatalogFactory$Make0$Definition(Class<ConfiguredCalrovoCatalog> type, MethodOrFieldReference constructor) {
    super(type, constructor, $ConfiguredCatalogFactory$Make0$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
  }
}
