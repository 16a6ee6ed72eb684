package io.calrovo.cdk.load.pipeline.db;

import io.calrovo.cdk.load.write.db.InsertLoader;
import io.calrovo.cdk.load.write.db.InsertLoaderRequest;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Micronaut bean definition for {@link io.calrovo.cdk.load.pipeline.db.InsertLoaderPipeline},
 * registered only when an {@link InsertLoader} bean is present.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $InsertLoaderPipeline$Definition
    extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA =
      new DefaultAnnotationMetadata(
          Map.of(
              "io.micronaut.context.annotation.Requirements",
              Map.of(
                  "value",
                  new AnnotationValue[] {
                    new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
                        Map.of("bean", $getInsertLoaderClassValue()),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }),
              "jakarta.inject.Singleton",
              Map.of()),
          Map.of("jakarta.inject.Scope", Map.of()),
          Map.of("jakarta.inject.Scope", Map.of()),
          Map.of(
              "io.micronaut.context.annotation.Requirements",
              Map.of(
                  "value",
                  new AnnotationValue[] {
                    new AnnotationValue(
                        "io.micronaut.context.annotation.Requires",
                        Map.of("bean", $getInsertLoaderClassValue()),
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }),
              "jakarta.inject.Singleton",
              Map.of()),
          Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
          false,
          false);

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INTROSPECTION;

  private static final Condition[] $PRE_START_CONDITIONS;

  private static final Condition[] $POST_CONSTRUCT_CONDITIONS;

  static {
    Throwable failure;
    try {
      $CONSTRUCTOR =
          new AbstractInitializableBeanDefinition.MethodReference(
              InsertLoaderPipeline.class,
              "<init>",
              new Argument[] {
                Argument.of(
                    InsertLoaderRequestBuilderStep.class,
                    "requestBuilderStep",
                    new DefaultAnnotationMetadata(
                        Map.of("jakarta.annotation.Nonnull", Map.of()),
                        Map.of(),
                        Map.of(),
                        Map.of("jakarta.annotation.Nonnull", Map.of()),
                        Map.of(),
                        false,
                        false),
                    new Argument[] {
                      Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")
                    }),
                Argument.of(
                    InsertLoaderRequestExecutorStep.class,
                    "requestExecutorStep",
                    new DefaultAnnotationMetadata(
                        Map.of("jakarta.annotation.Nonnull", Map.of()),
                        Map.of(),
                        Map.of(),
                        Map.of("jakarta.annotation.Nonnull", Map.of()),
                        Map.of(),
                        false,
                        false),
                    new Argument[] {
                      Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")
                    })
              },
              new DefaultAnnotationMetadata(
                  Map.of("jakarta.annotation.Nonnull", Map.of()),
                  Map.of(),
                  Map.of(),
                  Map.of("jakarta.annotation.Nonnull", Map.of()),
                  Map.of(),
                  false,
                  false));
      $TYPE_ARGUMENTS =
          Map.of(
              "io.calrovo.cdk.load.pipeline.LoadPipeline",
              new Argument[0],
              "io.calrovo.cdk.load.pipeline.db.InsertLoaderPipeline",
              new Argument[] {Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")});
      failure = null;
    } catch (Throwable e) {
      $CONSTRUCTOR = null;
      $TYPE_ARGUMENTS = null;
      failure = e;
    }
    $FAILURE = failure;
    $INTROSPECTION =
        new AbstractInitializableBeanDefinition.PrecalculatedInfo(
            Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false,
            false);
    $PRE_START_CONDITIONS =
        new Condition[] {
          new MatchesPresenceOfClassesCondition(
              new AnnotationClassValue[] {$getInsertLoaderClassValue()})
        };
    $POST_CONSTRUCT_CONDITIONS =
        new Condition[] {
          new MatchesPresenceOfBeansCondition(
              new AnnotationClassValue[] {$getInsertLoaderClassValue()})
        };
  }

  @Override
  public Object instantiate(BeanResolutionContext paramBeanResolutionContext,
      BeanContext paramBeanContext) {
    return (InsertLoaderPipeline)
        inject(
            paramBeanResolutionContext,
            paramBeanContext,
            new InsertLoaderPipeline<>(
                (InsertLoaderRequestBuilderStep)
                    super.getBeanForConstructorArgument(
                        paramBeanResolutionContext, paramBeanContext, 0, null),
                (InsertLoaderRequestExecutorStep)
                    super.getBeanForConstructorArgument(
                        paramBeanResolutionContext, paramBeanContext, 1, null)));
  }

  @Override
  public Object inject(BeanResolutionContext paramBeanResolutionContext,
      BeanContext paramBeanContext, Object paramObject) {
    return super.inject(paramBeanResolutionContext, paramBeanContext, paramObject);
  }

  /** Class value for {@link InsertLoader}, falling back to its name when the class can't load. */
  static AnnotationClassValue $getInsertLoaderClassValue() {
    try {
      return new AnnotationClassValue(InsertLoader.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.calrovo.cdk.load.write.db.InsertLoader");
    }
  }

  public $InsertLoaderPipeline$Definition() {
    this(InsertLoaderPipeline.class, $CONSTRUCTOR);
  }

  protected $InsertLoaderPipeline$Definition(Class paramClass,
      AbstractInitializableBeanDefinition.MethodOrFieldReference paramMethodOrFieldReference) {
    super(
        paramClass,
        paramMethodOrFieldReference,
        $ANNOTATION_METADATA,
        null,
        null,
        null,
        null,
        $TYPE_ARGUMENTS,
        $INTROSPECTION,
        $PRE_START_CONDITIONS,
        $POST_CONSTRUCT_CONDITIONS,
        $FAILURE);
  }

  @Override
  public BeanDefinition load() {
    return new $InsertLoaderPipeline$Definition();
  }
}
