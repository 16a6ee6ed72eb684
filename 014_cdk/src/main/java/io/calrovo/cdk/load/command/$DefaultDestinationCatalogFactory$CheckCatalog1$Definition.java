package io.calrovo.cdk.load.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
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
import io.micronaut.inject.qualifiers.Qualifiers;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultDestinationCatalogFactory$CheckCatalog1$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[] {(AnnotationMetadata) new DefaultAnnotationMetadata(Map.of(
      "io.micronaut.context.annotation.Factory", Map.of(),
      "jakarta.inject.Singleton", Map.of()
  ), Map.of(
      "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())
  ), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())), Map.of(
      "io.micronaut.context.annotation.Factory", Map.of(),
      "jakarta.inject.Singleton", Map.of()
  ), Map.of(
      "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")
  ), false, false), (AnnotationMetadata) new DefaultAnnotationMetadata(Map.of(
      "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {(AnnotationValue) new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.operation", "value", "check"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "jakarta.annotation.Nonnull", Map.of(),
      "jakarta.inject.Singleton", Map.of()
  ), Map.of(
      "jakarta.inject.Scope", Map.of()
  ), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {(AnnotationValue) new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.operation", "value", "check"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "jakarta.annotation.Nonnull", Map.of(),
      "jakarta.inject.Singleton", Map.of()
  ), Map.of(
      "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
  ), false, false)});

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  @Override
  public BeanDefinition load() {
    return new $DefaultDestinationCatalogFactory$CheckCatalog1$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext $beanResolutionContext,
      BeanContext $beanContext) {
    // The catalog is produced by the factory bean's checkCatalog method
    DefaultDestinationCatalogFactory $bean = (DefaultDestinationCatalogFactory)((DefaultBeanContext)$beanContext).getBean($beanResolutionContext, DefaultDestinationCatalogFactory.class, null);
    $beanResolutionContext.markDependentAsFactory();
    return $bean.checkCatalog((String) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 0, Qualifiers.byName("checkNamespace")), (NamespaceMapper) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 1, null));
  }

  protected $DefaultDestinationCatalogFactory$CheckCatalog1$Definition(Class $type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor) {
    super($type, $constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $DefaultDestinationCatalogFactory$CheckCatalog1$Definition() {
    this(DestinationCatalog.class, $CONSTRUCTOR);
  }

  // Falls back to the class name when the annotation class cannot be loaded
  private static final AnnotationClassValue singletonClassValue() {
    try {
      return  new AnnotationClassValue(Singleton.class);
     } catch (Throwable e) {
      return  new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  static {
    Throwable $throwable$ = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference $reference$;
    try {
      $reference$ = new AbstractInitializableBeanDefinition.MethodReference(DefaultDestinationCatalogFactory.class, "checkCatalog",new Argument[]{Argument.of(String.class,"checkNamespace",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of(),"jakarta.inject.Named", Map.of("value", "checkNamespace")), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.annotation.Nullable", Map.of(),"jakarta.inject.Named", Map.of("value", "checkNamespace")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false),null),Argument.of(NamespaceMapper.class,"namespaceMapper",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false),null)},new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(),"io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {(AnnotationValue) new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.operation", "value", "check"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),"jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),"jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Factory", Map.of(),"io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {(AnnotationValue) new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.operation", "value", "check"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false));
    } catch (Throwable e) {
      $reference$ = null;
      $throwable$ = e;
    }
    $FAILURE = $throwable$;
    $CONSTRUCTOR = $reference$;
  }

  static {
    $PRE_CONDITIONS = new Condition[] {new MatchesPropertyCondition("calrovo.connector.operation", "check", null, MatchesPropertyCondition.Condition.EQUALS)};
    $POST_CONDITIONS = new Condition[] {};
  }
}
