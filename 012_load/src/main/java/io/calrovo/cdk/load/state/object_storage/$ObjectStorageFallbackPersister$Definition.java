package io.calrovo.cdk.load.state.object_storage;

import io.calrovo.cdk.load.command.DestinationConfiguration;
import io.calrovo.cdk.load.file.object_storage.ObjectStorageClient;
import io.calrovo.cdk.load.file.object_storage.PathFactory;
import io.calrovo.cdk.load.file.object_storage.RemoteObject;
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

/**
 * Injection bean definition for {@link io.calrovo.cdk.load.state.object_storage.ObjectStorageFallbackPersister}.
 */
@Generated(service="io.micronaut.inject.BeanDefinitionReference")
public class $ObjectStorageFallbackPersister$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    Map.of("jakarta.inject.Singleton", Map.of()),
    Map.of("jakarta.inject.Scope", Map.of()),
    Map.of("jakarta.inject.Scope", Map.of()),
    Map.of("jakarta.inject.Singleton", Map.of()),
    Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
    false, false
  );

  private static Throwable $FAILURE;
  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  private static Map $TYPE_ARGUMENTS;
  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ObjectStorageFallbackPersister.class, "<init>", new Argument[]{
        Argument.of(ObjectStorageClient.class,"client", new DefaultAnnotationMetadata(
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          Map.of(),
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          false, false
        )
          ,Argument.ofTypeVariable(RemoteObject.class, "T", null,Argument.of(Object.class, "C"))),
        Argument.of(PathFactory.class,"pathFactory", new DefaultAnnotationMetadata(
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          Map.of(),
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          false, false
        )
          ,null),
        Argument.of(DestinationConfiguration.class,"destinationConfig", new DefaultAnnotationMetadata(
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          Map.of(),
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          false, false
        )
          ,null)
      },new DefaultAnnotationMetadata(
        Map.of("jakarta.annotation.Nonnull", Map.of()),
        Map.of(),
        Map.of(),
        Map.of("jakarta.annotation.Nonnull", Map.of()),
        Map.of(),
        false, false
      ));
      $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.state.DestinationStatePersister",new Argument[]{Argument.of(ObjectStorageDestinationState.class,"T")},"io.calrovo.cdk.load.state.object_storage.ObjectStorageFallbackPersister",new Argument[]{
      });
    } catch(Throwable e) {
      $FAILURE = e;
      $CONSTRUCTOR = null;
      $TYPE_ARGUMENTS = null;
    }
  }
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  @Override
  public Object instantiate(
    BeanResolutionContext resolutionContext,
    BeanContext context
  ) {
    
    return (ObjectStorageFallbackPersister) inject(resolutionContext, context, new ObjectStorageFallbackPersister((ObjectStorageClient) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),(PathFactory) super.getBeanForConstructorArgument(resolutionContext, context, 1, null),(DestinationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 2, null)));
  }
  
  @Override
  public Object inject(
    BeanResolutionContext resolutionContext,
    BeanContext context,
    Object bean
  ) {
    ObjectStorageFallbackPersister $instance = (ObjectStorageFallbackPersister) bean;
    return super.inject(resolutionContext, context, $instance);
  }

  public $ObjectStorageFallbackPersister$Definition() {
    this(ObjectStorageFallbackPersister.class, $CONSTRUCTOR);
  }

  /**
   * @param type The instance type
   * @param constructor The constructor
   */
  protected $ObjectStorageFallbackPersister$Definition(Class<ObjectStorageFallbackPersister> type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * Returns a new instance of this definition.
   */
  @Override
  public BeanDefinition<?> load()
  {
    return new $ObjectStorageFallbackPersister$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }
}
