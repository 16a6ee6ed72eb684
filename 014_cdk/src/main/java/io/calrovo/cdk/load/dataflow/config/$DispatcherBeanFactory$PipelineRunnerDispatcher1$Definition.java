package io.calrovo.cdk.load.dataflow.config;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/** Bean definition for the pipelineRunnerScope bean built by {@link DispatcherBeanFactory}. */
@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DispatcherBeanFactory$PipelineRunnerDispatcher1$Definition
    extends AbstractInitializableBeanDefinitionAndReference<CoroutineScope> {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final Throwable $FAILURE;

  /** The injectable annotation metadata. */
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
      )
      ,new DefaultAnnotationMetadata(
        Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named",Map.of("value", "pipelineRunnerScope"),"jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named",Map.of("value", "pipelineRunnerScope"),"jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
        false,
        false
      )    }
  );

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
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

  @Override
  public BeanDefinition<CoroutineScope> load() {
    return new $DispatcherBeanFactory$PipelineRunnerDispatcher1$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  /**
   * @param resolutionContext The resolution context
   * @param context The context
   * @return The instance
   */
  public CoroutineScope instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    DispatcherBeanFactory factoryBean = ((DefaultBeanContext) context).getBean(resolutionContext, DispatcherBeanFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.pipelineRunnerDispatcher((CoroutineDispatcher) getBeanForConstructorArgument(resolutionContext, context, 0, Qualifiers.byName("pipelineRunnerDispatcher")));
  }

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(
        DispatcherBeanFactory.class, 
        "pipelineRunnerDispatcher", new Argument[] {
          Argument.of(CoroutineDispatcher.class, "dispatcher",
          new DefaultAnnotationMetadata(
            Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named",Map.of("value", "pipelineRunnerDispatcher")),
            Map.of("jakarta.inject.Qualifier", Map.of()),
            Map.of("jakarta.inject.Qualifier", Map.of()),
            Map.of("jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named",Map.of("value", "pipelineRunnerDispatcher")),
            Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
            false,
            false
          ), null)
        }, 
        new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.of(),"jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named",Map.of("value", "pipelineRunnerScope"),"jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),"jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),"jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),
          Map.of("io.micronaut.context.annotation.Factory", Map.of(),"jakarta.annotation.Nonnull", Map.of(),"jakarta.inject.Named",Map.of("value", "pipelineRunnerScope"),"jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),"jakarta.inject.Qualifier", List.of("jakarta.inject.Named"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
          false,
          false
        )
      );
    } catch (Throwable e) {
      failure = e;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
  }

  protected $DispatcherBeanFactory$PipelineRunnerDispatcher1$Definition(
    Class beanType,
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference
  ) {
    super(
      beanType,
      constructorReference,
      $ANNOTATION_METADATA,
      null,
      null,
      null,
      null,
      null,
      $INFO,
      new Condition[0],
      new Condition[0],
      $FAILURE
    );
  }

  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable $e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  /** Default constructor. */
  public $DispatcherBeanFactory$PipelineRunnerDispatcher1$Definition() {
    this(CoroutineScope.class, $CONSTRUCTOR);
  }
}
