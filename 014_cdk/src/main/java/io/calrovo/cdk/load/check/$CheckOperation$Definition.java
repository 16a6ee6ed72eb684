package io.calrovo.cdk.load.check;

import io.calrovo.cdk.output.OutputConsumer;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Definition for the 'check' operation. Requires a {@link DestinationChecker} binding.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $CheckOperation$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of(
      "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {(AnnotationValue) new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.operation", "value", "check"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "jakarta.inject.Singleton", Map.of()
  ), Map.of(
      "jakarta.inject.Scope", Map.of()
  ), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {(AnnotationValue) new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.operation", "value", "check"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "jakarta.inject.Singleton", Map.of()
  ), Map.of(
      "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
  ), false, false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  @Override
  public BeanDefinition load() {
    return new $CheckOperation$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext $beanResolutionContext,
      BeanContext $beanContext) {
    return new CheckOperation(
(DestinationChecker) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 0, null), (OutputConsumer) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 1, null));
  }

  protected $CheckOperation$Definition(Class $type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor) {
    super($type, $constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $CheckOperation$Definition() {
    this(CheckOperation.class, $CONSTRUCTOR);
  }

  static {
    Throwable $throwable$ = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference $reference$;
    try {
      $reference$ = new AbstractInitializableBeanDefinition.MethodReference(CheckOperation.class, "<init>",new Argument[]{Argument.of(DestinationChecker.class,"destinationChecker",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false),null),Argument.of(OutputConsumer.class,"outputConsumer",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false),null)},new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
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
