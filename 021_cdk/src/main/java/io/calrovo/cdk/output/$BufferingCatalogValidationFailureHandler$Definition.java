package io.calrovo.cdk.output;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.DefaultImplementation;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesNotEnvironmentCondition;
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

import kotlin.Unit;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $BufferingCatalogValidationFailureHandler$Definition
   extends AbstractInitializableBeanDefinitionAndReference<BufferingCatalogValidationFailureHandler> {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
         "io.micronaut.context.annotation.Replaces",
         Map.of("bean", $CatalogValidationFailureHandler$Class$0(), "value", $CatalogValidationFailureHandler$Class$0()),
         "io.micronaut.context.annotation.Requirements",
         Map.of(
            "value",
            new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
            Map.of("notEnv", new String[]{"cli"}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}
         ),
         "jakarta.inject.Singleton",
         Map.of()
      ),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of(
         "io.micronaut.context.annotation.DefaultImplementation",
         Map.of("name", $LoggingCatalogValidationFailureHandler$Class$0(), "value", $LoggingCatalogValidationFailureHandler$Class$0()),
         "io.micronaut.context.annotation.Replaces",
         Map.of("bean", $CatalogValidationFailureHandler$Class$0(), "value", $CatalogValidationFailureHandler$Class$0()),
         "io.micronaut.context.annotation.Requirements",
         Map.of(
            "value",
            new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
            Map.of("notEnv", new String[]{"cli"}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}
         ),
         "jakarta.inject.Singleton",
         Map.of()
      ),
      Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false,
      false
   );
   private static final Throwable $FAILURE;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static Map $TYPE_ARGUMENTS;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false
   );
   private static final Condition[] $PRE_CONDITIONS;
   private static final Condition[] $POST_CONDITIONS;

   public BeanDefinition load() {
      return new $BufferingCatalogValidationFailureHandler$Definition();
   }

   public BufferingCatalogValidationFailureHandler instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return new BufferingCatalogValidationFailureHandler();
   }

   protected $BufferingCatalogValidationFailureHandler$Definition(
      Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
   ) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
   }

   public $BufferingCatalogValidationFailureHandler$Definition() {
      this(BufferingCatalogValidationFailureHandler.class, $CONSTRUCTOR);
   }

   private static final AnnotationClassValue $CatalogValidationFailureHandler$Class$0() {
      try {
         return new AnnotationClassValue(CatalogValidationFailureHandler.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.calrovo.cdk.output.CatalogValidationFailureHandler");
      }
   }

   private static final AnnotationClassValue $LoggingCatalogValidationFailureHandler$Class$0() {
      try {
         return new AnnotationClassValue(LoggingCatalogValidationFailureHandler.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.calrovo.cdk.output.LoggingCatalogValidationFailureHandler");
      }
   }

   private static final AnnotationClassValue $DefaultImplementation$Class$0() {
      try {
         return new AnnotationClassValue(DefaultImplementation.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.context.annotation.DefaultImplementation");
      }
   }

   private static final AnnotationClassValue $Unit$Class$0() {
      try {
         return new AnnotationClassValue(Unit.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("kotlin.Unit");
      }
   }

   static {
      Throwable failure = null;
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;

      try {
         constructor = new AbstractInitializableBeanDefinition.MethodReference(
            BufferingCatalogValidationFailureHandler.class,
            "<init>",
            null,
            new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false)
         );
         $TYPE_ARGUMENTS = Map.of(
            "io.calrovo.cdk.output.BufferingCatalogValidationFailureHandler",
            new Argument[0],
            "io.calrovo.cdk.output.CatalogValidationFailureHandler",
            new Argument[0],
            "java.util.function.Consumer",
            new Argument[]{Argument.of(CatalogValidationFailure.class, "T")}
         );
      } catch (Throwable e) {
         failure = e;
         $TYPE_ARGUMENTS = null;
      }

      $CONSTRUCTOR = constructor;
      $FAILURE = failure;

      $PRE_CONDITIONS = new Condition[]{new MatchesNotEnvironmentCondition(new String[]{"cli"})};
      $POST_CONDITIONS = new Condition[0];
      DefaultAnnotationMetadata.registerAnnotationDefaults(
         $DefaultImplementation$Class$0(), Map.of("value", $Unit$Class$0())
      );
   }
}
