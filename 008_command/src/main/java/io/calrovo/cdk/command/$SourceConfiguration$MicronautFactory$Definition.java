package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;
import java.util.Optional;

@Generated
class $SourceConfiguration$MicronautFactory$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(SourceConfiguration.MicronautFactory.class, "<init>", null, new DefaultAnnotationMetadata(
        Map.of("jakarta.annotation.Nonnull", Map.of()), 
        Map.of(), 
        Map.of(), 
        Map.of("jakarta.annotation.Nonnull", Map.of()), 
        Map.of(), false, false));

  public $SourceConfiguration$MicronautFactory$Definition() {
    this(SourceConfiguration.MicronautFactory.class, $CONSTRUCTOR);
  }

  protected $SourceConfiguration$MicronautFactory$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $SourceConfiguration$MicronautFactory$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false));
  }

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    SourceConfiguration.MicronautFactory instance = new SourceConfiguration.MicronautFactory();
    instance = (SourceConfiguration.MicronautFactory) inject(resolutionContext, context, instance);
    return instance;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context,
      Object bean) {
    SourceConfiguration.MicronautFactory beanInstance = (SourceConfiguration.MicronautFactory) bean;
    return super.inject(resolutionContext, context, beanInstance);
  }
}
