package io.calrovo.cdk.read;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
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
 * $JdbcSequentialPartitionsCreatorFactory$Definition is the generated {@link BeanDefinition} for
 * {@link JdbcSequentialPartitionsCreatorFactory}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JdbcSequentialPartitionsCreatorFactory$Definition extends
    AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.context.annotation.Requirements",
          Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
              Map.of("property", "calrovo.connector.extract.jdbc.mode", "value", "sequential"),
              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
          "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of(
          "io.micronaut.context.annotation.Requirements",
          Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
              Map.of("property", "calrovo.connector.extract.jdbc.mode", "value", "sequential"),
              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
          "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false, false);

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final Throwable $FAILURE_TO_LOAD;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static Map $TYPE_ARGUMENTS;

  private static final Condition[] $PRECONDITIONS;

  private static final Condition[] $POSTCONDITIONS;

  static {
    Throwable failure = null;
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
          io.calrovo.cdk.read.JdbcSequentialPartitionsCreatorFactory.class, "<init>",
          new Argument[]{
            Argument.of(JdbcPartitionFactory.class, "partitionFactory",
                    new DefaultAnnotationMetadata(
                            Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(),
                            Map.of("jakarta.annotation.Nonnull", Map.of()),
                            Map.of(), false, false), new Argument[]{
                    Argument.ofTypeVariable(
                        JdbcSharedState.class,
                        "A", // String name,
                        null,
                            new Argument[0]
                    ),
                    Argument.ofTypeVariable(
                        JdbcStreamState.class,
                        "S", // String name,
                        null,
                        new Argument[]{
                            Argument.of(
                                JdbcSharedState.class,
                                "A"
                            )
                        }
                    ),
                    Argument.ofTypeVariable(
                        JdbcPartition.class,
                        "P", // String name,
                        null,
                        new Argument[]{
                            Argument.of(
                                JdbcStreamState.class,
                                "S"
                            )
                        }
                    )
            })
          },
          new DefaultAnnotationMetadata(
                    Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(),
                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                    Map.of(), false, false)
      );
      $TYPE_ARGUMENTS = Map.of(
          JdbcPartitionsCreatorFactory.class.getName(),
          new Argument[]{
            // A
            Argument.ofTypeVariable(
                JdbcSharedState.class,
                "A", // String name,
                null,
                    new Argument[0]
            ),
            // S
            Argument.ofTypeVariable(
                JdbcStreamState.class,
                "S", // String name,
                null,
                new Argument[]{
                  Argument.of(
                      JdbcSharedState.class,
                      "A"
                  )
                }
            ),
            // P
            Argument.ofTypeVariable(
                JdbcPartition.class,
                "P", // String name,
                null,
                new Argument[]{
                  Argument.of(
                      JdbcStreamState.class,
                      "S"
                  )
                }
            )
          }, JdbcSequentialPartitionsCreatorFactory.class.getName(),
          new Argument[]{
            // A
            Argument.ofTypeVariable(
                JdbcSharedState.class,
                "A", // String name,
                null,
                    new Argument[0]
            ),
            // S
            Argument.ofTypeVariable(
                JdbcStreamState.class,
                "S", // String name,
                null,
                new Argument[]{
                  Argument.of(
                      JdbcSharedState.class,
                      "A"
                  )
                }
            ),
            // P
            Argument.ofTypeVariable(
                JdbcPartition.class,
                "P", // String name,
                null,
                new Argument[]{
                  Argument.of(
                      JdbcStreamState.class,
                      "S"
                  )
                }
            )
          }, PartitionsCreatorFactory.class.getName(),
          new Argument[0]
      );
    } catch (Throwable throwable) {
      $CONSTRUCTOR = null;
      $TYPE_ARGUMENTS = null;
      failure = throwable;
    }
    $FAILURE_TO_LOAD = failure;
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false, false,
        true, false, false,
        false, false, false);
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
    final JdbcSequentialPartitionsCreatorFactory $bean = new JdbcSequentialPartitionsCreatorFactory<>(
        (JdbcPartitionFactory) super.getBeanForConstructorArgument(
            resolutionContext,
            beanContext, 0, null
        )
    );
    return (JdbcSequentialPartitionsCreatorFactory) inject(resolutionContext, beanContext, $bean);
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    final JdbcSequentialPartitionsCreatorFactory $bean = (JdbcSequentialPartitionsCreatorFactory) bean;
    return super.inject(resolutionContext, context, $bean);
  }

  public $JdbcSequentialPartitionsCreatorFactory$Definition() {
    this(io.calrovo.cdk.read.JdbcSequentialPartitionsCreatorFactory.class, $CONSTRUCTOR);
  }

  protected $JdbcSequentialPartitionsCreatorFactory$Definition(
      Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
  ) {
    super(beanType, constructor, $ANNOTATION_METADATA,
        null, null, 
        null, null, $TYPE_ARGUMENTS, $INFO, $PRECONDITIONS, $POSTCONDITIONS, $FAILURE_TO_LOAD);
  }

  static {
    $PRECONDITIONS = new Condition[]{
      new MatchesPropertyCondition("calrovo.connector.extract.jdbc.mode", "sequential",
          null, MatchesPropertyCondition.Condition.EQUALS
      )
    };
    $POSTCONDITIONS = new Condition[0];
  }

  @Override
  public BeanDefinition load() {
    return new $JdbcSequentialPartitionsCreatorFactory$Definition();
  }
}
