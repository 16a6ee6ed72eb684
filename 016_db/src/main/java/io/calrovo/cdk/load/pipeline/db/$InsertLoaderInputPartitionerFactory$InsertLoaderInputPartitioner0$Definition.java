package io.calrovo.cdk.load.pipeline.db;

import io.calrovo.cdk.load.pipeline.InputPartitioner;
import io.calrovo.cdk.load.write.db.InsertLoader;
import io.calrovo.cdk.load.write.db.InsertLoaderRequest;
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
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $InsertLoaderInputPartitionerFactory$InsertLoaderInputPartitioner0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
  
      new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.context.annotation.Factory",Map.of(),
            "jakarta.inject.Singleton",Map.of()),
        Map.of(
            "io.micronaut.context.annotation.DefaultScope",Map.of("value",$ANN_CLV_SINGLETON())),
        Map.of(
            "io.micronaut.context.annotation.DefaultScope",Map.of("value",$ANN_CLV_SINGLETON())),
        Map.of(
            "io.micronaut.context.annotation.Factory",Map.of(),
            "jakarta.inject.Singleton",Map.of()),
        Map.of(
            "io.micronaut.context.annotation.DefaultScope",List.of(
              "io.micronaut.context.annotation.Factory"
            )),
        false,
        false
      ),
          new DefaultAnnotationMetadata(
          Map.of(
              "io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
                      new AnnotationValue(
                          "io.micronaut.context.annotation.Requires",
                          Map.of("bean",insertLoaderClassValue()),
                          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                  })
              ,
              "jakarta.annotation.Nonnull",Map.of(),
              "jakarta.inject.Singleton",Map.of()),
          Map.of(
              "jakarta.inject.Scope",Map.of()),
          Map.of(
              "jakarta.inject.Scope",Map.of()),
          Map.of(
              "io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
                      new AnnotationValue(
                          "io.micronaut.context.annotation.Requires",
                          Map.of("bean",insertLoaderClassValue()),
                          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                  })
              ,
              "jakarta.annotation.Nonnull",Map.of(),
              "jakarta.inject.Singleton",Map.of()),
          Map.of(
              "jakarta.inject.Scope",List.of(
                "jakarta.inject.Singleton"
              )),
          false,
          false)
        );

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    InsertLoaderInputPartitionerFactory $factoryBean$ = ((DefaultBeanContext) context).getBean(resolutionContext, InsertLoaderInputPartitionerFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return (InputPartitioner) inject(resolutionContext, context,
            $factoryBean$.insertLoaderInputPartitioner((InsertLoader)super.getBeanForConstructorArgument(resolutionContext, context, 0, null))
    );
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object beanInstance) {
    return super.inject(resolutionContext, context, beanInstance);
  }

  static  AnnotationClassValue $ANN_CLV_SINGLETON() {
    try {
        return new AnnotationClassValue<>(Singleton.class);
    } catch (Throwable e) {
        // ignore
    }
    return new AnnotationClassValue<>("jakarta.inject.Singleton");
  }

  static  AnnotationClassValue insertLoaderClassValue() {
    try {
        return new AnnotationClassValue<>(InsertLoader.class);
    } catch (Throwable e) {
        // ignore
    }
    return new AnnotationClassValue<>("io.calrovo.cdk.load.write.db.InsertLoader");
  }

  static {
    Condition[] $conditions;
    Throwable failure = null;
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
              InsertLoaderInputPartitionerFactory.class,
              "insertLoaderInputPartitioner",
              new Argument[]{Argument.of(InsertLoader.class, "insertLoader",
              new DefaultAnnotationMetadata(
              Map.of(
                  "jakarta.annotation.Nonnull",Map.of()),
              Map.of(),
              Map.of(),
              Map.of(
                  "jakarta.annotation.Nonnull",Map.of()),
              Map.of(),
              false,
              false)
      ,
      new Argument[] {
                Argument.ofTypeVariable(InsertLoaderRequest.class, "Q")})},
      new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.context.annotation.Factory",Map.of(),
          "io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
                  new AnnotationValue(
                      "io.micronaut.context.annotation.Requires",
                      Map.of("bean",insertLoaderClassValue()),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
              })
          ,
          "jakarta.annotation.Nonnull",Map.of(),
          "jakarta.inject.Singleton",Map.of()),
      Map.of(
          "io.micronaut.context.annotation.DefaultScope",Map.of("value",$ANN_CLV_SINGLETON()),
          "jakarta.inject.Scope",Map.of()),
      Map.of(
          "io.micronaut.context.annotation.DefaultScope",Map.of("value",$ANN_CLV_SINGLETON()),
          "jakarta.inject.Scope",Map.of()),
      Map.of(
          "io.micronaut.context.annotation.Factory",Map.of(),
          "io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
                  new AnnotationValue(
                      "io.micronaut.context.annotation.Requires",
                      Map.of("bean",insertLoaderClassValue()),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
              })
          ,
          "jakarta.annotation.Nonnull",Map.of(),
          "jakarta.inject.Singleton",Map.of()),
      Map.of(
          "io.micronaut.context.annotation.DefaultScope",List.of(
            "io.micronaut.context.annotation.Factory"
          ),
          "jakarta.inject.Scope",List.of(
            "jakarta.inject.Singleton"
          )),
      false,
      false)

);

    } catch (Throwable e) {
      failure = e;
      $CONSTRUCTOR = null;
    }
    $FAILURE = failure;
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
    $conditions = new Condition[]{
      new MatchesPresenceOfClassesCondition(
        new AnnotationClassValue[]{insertLoaderClassValue()}
      )
    };
    $PRE_CONDITIONS = $conditions;
    $conditions = new Condition[] {
      new MatchesPresenceOfBeansCondition(
        new AnnotationClassValue[]{insertLoaderClassValue()})};
    $POST_CONDITIONS = $conditions;
  }

  /**
   * Default constructor.
   */
  public $InsertLoaderInputPartitionerFactory$InsertLoaderInputPartitioner0$Definition() {
    this(InputPartitioner.class, $CONSTRUCTOR);

  }

  protected $InsertLoaderInputPartitionerFactory$InsertLoaderInputPartitioner0$Definition(
      Class<InputPartitioner> beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  /**
   * @return A new instance of this bean definition
   */
  public BeanDefinition load() {
    return new $InsertLoaderInputPartitionerFactory$InsertLoaderInputPartitioner0$Definition();
  }
}
