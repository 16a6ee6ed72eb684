package io.calrovo.cdk.load.factory.object_storage;

import io.calrovo.cdk.load.write.object_storage.ObjectLoader;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ObjectLoaderQueueBeanFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), 
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())), 
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())), 
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), 
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), 
      false, 
      false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ObjectLoaderQueueBeanFactory.class, "<init>", new Argument[]{Argument.of(ObjectLoader.class, "loader", new DefaultAnnotationMetadata(
      Map.of("jakarta.annotation.Nonnull", Map.of()), 
      Map.of(), 
      Map.of(), 
      Map.of("jakarta.annotation.Nonnull", Map.of()), 
      Map.of(), 
      false, 
      false), (Argument[])null)}, new DefaultAnnotationMetadata(
      Map.of("jakarta.annotation.Nonnull", Map.of()), 
      Map.of(), 
      Map.of(), 
      Map.of("jakarta.annotation.Nonnull", Map.of()), 
      Map.of(), 
      false, 
      false));
    } catch (Throwable e) {
      $FAILURE = e;
      $CONSTRUCTOR = null;
    }

    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false);
  }

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    ObjectLoaderQueueBeanFactory $instance = new ObjectLoaderQueueBeanFactory((ObjectLoader)super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
    $instance = (ObjectLoaderQueueBeanFactory)this.inject(resolutionContext, context, $instance);
    return $instance;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    return super.inject(resolutionContext, context, bean);
  }

  static AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  public $ObjectLoaderQueueBeanFactory$Definition() {
    this(ObjectLoaderQueueBeanFactory.class, $CONSTRUCTOR);
  }

  protected $ObjectLoaderQueueBeanFactory$Definition(Class $type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super($type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public BeanDefinition load() {
    return new $ObjectLoaderQueueBeanFactory$Definition();
  }

  public boolean isEnabled(BeanContext context) {
    return true;
  }

  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }
}
