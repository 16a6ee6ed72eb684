package io.calrovo.cdk.load.file;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.conditions.MatchesEnvironmentCondition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $MockTimeProvider$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
         "io.micronaut.context.annotation.Primary",
         Map.of(),
         "io.micronaut.context.annotation.Requirements",
         Map.of(
         "value", new AnnotationValue[]{ new AnnotationValue(
         "io.micronaut.context.annotation.Requires",
         Map.of(
            "env", 
            new String[] { "MockTimeProvider" }
         )
         ,
         AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
         ) }
      )
      ,
         "jakarta.inject.Singleton",
         Map.of()
      )
      ,
      Map.of(
         "jakarta.inject.Qualifier", Map.of(),
         "jakarta.inject.Scope", Map.of()
      )
      ,
      Map.of(
         "jakarta.inject.Qualifier", Map.of(),
         "jakarta.inject.Scope", Map.of()
      )
      ,
      Map.of(
         "io.micronaut.context.annotation.Primary",
         Map.of(),
         "io.micronaut.context.annotation.Requirements",
         Map.of(
         "value", new AnnotationValue[]{ new AnnotationValue(
         "io.micronaut.context.annotation.Requires",
         Map.of(
            "env", 
            new String[] { "MockTimeProvider" }
         )
         ,
         AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
         ) }
      )
      ,
         "jakarta.inject.Singleton",
         Map.of()
      )
      ,
      Map.of(
         "jakarta.inject.Qualifier", 
         List.of(
            "io.micronaut.context.annotation.Primary")
      ,
         "jakarta.inject.Scope", 
         List.of(
            "jakarta.inject.Singleton")
      )
      ,
      false, false
   );
   private static final  Throwable $FAILURE;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR ;
   private static final  AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      true,
      false,
      false,
      false,
      false
   );
   public  BeanDefinition load() {
      return new $MockTimeProvider$Definition();
   }
   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context
) {
      return new MockTimeProvider();
   }
   protected $MockTimeProvider$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference ___constructor) {
      super(beanType, ___constructor , $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_START_CONDITIONS, $PRE_END_CONDITIONS, $FAILURE);
   }
   public $MockTimeProvider$Definition() {
      this(MockTimeProvider.class, $CONSTRUCTOR);
   }
   private static final io.micronaut.context.condition.Condition[] $PRE_START_CONDITIONS = new io.micronaut.context.condition.Condition[] {
         // declared class level requirements
new MatchesEnvironmentCondition(new String[] { "MockTimeProvider" })      };
   private static final io.micronaut.context.condition.Condition[] $PRE_END_CONDITIONS = new io.micronaut.context.condition.Condition[] {
   };
   static {
      Throwable error = null;
      AbstractInitializableBeanDefinition.MethodReference $constructor = null;
      try {
         $constructor = new AbstractInitializableBeanDefinition.MethodReference(
            // $CLASS
            MockTimeProvider.class, 
            // $METHOD
            "<init>",
            // $ARGUMENT_TYPES
            null,
            // $ANNOTATION_METADATA
            new DefaultAnnotationMetadata(
               Map.of(
                  "jakarta.annotation.Nonnull",
                  Map.of()
               )
               ,
               Map.of(

               )
               ,
               Map.of(

               )
               ,
               Map.of(
                  "jakarta.annotation.Nonnull",
                  Map.of()
               )
               ,
               Map.of(

               )
               ,
               false, false               )
         );
      } catch(Throwable e) {
         error = e;
      }
      $CONSTRUCTOR = $constructor;
      $FAILURE = error;
   }
}
