package io.calrovo.cdk.load.write.dlq;

import io.calrovo.cdk.load.command.DestinationConfiguration;
import io.calrovo.cdk.load.command.dlq.ObjectStorageConfig;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.core.annotation.Nullable;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DlqPipelineFactoryFactory$ObjectStorageConfig5$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[]{
        new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Factory",Map.of(),"jakarta.inject.Singleton",Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue())),
            Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue())),
            Map.of("io.micronaut.context.annotation.Factory",Map.of(),"jakarta.inject.Singleton",Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory"))
        ,false,false)
            ,
        new DefaultAnnotationMetadata(
            Map.of("jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Singleton",Map.of()),
            Map.of("jakarta.inject.Scope",Map.of()),
            Map.of("jakarta.inject.Scope",Map.of()),
            Map.of("jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Singleton",Map.of()),
            Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton"))
        ,false,false)
      }
  );

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final PrecalculatedInfo $INFO;

  static {
    Throwable failure = null;
    try {
      $CONSTRUCTOR = new MethodReference(DlqPipelineFactoryFactory.class,"objectStorageConfig",new Argument[]{Argument.of(DestinationConfiguration.class,"destinationConfig",new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nonnull",Map.of()),
                    Map.of(),
                    Map.of(),
                    Map.of("jakarta.annotation.Nonnull",Map.of()),
                    Map.of()
                ,false,false),null)},new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Factory",Map.of(),"jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Singleton",Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),"jakarta.inject.Scope",Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),"jakarta.inject.Scope",Map.of()),
            Map.of("io.micronaut.context.annotation.Factory",Map.of(),"jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Singleton",Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton"))
        ,false,false));
    } catch(Throwable e) {
      failure = e;
      $CONSTRUCTOR = null;
    }
    $FAILURE = failure;
    $INFO = new PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false
    );
  }

  @Override
  public ObjectStorageConfig instantiate(BeanResolutionContext resolutionContext,
      BeanContext context) {
    DlqPipelineFactoryFactory $factory = ((DefaultBeanContext)context).getBean(resolutionContext, DlqPipelineFactoryFactory.class,null);
    resolutionContext.markDependentAsFactory();
    return (ObjectStorageConfig) inject(resolutionContext, context,$factory.objectStorageConfig(
        (DestinationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0,null)));
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context,
      Object instance) {
    return super.inject(resolutionContext, context, instance);
  }

  static AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  /**
   * Default constructor.
   */
  public $DlqPipelineFactoryFactory$ObjectStorageConfig5$Definition() {
    this(ObjectStorageConfig.class,$CONSTRUCTOR);
  }

  protected $DlqPipelineFactoryFactory$ObjectStorageConfig5$Definition(Class type, MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null,$INFO,new Condition[0],new Condition[0],$FAILURE);
  }

  @Override
  @NonNull
  public BeanDefinition load() {
    return new $DlqPipelineFactoryFactory$ObjectStorageConfig5$Definition();
  }

  @Override
  public boolean isEnabled(@NonNull BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(@NonNull BeanContext context,
      @Nullable BeanResolutionContext resolutionContext) {
    return true;
  }
}
