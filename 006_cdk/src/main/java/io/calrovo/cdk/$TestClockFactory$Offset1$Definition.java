package io.calrovo.cdk;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.time.Clock;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated
class $TestClockFactory$Offset1$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
      TestClockFactory.class, "offset", null, new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements",
              Map.of("value", new AnnotationValue[] {
                  new AnnotationValue("io.micronaut.context.annotation.Requires",
                      Map.of("env", new String[] {"offset-clock"}),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }),
              "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0()),
              "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0()),
              "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements",
              Map.of("value", new AnnotationValue[] {
                  new AnnotationValue("io.micronaut.context.annotation.Requires",
                      Map.of("env", new String[] {"offset-clock"}),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }),
              "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
              "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
          false, false));

  @Override
  public Clock instantiate(BeanResolutionContext $beanResFtnCtx, BeanContext $beanCtx) {
    TestClockFactory $factory = ((DefaultBeanContext) $beanCtx).getBean($beanResFtnCtx, TestClockFactory.class, null);
    $beanResFtnCtx.markDependentAsFactory();
    return (Clock) inject($beanResFtnCtx, $beanCtx, $factory.offset());
  }

  @Override
  public Object inject(BeanResolutionContext $beanResFtnCtx, BeanContext $beanCtx, Object $bean) {
    return super.inject($beanResFtnCtx, $beanCtx, $bean);
  }

  static AnnotationClassValue loadClassValue0() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  public $TestClockFactory$Offset1$Definition() {
    this(Clock.class, $CONSTRUCTOR);
  }

  protected $TestClockFactory$Offset1$Definition(Class beanClass,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanClass, constructor, $TestClockFactory$Offset1$Definition$Reference.$ANNOTATION_METADATA,
        null, null, null, null, null,
        new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
            false, false, true, false, false, false, false, false));
  }
}
