package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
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
class $JdbcSourceConfiguration$MicronautFactory$JdbcSourceConfig0$Definition extends AbstractInitializableBeanDefinition<JdbcSourceConfiguration> {
  private static final MethodOrFieldReference $CONSTRUCTOR = new MethodReference(JdbcSourceConfiguration.MicronautFactory.class, "jdbcSourceConfig", new Argument[]{Argument.of(ConfigurationJsonObjectSupplier.class, "pojoSupplier", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), Argument.ofTypeVariable(ConfigurationJsonObjectBase.class, "T", "I")), Argument.of(SourceConfigurationFactory.class, "factory", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), Argument.ofTypeVariable(ConfigurationJsonObjectBase.class, "I"), Argument.ofTypeVariable(JdbcSourceConfiguration.class, "O"))},
      new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue()), "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue()), "jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
          false, false));

  @Override
  public JdbcSourceConfiguration instantiate(BeanResolutionContext $beanResolution, BeanContext $beanContext) {
    final Object $factory = ((DefaultBeanContext) $beanContext).getBean($beanResolution, JdbcSourceConfiguration.MicronautFactory.class, null);
    $beanResolution.markDependentAsFactory();
    return inject($beanResolution, $beanContext, ((JdbcSourceConfiguration.MicronautFactory) $factory).jdbcSourceConfig((ConfigurationJsonObjectSupplier) super.getBeanForConstructorArgument($beanResolution, $beanContext, 0, null),(SourceConfigurationFactory) super.getBeanForConstructorArgument($beanResolution, $beanContext, 1, null)));
  }

  @Override
  public JdbcSourceConfiguration inject(BeanResolutionContext $beanResolution, BeanContext $beanContext, JdbcSourceConfiguration $bean) {
    final JdbcSourceConfiguration $instance = (JdbcSourceConfiguration) $bean;
    return super.inject($beanResolution, $beanContext, $instance);
  }

  // Falls back to the class name when the annotation class cannot be loaded.
  static AnnotationClassValue singletonAnnotationClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  public $JdbcSourceConfiguration$MicronautFactory$JdbcSourceConfig0$Definition() {
    this(JdbcSourceConfiguration.class, $CONSTRUCTOR);
  }

  protected $JdbcSourceConfiguration$MicronautFactory$JdbcSourceConfig0$Definition(Class<JdbcSourceConfiguration> type,
      MethodOrFieldReference constructor) {
    super(type, constructor, $JdbcSourceConfiguration$MicronautFactory$JdbcSourceConfig0$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
  }
}
