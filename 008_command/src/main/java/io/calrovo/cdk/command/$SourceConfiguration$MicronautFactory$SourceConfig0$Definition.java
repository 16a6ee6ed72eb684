package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated
class $SourceConfiguration$MicronautFactory$SourceConfig0$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(SourceConfiguration.MicronautFactory.class, "sourceConfig", new Argument[] {Argument.of(io.calrovo.cdk.command.ConfigurationSpecificationSupplier.class,"pojoSupplier",new DefaultAnnotationMetadata(
          Map.of("jakarta.annotation.Nonnull", Map.of()), 
          Map.of(), 
          Map.of(), 
          Map.of("jakarta.annotation.Nonnull", Map.of()), 
          Map.of(), false, false),new Argument<?>[] {Argument.ofTypeVariable(io.calrovo.cdk.command.ConfigurationSpecification.class,"T","I")}),Argument.of(io.calrovo.cdk.command.SourceConfigurationFactory.class,"factory",new DefaultAnnotationMetadata(
          Map.of("jakarta.annotation.Nonnull", Map.of()), 
          Map.of(), 
          Map.of(), 
          Map.of("jakarta.annotation.Nonnull", Map.of()), 
          Map.of(), false, false),new Argument<?>[] {Argument.ofTypeVariable(io.calrovo.cdk.command.ConfigurationSpecification.class,"I"),Argument.ofTypeVariable(io.calrovo.cdk.command.SourceConfiguration.class,"O")})}, new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), 
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0()), "jakarta.inject.Scope", Map.of()), 
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0()), "jakarta.inject.Scope", Map.of()), 
        Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), 
        Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false));

  @Override
  @SuppressWarnings({"unchecked", "deprecation", "resource"})
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    DefaultBeanContext beanContext = (DefaultBeanContext) context;
    Object parentBean = beanContext.getBean(resolutionContext, SourceConfiguration.MicronautFactory.class, null);
    resolutionContext.markDependentAsFactory();
    SourceConfiguration.MicronautFactory parentBeanCasted = (SourceConfiguration.MicronautFactory) parentBean;
    ConfigurationSpecificationSupplier arg0 = (ConfigurationSpecificationSupplier) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0, null);
    SourceConfigurationFactory arg1 = (SourceConfigurationFactory) super.getBeanForConstructorArgument(resolutionContext, beanContext, 1, null);
    SourceConfiguration result = parentBeanCasted.sourceConfig(arg0,arg1);
    result = (SourceConfiguration) inject(resolutionContext, beanContext, result);
    return result;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context,
      Object bean) {
    SourceConfiguration beanInstance = (SourceConfiguration) bean;
    return super.inject(resolutionContext, context, beanInstance);
  }

  // Falls back to the class name when the annotation class cannot be loaded.
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable $ex) {
    }
    return new AnnotationClassValue("jakarta.inject.Singleton");
  }

  public $SourceConfiguration$MicronautFactory$SourceConfig0$Definition() {
    this(SourceConfiguration.class, $CONSTRUCTOR);
  }

  protected $SourceConfiguration$MicronautFactory$SourceConfig0$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $SourceConfiguration$MicronautFactory$SourceConfig0$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
  }
}
