package io.calrovo.cdk.load.task.implementor;

import io.calrovo.cdk.load.state.CheckpointManager;
import io.calrovo.cdk.load.state.SyncManager;
import io.calrovo.cdk.load.write.DestinationWriter;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultTeardownTaskFactory$Definition extends
    AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Secondary",
      Map.of(), "jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),Map.of("io.micronaut.context.annotation.Secondary",
      Map.of(), "jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Secondary"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),false,false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(DefaultTeardownTaskFactory.class,
          "<init>",
          new Argument[] {
              Argument.of(CheckpointManager.class, "checkpointManager",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),false,false),new Argument[]{Argument.ofTypeVariable(Object.class, "K"),Argument.ofTypeVariable(Object.class, "T")}),Argument.of(SyncManager.class, "syncManager",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),false,false),null),Argument.of(DestinationWriter.class, "destination",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),false,false),null) },
          new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),Map.of(),Map.of("jakarta.annotation.Nonnull", Map.of()),Map.of(),false,false));
    } catch(Throwable e) {
      $FAILURE = e;
      $CONSTRUCTOR = null;
    }
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
    return this.inject(resolutionContext, beanContext, new DefaultTeardownTaskFactory((CheckpointManager)super.getBeanForConstructorArgument(resolutionContext, beanContext, 0, null), (SyncManager)super.getBeanForConstructorArgument(resolutionContext, beanContext, 1, null), (DestinationWriter)super.getBeanForConstructorArgument(resolutionContext, beanContext, 2, null)));
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object instance) {
    return super.inject(resolutionContext, beanContext, instance);
  }

  public $DefaultTeardownTaskFactory$Definition() {
    this(io.calrovo.cdk.load.task.implementor.DefaultTeardownTaskFactory.class, $CONSTRUCTOR);
  }

  protected $DefaultTeardownTaskFactory$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, (Condition[])(new Condition[0]), (Condition[])(new Condition[0]), $FAILURE);
  }

  public BeanDefinition load() {
    return new $DefaultTeardownTaskFactory$Definition();
  }

  public boolean isEnabled(BeanContext context) {
    return true;
  }

  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

}
