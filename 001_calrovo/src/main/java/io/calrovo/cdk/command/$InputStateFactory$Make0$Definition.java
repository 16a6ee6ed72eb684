package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesMissingPropertyCondition;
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

/**
 * Generated bean definition for
 * {@link io.calrovo.cdk.command.InputStateFactory#make(String)}
 *
 * @Generated
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $InputStateFactory$Make0$Definition extends
    AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[]{new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(),
      "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope",
      Map.of("value", loadSingletonClassValue())), Map.of("io.micronaut.context.annotation.DefaultScope",
      Map.of("value", loadSingletonClassValue())), Map.of("io.micronaut.context.annotation.Factory",
      Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of(
      "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
      false, false), new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements",
      Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
      Map.of("missingProperty", "calrovo.connector.state.resource"),
      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull",
      Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements",
      Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
      Map.of("missingProperty", "calrovo.connector.state.resource"),
      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull",
      Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false, false)});

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  @Override
  public Object instantiate(BeanResolutionContext context, BeanContext beanContext) {
    final InputStateFactory factory = ((DefaultBeanContext) beanContext).getBean(context, InputStateFactory.class, null);
    context.markDependentAsFactory();
    final InputState $bean = factory.make((String) getPropertyPlaceholderValueForConstructorArgument(context, beanContext,
            0, "${calrovo.connector.state.json}"));
    return inject(context, beanContext, $bean);
  }

  @Override
  public Object inject(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext,
      Object $instance) {
    return super.inject($beanResolutionContext, $beanContext, $instance);
  }

  static AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  static {
    try {
      final Argument<String> $CONSTRUCTOR_contentArg = Argument.<String>of(String.class, "json",
            new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Value", Map.of("value",
            "${calrovo.connector.state.json}"), "jakarta.annotation.Nullable", Map.of()), Map.of(
            "jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()),
            Map.of("io.micronaut.context.annotation.Value", Map.of("value",
            "${calrovo.connector.state.json}"), "jakarta.annotation.Nullable", Map.of()), Map.of(
            "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")), true, false),
            null);

      final DefaultAnnotationMetadata $CONSTRUCTOR_ANN_MD = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory",
          Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value",
          new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingProperty", "calrovo.connector.state.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull",
          Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of(
          "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
          "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope",
          Map.of("value", loadSingletonClassValue()), "jakarta.inject.Scope", Map.of()), Map.of(
          "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements",
          Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
          Map.of("missingProperty", "calrovo.connector.state.resource"),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull",
          Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of(
          "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
          "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(InputStateFactory.class, "make", new Argument[]{$CONSTRUCTOR_contentArg}, $CONSTRUCTOR_ANN_MD);
    } catch (Throwable e) {
      $FAILURE = e;
      $CONSTRUCTOR = null;
    }
  }

  static {
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false
    );
  }

  /**
   * Default constructor.
   */
  public $InputStateFactory$Make0$Definition() {
    this(InputState.class, $CONSTRUCTOR);
  }

  protected $InputStateFactory$Make0$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $CONDITIONS_0, $CONDITIONS_1, $FAILURE);
  }

  private static final Condition[] $CONDITIONS_0 = new Condition[]{new MatchesMissingPropertyCondition("calrovo.connector.state.resource")};

  private static final Condition[] $CONDITIONS_1 = new Condition[]{};

  @Override
  @SuppressWarnings("unchecked")
  public BeanDefinition load() {
    return new $InputStateFactory$Make0$Definition();
  }
}
