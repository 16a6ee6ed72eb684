package io.calrovo.cdk.load.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $MockDestinationCatalogFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
         "io.micronaut.context.annotation.Factory",
         Map.of(),
         "jakarta.inject.Singleton",
         Map.of()
      )
      ,
      Map.of(
      "io.micronaut.context.annotation.DefaultScope", Map.of(
         "value", singletonClassValue()
      )
      )
      ,
      Map.of(
      "io.micronaut.context.annotation.DefaultScope", Map.of(
         "value", singletonClassValue()
      )
      )
      ,
      Map.of(
         "io.micronaut.context.annotation.Factory",
         Map.of(),
         "jakarta.inject.Singleton",
         Map.of()
      )
      ,
      Map.of(
         "io.micronaut.context.annotation.DefaultScope", 
         List.of(
            "io.micronaut.context.annotation.Factory")
      )
      ,
      false, false
   );
   private static final  Throwable $FAILURE;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR ;
   private static final  AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.empty(),
      false,
      false,
      true,
      false,
      false,
      false,
      false,
      false
   );
   public  BeanDefinition load() {
      return new $MockDestinationCatalogFactory$Definition();
   }
   public boolean isEnabled(BeanContext context) {
      return true;
   }
   public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
      return true;
   }
   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return new MockDestinationCatalogFactory();
   }
   protected $MockDestinationCatalogFactory$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference ___constructor) {
      super(beanType, ___constructor , $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new io.micronaut.context.condition.Condition[] {}, new io.micronaut.context.condition.Condition[] {}, $FAILURE);
   }
   public $MockDestinationCatalogFactory$Definition() {
      this(MockDestinationCatalogFactory.class, $CONSTRUCTOR);
   }
   private static final AnnotationClassValue singletonClassValue() {
      try {
         return new AnnotationClassValue(jakarta.inject.Singleton.class);
      } catch(Throwable e) {
         return new AnnotationClassValue("jakarta.inject.Singleton");
      }
   }
   static {
      Throwable error = null;
      AbstractInitializableBeanDefinition.MethodReference $constructor = null;
      try {
         $constructor = new AbstractInitializableBeanDefinition.MethodReference(
            // $CLASS
            MockDestinationCatalogFactory.class, 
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
