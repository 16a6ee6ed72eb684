package io.calrovo.cdk.load.factory.object_storage;

import io.calrovo.cdk.load.message.DestinationRecordRaw;
import io.calrovo.cdk.load.message.PartitionedQueue;
import io.calrovo.cdk.load.message.PipelineEvent;
import io.calrovo.cdk.load.message.StreamKey;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link
 * ObjectLoaderQueueBeanFactory#recordQueue(int)}. Constructs a {@link PartitionedQueue} of
 * {@link PipelineEvent}s carrying {@link DestinationRecordRaw} messages.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
@SuppressWarnings("unchecked")
public class $ObjectLoaderQueueBeanFactory$RecordQueue3$Definition
  extends AbstractInitializableBeanDefinitionAndReference
{

  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
    new AnnotationMetadata[] {
      new DefaultAnnotationMetadata(
        Map.of(
          "io.micronaut.context.annotation.Factory",
          Map.of(),
          "jakarta.inject.Singleton",
          Map.of()
        ),
        Map.of(
          "io.micronaut.context.annotation.DefaultScope",
          Map.of(
            "value",
            $ObjectLoaderQueueBeanFactory$RecordQueue3$Definition.$micronaut_load_class_value_0()
          )
        ),
        Map.of(
          "io.micronaut.context.annotation.DefaultScope",
          Map.of(
            "value",
            $ObjectLoaderQueueBeanFactory$RecordQueue3$Definition.$micronaut_load_class_value_0()
          )
        ),
        Map.of(
          "io.micronaut.context.annotation.Factory",
          Map.of(),
          "jakarta.inject.Singleton",
          Map.of()
        ),
        Map.of(
          "io.micronaut.context.annotation.DefaultScope",
          List.of(
            "io.micronaut.context.annotation.Factory"
          )
        ),
        false,
        false
      ),
      new DefaultAnnotationMetadata(
        Map.of(
          "jakarta.annotation.Nonnull",
          Map.of(),
          "jakarta.inject.Named",
          Map.of(
            "value",
            "recordQueue"
          ),
          "jakarta.inject.Singleton",
          Map.of()
        ),
        Map.of(
          "jakarta.inject.Qualifier",
          Map.of(),
          "jakarta.inject.Scope",
          Map.of()
        ),
        Map.of(
          "jakarta.inject.Qualifier",
          Map.of(),
          "jakarta.inject.Scope",
          Map.of()
        ),
        Map.of(
          "jakarta.annotation.Nonnull",
          Map.of(),
          "jakarta.inject.Named",
          Map.of(
            "value",
            "recordQueue"
          ),
          "jakarta.inject.Singleton",
          Map.of()
        ),
        Map.of(
          "jakarta.inject.Qualifier",
          List.of(
            "jakarta.inject.Named"
          ),
          "jakarta.inject.Scope",
          List.of(
            "jakarta.inject.Singleton"
          )
        ),
        false,
        false
      )
    }
  );

  /** Literal reference of {@link Singleton} type, falling back to its name if the class can't be loaded. */
  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue( Singleton.class );
    } catch ( Throwable e ) {
      return new AnnotationClassValue( "jakarta.inject.Singleton" );
    }
  }

  /** Failure instance if any. */
  private static final Throwable $FAILURE;

  /** Constructor Argument reference. */
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  /** Type Arguments map. */
  private static Map $TYPE_ARGUMENTS;

  /** Precalculated information. */
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference argumentReference;
    Throwable contextLoadFailure = null;
    try {
      argumentReference = new AbstractInitializableBeanDefinition.MethodReference(
        ObjectLoaderQueueBeanFactory.class /* declaringType */,
        "recordQueue" /* methodName */,
        new Argument[]{         // arguments
          Argument.of(
            int.class,
            "numInputPartitions",
            new DefaultAnnotationMetadata(
              Map.of(
                "jakarta.annotation.Nonnull",
                Map.of(),
                "jakarta.inject.Named",
                Map.of(
                  "value",
                  "numInputPartitions"
                )
              ),
              Map.of(
                "jakarta.inject.Qualifier",
                Map.of()
              ),
              Map.of(
                "jakarta.inject.Qualifier",
                Map.of()
              ),
              Map.of(
                "jakarta.annotation.Nonnull",
                Map.of(),
                "jakarta.inject.Named",
                Map.of(
                  "value",
                  "numInputPartitions"
                )
              ),
              Map.of(
                "jakarta.inject.Qualifier",
                List.of(
                  "jakarta.inject.Named"
                )
              ),
              false,
              false
            ),
            null
          )
        },
        new DefaultAnnotationMetadata(
          Map.of(
            "io.micronaut.context.annotation.Factory",
            Map.of(),
            "jakarta.annotation.Nonnull",
            Map.of(),
            "jakarta.inject.Named",
            Map.of(
              "value",
              "recordQueue"
            ),
            "jakarta.inject.Singleton",
            Map.of()
          ),
          Map.of(
            "io.micronaut.context.annotation.DefaultScope",
            Map.of(
              "value",
              $ObjectLoaderQueueBeanFactory$RecordQueue3$Definition.$micronaut_load_class_value_0()
            ),
            "jakarta.inject.Qualifier",
            Map.of(),
            "jakarta.inject.Scope",
            Map.of()
          ),
          Map.of(
            "io.micronaut.context.annotation.DefaultScope",
            Map.of(
              "value",
              $ObjectLoaderQueueBeanFactory$RecordQueue3$Definition.$micronaut_load_class_value_0()
            ),
            "jakarta.inject.Qualifier",
            Map.of(),
            "jakarta.inject.Scope",
            Map.of()
          ),
          Map.of(
            "io.micronaut.context.annotation.Factory",
            Map.of(),
            "jakarta.annotation.Nonnull",
            Map.of(),
            "jakarta.inject.Named",
            Map.of(
              "value",
              "recordQueue"
            ),
            "jakarta.inject.Singleton",
            Map.of()
          ),
          Map.of(
            "io.micronaut.context.annotation.DefaultScope",
            List.of(
              "io.micronaut.context.annotation.Factory"
            ),
            "jakarta.inject.Qualifier",
            List.of(
              "jakarta.inject.Named"
            ),
            "jakarta.inject.Scope",
            List.of(
              "jakarta.inject.Singleton"
            )
          ),
          false,
          false
        )
      );
      $TYPE_ARGUMENTS = Map.of(
        "io.calrovo.cdk.load.message.PartitionedQueue",
        new Argument[]{
          Argument.of(
            PipelineEvent.class,
            "T",
            null,
            new Argument[]{
              Argument.of(
                StreamKey.class,
                "K"
              ),
              Argument.of(
                DestinationRecordRaw.class,
                "T"
              )
            }
          )
        },
        "io.calrovo.cdk.load.util.CloseableCoroutine",
        new Argument[]{}
      );
    } catch ( Throwable e ) {
      contextLoadFailure = e;
      argumentReference = null;
      $TYPE_ARGUMENTS = null;
    }
    $CONSTRUCTOR = argumentReference;
    $FAILURE = contextLoadFailure;
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of(
        "jakarta.inject.Singleton"
      ),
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

  /**
   * Creates the bean definition for PartitionedQueue.
   */
  public $ObjectLoaderQueueBeanFactory$RecordQueue3$Definition() {
    this( PartitionedQueue.class, $CONSTRUCTOR );
  }

  /**
   * Constructor with bean type and construction element.
   *
   * @param beanType                        The bean type
   * @param constructor                     The constructor
   */
  protected $ObjectLoaderQueueBeanFactory$RecordQueue3$Definition(
    Class<PartitionedQueue> beanType,
    io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
  ) {
    super( beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[]{}, new Condition[]{}, $FAILURE );
  }

  @Override
  @NonNull
  public BeanDefinition<PartitionedQueue> load() {
    return new $ObjectLoaderQueueBeanFactory$RecordQueue3$Definition();
  }

  /**
   * Override AbstractInitializableBeanDefinition's instantiate.
   *
   * @param $beanResolutionContext The bean resolution context
   * @param $beanContext           The DI context
   * @return The created bean
   */
  @Override
  @NonNull
  public PartitionedQueue instantiate(
    @NonNull BeanResolutionContext $beanResolutionContext,
    @NonNull BeanContext $beanContext
  ) {
    ObjectLoaderQueueBeanFactory $factoryBean = (ObjectLoaderQueueBeanFactory) ((DefaultBeanContext) $beanContext).getBean($beanResolutionContext, ObjectLoaderQueueBeanFactory.class, null);
    $beanResolutionContext.markDependentAsFactory();
    PartitionedQueue $bean = (PartitionedQueue) $factoryBean.recordQueue(((Number) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 0, Qualifiers.byName("numInputPartitions"))).intValue());
    $bean = (PartitionedQueue) inject( $beanResolutionContext, $beanContext, $bean );
    return $bean;
  }

  /**
   * Injects the given object with the configuration.
   *
   * @param resolutionContext The bean resolution context
   * @param injectionContext  The bean context
   * @param object            The object
   * @return The injected object
   */
  @Override
  public Object inject(
    BeanResolutionContext resolutionContext,
    BeanContext injectionContext,
    Object object

  ) {
    return super.inject( resolutionContext, injectionContext, object );
  }

  @Override
  public boolean isEnabled(
    @NonNull BeanContext $beanContext,
    @NonNull BeanResolutionContext $resolutionContext
  ) {
    return true;
  }

  @Override
  public boolean isEnabled(
    BeanContext $beanContext
  ) {
    return true;
  }
}
