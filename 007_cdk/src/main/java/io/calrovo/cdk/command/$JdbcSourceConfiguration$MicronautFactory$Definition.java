package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;
import java.util.Optional;

@Generated
class $JdbcSourceConfiguration$MicronautFactory$Definition extends AbstractInitializableBeanDefinition<JdbcSourceConfiguration.MicronautFactory> {
  private static final MethodOrFieldReference $CONSTRUCTOR = new MethodReference(JdbcSourceConfiguration.MicronautFactory.class, "<init>", null, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));

  @Override
  public JdbcSourceConfiguration.MicronautFactory instantiate(BeanResolutionContext $beanResolution, BeanContext $beanContext) {
    return inject($beanResolution, $beanContext, new JdbcSourceConfiguration.MicronautFactory());
  }

  @Override
  public JdbcSourceConfiguration.MicronautFactory inject(BeanResolutionContext $beanResolution, BeanContext $beanContext, JdbcSourceConfiguration.MicronautFactory $bean) {
    final JdbcSourceConfiguration.MicronautFactory $instance = (JdbcSourceConfiguration.MicronautFactory) $bean;
    return super.inject($beanResolution, $beanContext, $instance);
  }

  public $JdbcSourceConfiguration$MicronautFactory$Definition() {
    this(JdbcSourceConfiguration.MicronautFactory.class, $CONSTRUCTOR);
  }

  protected $JdbcSourceConfiguration$MicronautFactory$Definition(Class<JdbcSourceConfiguration.MicronautFactory> type,
      MethodOrFieldReference constructor) {
    super(type, constructor, $JdbcSourceConfiguration$MicronautFactory$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false));
  }
}
