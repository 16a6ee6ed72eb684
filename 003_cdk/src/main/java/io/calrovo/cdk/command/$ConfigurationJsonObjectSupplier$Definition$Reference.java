package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public final class $ConfigurationJsonObjectSupplier$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;

   public $ConfigurationJsonObjectSupplier$Definition$Reference() {
      super("io.calrovo.cdk.command.ConfigurationJsonObjectSupplier", "io.calrovo.cdk.command.$ConfigurationJsonObjectSupplier$Definition", $ANNOTATION_METADATA, false, false, false, false, true, false, false, false, false, false);
   }

   public BeanDefinition load() {
      return new $ConfigurationJsonObjectSupplier$Definition();
   }

   public Class getBeanDefinitionType() {
      return $ConfigurationJsonObjectSupplier$Definition.class;
   }

   public Class getBeanType() {
      return ConfigurationJsonObjectSupplier.class;
   }

   public Argument getGenericBeanType() {
      return Argument.of(ConfigurationJsonObjectSupplier.class, "T", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false), new Argument[]{Argument.ofTypeVariable(ConfigurationJsonObjectBase.class, "T")});
   }

   static {
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
   }
}
