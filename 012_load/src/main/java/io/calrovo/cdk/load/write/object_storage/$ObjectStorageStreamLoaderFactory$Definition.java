package io.calrovo.cdk.load.write.object_storage;

import io.calrovo.cdk.load.file.object_storage.ObjectStorageClient;
import io.calrovo.cdk.load.file.object_storage.RemoteObject;
import io.calrovo.cdk.load.state.DestinationStateManager;
import io.calrovo.cdk.load.state.object_storage.ObjectStorageDestinationState;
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

import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Injection bean definition for {@link io.calrovo.cdk.load.write.object_storage.ObjectStorageStreamLoaderFactory}.
 */
@Generated(service="io.micronaut.inject.BeanDefinitionReference")
public class $ObjectStorageStreamLoaderFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    Map.of("io.micronaut.context.annotation.Secondary", Map.of(),"jakarta.inject.Singleton", Map.of()),
    Map.of("jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),
    Map.of("jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),
    Map.of("io.micronaut.context.annotation.Secondary", Map.of(),"jakarta.inject.Singleton", Map.of()),
    Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Secondary"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
    false, false
  );

  private static Throwable $FAILURE;
  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  private static Map $TYPE_ARGUMENTS;
  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ObjectStorageStreamLoaderFactory.class, "<init>", new Argument[]{
        Argument.of(ObjectStorageClient.class,"client", new DefaultAnnotationMetadata(
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          Map.of(),
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          false, false
        )
          ,Argument.ofTypeVariable(RemoteObject.class, "T", null,Argument.ofTypeVariable(Object.class, "C"))),
        Argument.of(DestinationStateManager.class,"destinationStateManager", new DefaultAnnotationMetadata(
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          Map.of(),
          Map.of("jakarta.annotation.Nonnull", Map.of()),
          Map.of(),
          false, false
        )
          ,new Argument[]{Argument.of(ObjectStorageDestinationState.class,"T")})
      },new DefaultAnnotationMetadata(
        Map.of("jakarta.annotation.Nonnull", Map.of()),
        Map.of(),
        Map.of(),
        Map.of("jakarta.annotation.Nonnull", Map.of()),
        Map.of(),
        false, false
      ));
      $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.write.object_storage.ObjectStorageStreamLoaderFactory",new Argument[]{Argument.ofTypeVariable(RemoteObject.class, "T", null,Argument.ofTypeVariable(Object.class, "C")),Argument.ofTypeVariable(OutputStream.class, "U")});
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
    
    return (ObjectStorageStreamLoaderFactory) inject(resolutionContext, context, new ObjectStorageStreamLoaderFactory((ObjectStorageClient) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),(DestinationStateManager) super.getBeanForConstructorArgument(resolutionContext, context, 1, null)));
  }
  
  @Override
  public Object inject(
    BeanResolutionContext resolutionContext,
    BeanContext context,
    Object bean
  ) {
    ObjectStorageStreamLoaderFactory $instance = (ObjectStorageStreamLoaderFactory) bean;
    return super.inject(resolutionContext, context, $instance);
  }

  public $ObjectStorageStreamLoaderFactory$Definition() {
    this(ObjectStorageStreamLoaderFactory.class, $CONSTRUCTOR);
  }

  /**
   * @param type The instance type
   * @param constructor The constructor
   */
  protected $ObjectStorageStreamLoaderFactory$Definition(Class<ObjectStorageStreamLoaderFactory> type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * Returns a new instance of this definition.
   */
  @Override
  public BeanDefinition<?> load()
  {
    return new $ObjectStorageStreamLoaderFactory$Definition();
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
