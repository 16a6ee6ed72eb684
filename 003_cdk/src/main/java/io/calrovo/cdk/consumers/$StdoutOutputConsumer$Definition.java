package io.calrovo.cdk.consumers;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;
import java.util.Optional;

@Generated
/**
 * The bean definition class for {@link StdoutOutputConsumer}.
 */
class $StdoutOutputConsumer$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new MethodReference(StdoutOutputConsumer.class, "<init>", null, new DefaultAnnotationMetadata(
      java.util.Map.of("jakarta.annotation.Nonnull", java.util.Map.of()),
      java.util.Map.of(),
      java.util.Map.of(),
      java.util.Map.of("jakarta.annotation.Nonnull", java.util.Map.of()),
      java.util.Map.of(),
      false, false
  ));

  private static final Map $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.consumers.OutputConsumer", new Argument[] {},
      "io.calrovo.cdk.consumers.StdoutOutputConsumer", new Argument[] {},
      "java.lang.AutoCloseable", new Argument[] {},
      "java.util.function.Consumer", new Argument[] {Argument.of(io.calrovo.protocol.models.v0.CalrovoMessage.class, "T")});

  @Override
  public Object instantiate(BeanResolutionContext $resolution, BeanContext $context) {
    StdoutOutputConsumer $result = (StdoutOutputConsumer) new StdoutOutputConsumer();
    return (StdoutOutputConsumer) this.inject($resolution, $context, $result);
  }

  @Override
  public Object inject(BeanResolutionContext $resolution, BeanContext $context, Object bean) {
    final StdoutOutputConsumer result = (StdoutOutputConsumer) bean;
    return super.inject($resolution, $context, result);
  }

  /**
   * Default constructor.
   */
  public $StdoutOutputConsumer$Definition() {
    this(StdoutOutputConsumer.class, $CONSTRUCTOR);
  }

  /**
   * Constructor taking the bean type and the constructor reference.
   */
  protected $StdoutOutputConsumer$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $StdoutOutputConsumer$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, new PrecalculatedInfo(Optional.<String>of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
  }

}
