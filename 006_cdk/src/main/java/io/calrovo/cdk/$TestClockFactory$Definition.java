package io.calrovo.cdk;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;
import java.util.Optional;

@Generated
class $TestClockFactory$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
      TestClockFactory.class, "<init>", null, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));

  @Override
  public TestClockFactory instantiate(BeanResolutionContext $beanResFtnCtx, BeanContext $beanCtx) {
    return (TestClockFactory) inject($beanResFtnCtx, $beanCtx, new TestClockFactory());
  }

  @Override
  public Object inject(BeanResolutionContext $beanResFtnCtx, BeanContext $beanCtx, Object $bean) {
    return super.inject($beanResFtnCtx, $beanCtx, $bean);
  }

  public $TestClockFactory$Definition() {
    this(TestClockFactory.class, $CONSTRUCTOR);
  }

  protected $TestClockFactory$Definition(Class beanClass,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanClass, constructor,
        $TestClockFactory$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null,
        new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false,
            false, false, false));
  }
}
