package io.calrovo.cdk.load.pipeline.db;

import io.calrovo.cdk.load.file.object_storage.RemoteObject;
import io.calrovo.cdk.load.message.WithStream;
import io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderUploadCompleter;
import io.calrovo.cdk.load.write.db.BulkLoader;
import io.calrovo.cdk.load.write.db.BulkLoaderFactory;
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

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $BulkLoaderTableLoader$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
                  new AnnotationValue(
                      "io.micronaut.context.annotation.Requires",
                      Map.of("bean",$ANN_CLV_BULKLOADERFACTORY()),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
              })
          ,
          "jakarta.inject.Singleton",Map.of()),
      Map.of(
          "jakarta.inject.Scope",Map.of()),
      Map.of(
          "jakarta.inject.Scope",Map.of()),
      Map.of(
          "io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
                  new AnnotationValue(
                      "io.micronaut.context.annotation.Requires",
                      Map.of("bean",$ANN_CLV_BULKLOADERFACTORY()),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
              })
          ,
          "jakarta.inject.Singleton",Map.of()),
      Map.of(
          "jakarta.inject.Scope",List.of(
            "jakarta.inject.Singleton"
          )),
      false,
      false);

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return (BulkLoaderTableLoader) inject(resolutionContext, context,
            new BulkLoaderTableLoader<>((BulkLoaderFactory)super.getBeanForConstructorArgument(resolutionContext, context, 0, null))
    );
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object beanInstance) {
    return super.inject(resolutionContext, context, beanInstance);
  }

  static  AnnotationClassValue $ANN_CLV_BULKLOADERFACTORY() {
    try {
        return new AnnotationClassValue<>(BulkLoaderFactory.class);
    } catch (Throwable e) {
        // ignore
    }
    return new AnnotationClassValue<>("io.calrovo.cdk.load.write.db.BulkLoaderFactory");
  }

  static {
    Condition[] $conditions;
    Throwable failure = null;
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
              BulkLoaderTableLoader.class,
              "<init>",
              new Argument[]{Argument.of(BulkLoaderFactory.class, "bulkLoader",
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
                Argument.ofTypeVariable(WithStream.class, "K"),
                Argument.ofTypeVariable(RemoteObject.class, "T",null,
           new Argument[] {
                Argument.ofTypeVariable(Object.class, "C")
           })})},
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

);
      $TYPE_ARGUMENTS = Map.of(
        "io.calrovo.cdk.load.pipeline.BatchAccumulator",new Argument[] {Argument.of(BulkLoader.class, "S",null,
           new Argument[] {
                Argument.ofTypeVariable(RemoteObject.class, "T",null,
                  new Argument[] {
                        Argument.ofTypeVariable(Object.class, "C")
                  })

           })
           ,Argument.ofTypeVariable(WithStream.class, "K"),Argument.of(ObjectLoaderUploadCompleter.UploadResult.class, "T",null,
           new Argument[] {
                Argument.of(RemoteObject.class, "T")
           })
           ,Argument.of(BulkLoaderTableLoader.LoadResult.class, "U")},
        "io.calrovo.cdk.load.pipeline.db.BulkLoaderTableLoader",new Argument[] {Argument.ofTypeVariable(WithStream.class, "K"),
                Argument.ofTypeVariable(RemoteObject.class, "T",null,
           new Argument[] {
                Argument.ofTypeVariable(Object.class, "C")
           })}
      );
    } catch (Throwable e) {
      failure = e;
      $CONSTRUCTOR = null;
      $TYPE_ARGUMENTS = null;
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
        new AnnotationClassValue[]{$ANN_CLV_BULKLOADERFACTORY()}
      )
    };
    $PRE_CONDITIONS = $conditions;
    $conditions = new Condition[] {
      new MatchesPresenceOfBeansCondition(
        new AnnotationClassValue[]{$ANN_CLV_BULKLOADERFACTORY()})};
    $POST_CONDITIONS = $conditions;
  }

  /**
   * Default constructor.
   */
  public $BulkLoaderTableLoader$Definition() {
    this(BulkLoaderTableLoader.class, $CONSTRUCTOR);

  }

  protected $BulkLoaderTableLoader$Definition(
      Class<BulkLoaderTableLoader> beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  /**
   * @return A new instance of this bean definition
   */
  public BeanDefinition load() {
    return new $BulkLoaderTableLoader$Definition();
  }
}
