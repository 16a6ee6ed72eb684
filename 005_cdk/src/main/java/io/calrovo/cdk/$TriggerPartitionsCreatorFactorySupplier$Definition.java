package io.calrovo.cdk;

import io.calrovo.cdk.read.JdbcPartition;
import io.calrovo.cdk.read.JdbcSharedState;
import io.calrovo.cdk.read.JdbcStreamState;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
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

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $TriggerPartitionsCreatorFactorySupplier$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.extract.jdbc.mode", "value", "concurrent_with_cdc"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "calrovo.connector.extract.jdbc.mode", "value", "concurrent_with_cdc"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

  private static final Throwable $FAILURE_TO_LOAD;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INJECTION_METADATA = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      true,
      false,
      false,
      false,
      false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    // A failure while resolving constructor metadata is kept and handed to the superclass.
    Throwable $t = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference conRef = null;
    try {
      conRef = new AbstractInitializableBeanDefinition.MethodReference(TriggerPartitionsCreatorFactorySupplier.class,"<init>",new Argument[] {Argument.of(TriggerPartitionsCreatorFactory.class,"factory",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false),new Argument[] {Argument.ofTypeVariable(JdbcSharedState.class, "A", null, Argument.ZERO_ARGUMENTS),Argument.ofTypeVariable(JdbcStreamState.class, "S", null, new Argument[] {Argument.ofTypeVariable(JdbcSharedState.class, "A", null, Argument.ZERO_ARGUMENTS)}),Argument.ofTypeVariable(JdbcPartition.class, "P", null, new Argument[] {Argument.ofTypeVariable(JdbcStreamState.class, "S", null, new Argument[] {Argument.of(Object.class,"A")})})})},new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
      $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.TriggerPartitionsCreatorFactorySupplier", new Argument[] {Argument.ofTypeVariable(JdbcSharedState.class, "A", null, Argument.ZERO_ARGUMENTS),Argument.ofTypeVariable(JdbcStreamState.class, "S", null, new Argument[] {Argument.of(JdbcSharedState.class,"A")}),Argument.ofTypeVariable(JdbcPartition.class, "P", null, new Argument[] {Argument.of(JdbcStreamState.class,"S")})},"io.calrovo.cdk.read.PartitionsCreatorFactorySupplier", new Argument[] {Argument.of(TriggerPartitionsCreatorFactory.class,"T",null,new Argument[] {Argument.ofTypeVariable(JdbcSharedState.class, "A", null, Argument.ZERO_ARGUMENTS),Argument.ofTypeVariable(JdbcStreamState.class, "S", null, new Argument[] {Argument.of(JdbcSharedState.class,"A")}),Argument.ofTypeVariable(JdbcPartition.class, "P", null, new Argument[] {Argument.of(JdbcStreamState.class,"S")})})},"java.util.function.Supplier", new Argument[] {Argument.of(TriggerPartitionsCreatorFactory.class,"T",null,new Argument[] {Argument.ofTypeVariable(JdbcSharedState.class, "A", null, Argument.ZERO_ARGUMENTS),Argument.ofTypeVariable(JdbcStreamState.class, "S", null, new Argument[] {Argument.of(JdbcSharedState.class,"A")}),Argument.ofTypeVariable(JdbcPartition.class, "P", null, new Argument[] {Argument.of(JdbcStreamState.class,"S")})})});
    } catch (Throwable e) {
      $t = e;
      $TYPE_ARGUMENTS = null;
    }
    $FAILURE_TO_LOAD = $t;
    $CONSTRUCTOR = conRef;
    $PRE_CONDITIONS = new Condition[] {new MatchesPropertyCondition("calrovo.connector.extract.jdbc.mode", "concurrent_with_cdc", null, MatchesPropertyCondition.Condition.EQUALS)};
    $POST_CONDITIONS = new Condition[0];
  }

  @Override
  public BeanDefinition load() {
    return new $TriggerPartitionsCreatorFactorySupplier$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    TriggerPartitionsCreatorFactory factory = (TriggerPartitionsCreatorFactory)super.getBeanForConstructorArgument(resolutionContext, context, 0, null);
    TriggerPartitionsCreatorFactorySupplier supplier = new TriggerPartitionsCreatorFactorySupplier(factory);
    return supplier;
  }

  protected $TriggerPartitionsCreatorFactorySupplier$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INJECTION_METADATA, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE_TO_LOAD);
  }

  public $TriggerPartitionsCreatorFactorySupplier$Definition() {
    this(TriggerPartitionsCreatorFactorySupplier.class, $CONSTRUCTOR);
  }
}
