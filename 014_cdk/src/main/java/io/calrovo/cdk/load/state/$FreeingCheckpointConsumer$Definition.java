package io.calrovo.cdk.load.state;

import io.calrovo.cdk.load.message.CheckpointMessage;
import io.calrovo.protocol.models.v0.CalrovoMessage;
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

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import kotlin.Unit;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $FreeingCheckpointConsumer$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Secondary", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Secondary", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Secondary"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
   private static Throwable $FAILURE;
   private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static Map $TYPE_ARGUMENTS;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

   public boolean isEnabled(BeanContext context) {
      return true;
   }

   public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
      return true;
   }

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return ((FreeingCheckpointConsumer)this.inject(resolutionContext, context, (FreeingCheckpointConsumer)(new FreeingCheckpointConsumer((Consumer)super.getBeanForConstructorArgument(resolutionContext, context, 0, null)))));
   }

   @Override
   public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
      return super.inject(resolutionContext, context, bean);
   }

   public $FreeingCheckpointConsumer$Definition() {
      this(FreeingCheckpointConsumer.class, $CONSTRUCTOR);
   }

   protected $FreeingCheckpointConsumer$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
   }

   public BeanDefinition load() {
      return new $FreeingCheckpointConsumer$Definition();
   }

   static {
      try {
         $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(FreeingCheckpointConsumer.class, "<init>", new Argument[]{Argument.of(Consumer.class, "consumer", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), new Argument[]{Argument.of(CalrovoMessage.class, "T")})}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
         $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.state.FreeingCheckpointConsumer", new Argument[0], "kotlin.Function", new Argument[]{Argument.of(Unit.class, "R")}, "kotlin.jvm.functions.Function2", new Argument[]{Argument.of(Reserved.class, "P1", (AnnotationMetadata)null, new Argument[]{Argument.of(CheckpointMessage.class, "T")}), Argument.of(Unit.class, "R")});
      } catch (Throwable e) {
         $FAILURE = e;
         $CONSTRUCTOR = null;
         $TYPE_ARGUMENTS = null;
      }

      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
   }
}
