package io.calrovo.cdk.load.command;

import io.calrovo.cdk.load.schema.TableNameResolver;
import io.calrovo.protocol.models.v0.ConfiguredCalrovoCatalog;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultDestinationCatalogFactory$SyncCatalog0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[] {
          new DefaultAnnotationMetadata(
              Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
              Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
              Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
              Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
              Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
              false, false),
          new DefaultAnnotationMetadata(
              Map.of("io.micronaut.context.annotation.Requirements",
                  Map.of("value",
                      new AnnotationValue[] {
                          new AnnotationValue("io.micronaut.context.annotation.Requires",
                              Map.of("notEquals", "check", "property", "calrovo.connector.operation"),
                              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                  "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
              Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()),
              Map.of("io.micronaut.context.annotation.Requirements",
                  Map.of("value",
                      new AnnotationValue[] {
                          new AnnotationValue("io.micronaut.context.annotation.Requires",
                              Map.of("notEquals", "check", "property", "calrovo.connector.operation"),
                              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                  "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
              Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false)});

  private static Throwable FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  private static final Condition[] PRE_CONDITIONS;

  private static final Condition[] POST_CONDITIONS;

  static {
    try {
      CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(DefaultDestinationCatalogFactory.class, "syncCatalog", new Argument[] {
          Argument.of(ConfiguredCalrovoCatalog.class, "catalog", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null),
          Argument.of(DestinationStreamFactory.class, "streamFactory", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null),
          Argument.of(TableNameResolver.class, "tableNameResolver", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null),
          Argument.of(NamespaceMapper.class, "namespaceMapper", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null)
      }, new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements",
              Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",
                  Map.of("notEquals", "check", "property", "calrovo.connector.operation"),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }), "jakarta.annotation.Nonnull", Map.of(),
              "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),
              "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),
              "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.Factory", Map.of(),
              "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                  new AnnotationValue("io.micronaut.context.annotation.Requires",
                      Map.of("notEquals", "check", "property", "calrovo.connector.operation"),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }), "jakarta.annotation.Nonnull", Map.of(),
              "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
              "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
          false, false));
    } catch(Throwable e) {
      FAILURE = e;
    }
    // The bean is only created when the connector operation is not "check".
    PRE_CONDITIONS = new Condition[] {new MatchesPropertyCondition("calrovo.connector.operation",
        "check", null, MatchesPropertyCondition.Condition.NOT_EQUALS)
    };
    POST_CONDITIONS = new Condition[] {};
  }

  @Override
  public BeanDefinition load() {
	  return new $DefaultDestinationCatalogFactory$SyncCatalog0$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    DefaultDestinationCatalogFactory factoryBean = ((DefaultBeanContext) context).getBean(resolutionContext, DefaultDestinationCatalogFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.syncCatalog((ConfiguredCalrovoCatalog) super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (DestinationStreamFactory) super.getBeanForConstructorArgument(resolutionContext, context, 1, null), (TableNameResolver) super.getBeanForConstructorArgument(resolutionContext, context, 2, null), (NamespaceMapper) super.getBeanForConstructorArgument(resolutionContext, context, 3, null));
  }

  protected $DefaultDestinationCatalogFactory$SyncCatalog0$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
  }

  public $DefaultDestinationCatalogFactory$SyncCatalog0$Definition() {
    this(DestinationCatalog.class, CONSTRUCTOR);
  }

  // Falls back to the class name when the Singleton class cannot be loaded.
  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
