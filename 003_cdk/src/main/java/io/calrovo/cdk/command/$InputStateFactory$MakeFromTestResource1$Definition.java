package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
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

import java.util.Optional;

@Generated
/**
 * The bean definition class for {@link InputStateFactory#makeFromTestResource}.
 */
class $InputStateFactory$MakeFromTestResource1$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new MethodReference(InputStateFactory.class, "makeFromTestResource", new Argument[] {Argument.of(String.class, "resource", new DefaultAnnotationMetadata(
      java.util.Map.of("io.micronaut.context.annotation.Value", java.util.Map.of("value", "${calrovo.connector.state.resource}"), "jakarta.annotation.Nonnull", java.util.Map.of()),
      java.util.Map.of("jakarta.inject.Qualifier", java.util.Map.of()),
      java.util.Map.of("jakarta.inject.Qualifier", java.util.Map.of()),
      java.util.Map.of("io.micronaut.context.annotation.Value", java.util.Map.of("value", "${calrovo.connector.state.resource}"), "jakarta.annotation.Nonnull", java.util.Map.of()),
      java.util.Map.of("jakarta.inject.Qualifier", java.util.List.of("io.micronaut.context.annotation.Value")),
      true, false
  ), null
)}, new DefaultAnnotationMetadata(
      java.util.Map.of("io.micronaut.context.annotation.Factory", java.util.Map.of(), "io.micronaut.context.annotation.Requirements", java.util.Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("env", new String[] {"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("notEnv", new String[] {"cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("property", "calrovo.connector.state.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", java.util.Map.of(), "jakarta.inject.Singleton", java.util.Map.of()),
      java.util.Map.of("io.micronaut.context.annotation.DefaultScope", java.util.Map.of("value", $micronaut_load_class_value_0()), "jakarta.inject.Scope", java.util.Map.of()),
      java.util.Map.of("io.micronaut.context.annotation.DefaultScope", java.util.Map.of("value", $micronaut_load_class_value_0()), "jakarta.inject.Scope", java.util.Map.of()),
      java.util.Map.of("io.micronaut.context.annotation.Factory", java.util.Map.of(), "io.micronaut.context.annotation.Requirements", java.util.Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("env", new String[] {"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("notEnv", new String[] {"cli"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", java.util.Map.of("property", "calrovo.connector.state.resource"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", java.util.Map.of(), "jakarta.inject.Singleton", java.util.Map.of()),
      java.util.Map.of("io.micronaut.context.annotation.DefaultScope", java.util.List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", java.util.List.of("jakarta.inject.Singleton")),
      false, false
  )
);

  @Override
  public Object instantiate(BeanResolutionContext $resolution, BeanContext $context) {
    final DefaultBeanContext $beanContext = (DefaultBeanContext) $context;
    InputStateFactory $factory = $beanContext.getBean($resolution, InputStateFactory.class, null);
    $resolution.markDependentAsFactory();
    InputState $result = $factory.makeFromTestResource((String) super.getPropertyPlaceholderValueForConstructorArgument($resolution, $context, 0, "${calrovo.connector.state.resource}"));
    return (InputState) this.inject($resolution, $context, $result);
  }

  @Override
  public Object inject(BeanResolutionContext $resolution, BeanContext $context, Object bean) {
    final InputState result = (InputState) bean;
    return super.inject($resolution, $context, result);
  }

  /**
   * Default constructor.
   */
  public $InputStateFactory$MakeFromTestResource1$Definition() {
    this(InputState.class, $CONSTRUCTOR);
  }

  /**
   * Constructor taking the bean type and the constructor reference.
   */
  protected $InputStateFactory$MakeFromTestResource1$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $InputStateFactory$MakeFromTestResource1$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new PrecalculatedInfo(Optional.<String>of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
  }

  static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(Singleton.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
