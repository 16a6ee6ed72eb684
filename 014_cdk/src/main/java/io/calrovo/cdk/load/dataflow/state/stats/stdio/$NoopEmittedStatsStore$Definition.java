package io.calrovo.cdk.load.dataflow.state.stats.stdio;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NoopEmittedStatsStore$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
              new AnnotationValue("io.micronaut.context.annotation.Requires", 
                      Map.of("property", "calrovo.destination.core.data-channel.medium", 
                      "value", "STDIO"),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
              )
          }), "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
              new AnnotationValue("io.micronaut.context.annotation.Requires", 
                      Map.of("property", "calrovo.destination.core.data-channel.medium", 
                      "value", "STDIO"),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
              )
          }), "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false, false
  );

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  static {
    Throwable $throwable = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference $ref = null;
    try {
      $ref = new AbstractInitializableBeanDefinition.MethodReference(NoopEmittedStatsStore.class, "<init>", null, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
    } catch(Throwable t) {
      $throwable = t;
    }
    $CONSTRUCTOR = $ref;
    $FAILURE = $throwable;
  }

  @Override
  public BeanDefinition<NoopEmittedStatsStore> load() {
    return new $NoopEmittedStatsStore$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    NoopEmittedStatsStore bean = new io.calrovo.cdk.load.dataflow.state.stats.stdio.NoopEmittedStatsStore();
    return bean;
  }

  protected $NoopEmittedStatsStore$Definition(Class<NoopEmittedStatsStore> type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  /**
   * Default constructor.
   */
  public $NoopEmittedStatsStore$Definition() {
    this(io.calrovo.cdk.load.dataflow.state.stats.stdio.NoopEmittedStatsStore.class, $CONSTRUCTOR);
  }

  private static final Condition[] $PRE_CONDITIONS = new Condition[] {
      new MatchesPropertyCondition("calrovo.destination.core.data-channel.medium","STDIO",null,MatchesPropertyCondition.Condition.EQUALS)
  };

  private static final Condition[] $POST_CONDITIONS = new Condition[] {
  };
}
