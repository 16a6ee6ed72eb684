package io.calrovo.cdk.load.factory.object_storage;

import io.calrovo.cdk.load.config.DataChannelMedium;
import io.calrovo.cdk.load.message.ResourceReservingPartitionedQueue;
import io.calrovo.cdk.load.write.object_storage.ObjectLoader;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.core.type.TypeVariableResolver;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Definition for bean factory {@link ObjectLoaderQueueBeanFactory
 * #objectLoaderClampedPartSizeBytes(ResourceReservingPartitionedQueue,DataChannelMedium,List)}.
 */
@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ObjectLoaderQueueBeanFactory$ObjectLoaderClampedPartSizeBytes0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new AnnotationMetadata[] {
      new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),"jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),"jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
    false,
      false
      ),
      new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", objectLoaderClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named", Map.of("value", "objectLoaderClampedPartSizeBytes"),"jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", objectLoaderClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named", Map.of("value", "objectLoaderClampedPartSizeBytes"),"jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
    false,
      false
      )
      });
  
  private static Throwable $FAILURE;
  
  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
  
  private static final Condition[] $PRE_CONDITIONS;
  
  private static final Condition[] $POST_CONDITIONS;
  
  static  {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ObjectLoaderQueueBeanFactory.class,"objectLoaderClampedPartSizeBytes",new Argument[]{Argument.of(ResourceReservingPartitionedQueue.class,"queue",new DefaultAnnotationMetadata(
      Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named", Map.of("value", "objectLoaderPartQueue")),
      Map.of("jakarta.inject.Qualifier", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of()),
      Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named", Map.of("value", "objectLoaderPartQueue")),
      Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
    false,
      false
      ),new Argument[]{Argument.ofTypeVariable(Object.class,"T")}),Argument.of(DataChannelMedium.class,"dataChannelMedium",new DefaultAnnotationMetadata(
      Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named", Map.of("value", "dataChannelMedium")),
      Map.of("jakarta.inject.Qualifier", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of()),
      Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named", Map.of("value", "dataChannelMedium")),
      Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
    false,
      false
      ),null),Argument.of(List.class,"dataChannelSocketPaths",new DefaultAnnotationMetadata(
      Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named", Map.of("value", "dataChannelSocketPaths")),
      Map.of("jakarta.inject.Qualifier", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of()),
      Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named", Map.of("value", "dataChannelSocketPaths")),
      Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
    false,
      false
      ),new Argument[]{Argument.of(String.class,"E")})},new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),"io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", objectLoaderClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named", Map.of("value", "objectLoaderClampedPartSizeBytes"),"jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),"jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),"jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),"io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", objectLoaderClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named", Map.of("value", "objectLoaderClampedPartSizeBytes"),"jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),"jakarta.inject.Qualifier", List.of("jakarta.inject.Named"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
    false,
      false
      ));
    } catch(Throwable e) {
      $FAILURE = e;
      $CONSTRUCTOR = null;
    }
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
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
    $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{objectLoaderClassValue()})};$POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{objectLoaderClassValue()})};}

    @Override
          public Object instantiate(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext) {
          ObjectLoaderQueueBeanFactory $bean = ((DefaultBeanContext)$beanContext).getBean($beanResolutionContext,ObjectLoaderQueueBeanFactory.class,null);
          $beanResolutionContext.markDependentAsFactory();
        return $bean.objectLoaderClampedPartSizeBytes((ResourceReservingPartitionedQueue) super.getBeanForConstructorArgument($beanResolutionContext,$beanContext,0,Qualifiers.byName("objectLoaderPartQueue")),(DataChannelMedium) super.getBeanForConstructorArgument($beanResolutionContext,$beanContext,1,Qualifiers.byName("dataChannelMedium")),(List) super.getBeansOfTypeForConstructorArgument($beanResolutionContext,$beanContext,2,((TypeVariableResolver)((AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR).arguments[2]).getTypeParameters()[0],Qualifiers.byName("dataChannelSocketPaths")));}
      
    static AnnotationClassValue singletonClassValue() {
        try {
          { return new AnnotationClassValue(Singleton.class); }
        } catch(Throwable e) {
          return new AnnotationClassValue("jakarta.inject.Singleton");
        }
        
      }
      
      static AnnotationClassValue objectLoaderClassValue() {
        try {
          { return new AnnotationClassValue(ObjectLoader.class); }
        } catch(Throwable e) {
          return new AnnotationClassValue("io.calrovo.cdk.load.write.object_storage.ObjectLoader");
        }
        
      }
      public $ObjectLoaderQueueBeanFactory$ObjectLoaderClampedPartSizeBytes0$Definition() {
        this(long.class,$CONSTRUCTOR);
      }
      protected $ObjectLoaderQueueBeanFactory$ObjectLoaderClampedPartSizeBytes0$Definition(Class beanType,
          AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType,constructor,$ANNOTATION_METADATA,null,null,null,null,null,$INFO,$PRE_CONDITIONS,$POST_CONDITIONS,$FAILURE);
      }
      
      @Override
          public BeanDefinition load() {
            return new $ObjectLoaderQueueBeanFactory$ObjectLoaderClampedPartSizeBytes0$Definition();
          }
      }
