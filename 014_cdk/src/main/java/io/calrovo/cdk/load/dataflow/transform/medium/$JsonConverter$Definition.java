package io.calrovo.cdk.load.dataflow.transform.medium;

import io.calrovo.cdk.load.data.CalrovoValueCoercer;
import io.calrovo.cdk.load.dataflow.config.model.MediumConverterConfig;
import io.calrovo.cdk.load.dataflow.transform.ValueCoercer;
import io.calrovo.cdk.load.dataflow.transform.data.ValidationResultHandler;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JsonConverter$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Singleton", Map.of()),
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
      $ref = new AbstractInitializableBeanDefinition.MethodReference(JsonConverter.class, "<init>", new Argument[] {Argument.of(ValueCoercer.class, "coercer", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null),Argument.of(ValidationResultHandler.class, "validationResultHandler", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null),Argument.of(MediumConverterConfig.class, "converterConfig", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null),Argument.of(CalrovoValueCoercer.class, "calrovoValueCoercer", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
    } catch(Throwable t) {
      $throwable = t;
    }
    $CONSTRUCTOR = $ref;
    $FAILURE = $throwable;
  }

  @Override
  public BeanDefinition<JsonConverter> load() {
    return new $JsonConverter$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    JsonConverter bean = new io.calrovo.cdk.load.dataflow.transform.medium.JsonConverter((io.calrovo.cdk.load.dataflow.transform.ValueCoercer) this.getBeanForConstructorArgument(resolutionContext, context, 0, null),(io.calrovo.cdk.load.dataflow.transform.data.ValidationResultHandler) this.getBeanForConstructorArgument(resolutionContext, context, 1, null),(io.calrovo.cdk.load.dataflow.config.model.MediumConverterConfig) this.getBeanForConstructorArgument(resolutionContext, context, 2, null),(io.calrovo.cdk.load.data.CalrovoValueCoercer) this.getBeanForConstructorArgument(resolutionContext, context, 3, null));
    return bean;
  }

  protected $JsonConverter$Definition(Class<JsonConverter> type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * Default constructor.
   */
  public $JsonConverter$Definition() {
    this(io.calrovo.cdk.load.dataflow.transform.medium.JsonConverter.class, $CONSTRUCTOR);
  }
}
