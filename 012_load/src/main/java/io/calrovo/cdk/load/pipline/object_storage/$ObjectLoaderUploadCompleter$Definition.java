package io.calrovo.cdk.load.pipline.object_storage;

import io.calrovo.cdk.load.file.object_storage.RemoteObject;
import io.calrovo.cdk.load.write.object_storage.ObjectLoader;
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
public class $ObjectLoaderUploadCompleter$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;
   private static Throwable $FAILURE;
   private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static Map $TYPE_ARGUMENTS;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
   private static final Condition[] $PRE_CONDITIONS;
   private static final Condition[] $POST_CONDITIONS;

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
      ObjectLoaderUploadCompleter completer = new ObjectLoaderUploadCompleter((ObjectLoader)super.getBeanForConstructorArgument(resolutionContext, beanContext, 0, null));
      return (ObjectLoaderUploadCompleter)inject(resolutionContext, beanContext, completer);
   }

   @Override
   public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
      return super.inject(resolutionContext, beanContext, bean);
   }

   static AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(ObjectLoader.class);
      } catch (Throwable e) {
         // Fall back to the class name when the class can't be loaded
         return new AnnotationClassValue("io.calrovo.cdk.load.write.object_storage.ObjectLoader");
      }
   }

   public $ObjectLoaderUploadCompleter$Definition() {
      this(ObjectLoaderUploadCompleter.class, $CONSTRUCTOR);
   }

   protected $ObjectLoaderUploadCompleter$Definition(Class type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
   }

   public BeanDefinition load() {
      return new $ObjectLoaderUploadCompleter$Definition();
   }

   static {
      try {
         $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ObjectLoaderUploadCompleter.class, "<init>", new Argument[]{Argument.of(ObjectLoader.class, "objectLoader", new DefaultAnnotationMetadata(
      Map.of("jakarta.annotation.Nonnull", Map.of()),
      Map.of(),
      Map.of(),
      Map.of("jakarta.annotation.Nonnull", Map.of()),
      Map.of(),
      false,
      false
   ), (Argument[])null)}, new DefaultAnnotationMetadata(
      Map.of("jakarta.annotation.Nonnull", Map.of()),
      Map.of(),
      Map.of(),
      Map.of("jakarta.annotation.Nonnull", Map.of()),
      Map.of(),
      false,
      false
   ));
         $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.pipeline.BatchAccumulator", new Argument[]{Argument.of(ObjectLoaderUploadCompleter.State.class, "S"), Argument.of(ObjectKey.class, "K"), Argument.of(ObjectLoaderPartLoader.PartResult.class, "T", null, new Argument[]{Argument.ofTypeVariable(RemoteObject.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class, "C")})}), Argument.of(ObjectLoaderUploadCompleter.UploadResult.class, "U", null, new Argument[]{Argument.of(RemoteObject.class, "T")})}, "io.calrovo.cdk.load.pipline.object_storage.ObjectLoaderUploadCompleter", new Argument[]{Argument.ofTypeVariable(RemoteObject.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class, "C")})});
      } catch (Throwable failure) {
         $FAILURE = failure;
         $CONSTRUCTOR = null;
         $TYPE_ARGUMENTS = null;
      }

      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
      $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{$micronaut_load_class_value_0()})};
      $POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{$micronaut_load_class_value_0()})};
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
         Map.of(
            "io.micronaut.context.annotation.Requirements",
            Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", $micronaut_load_class_value_0()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
            "jakarta.inject.Singleton",
            Map.of()
         ),
         Map.of("jakarta.inject.Scope", Map.of()),
         Map.of("jakarta.inject.Scope", Map.of()),
         Map.of(
            "io.micronaut.context.annotation.Requirements",
            Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", $micronaut_load_class_value_0()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
            "jakarta.inject.Singleton",
            Map.of()
         ),
         Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
         false,
         false
      );
   }
}
