package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public final class $ConfiguredCatalogFactory$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;

   public $ConfiguredCatalogFactory$Definition$Reference() {
      super("io.calrovo.cdk.command.ConfiguredCatalogFactory", "io.calrovo.cdk.command.$ConfiguredCatalogFactory$Definition", $ANNOTATION_METADATA, false, false, false, false, true, false, false, false, false, false);
   }

   public BeanDefinition load() {
      return new $ConfiguredCatalogFactory$Definition();
   }

   public Class getBeanDefinitionType() {
      return $ConfiguredCatalogFactory$Definition.class;
   }

   public Class getBeanType() {
      return ConfiguredCatalogFactory.class;
   }

   static AnnotationClassValue $micronaut_load_class_value_0() {
      AnnotationClassValue value;
      try {
         value = new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         // fall back to the class name when the annotation class cannot be loaded
         value = new AnnotationClassValue("jakarta.inject.Singleton");
      }

      return value;
   }

   static {
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false);
   }
}
