package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated
class $ConfigurationJsonObjectSupplier$Definition extends AbstractInitializableBeanDefinition {
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final Map $TYPE_ARGUMENTS;

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
      int defaultsMask = 0;
      String jsonPropertyValue = (String)super.getPropertyPlaceholderValueForConstructorArgument(resolutionContext, beanContext, 1, "${calrovo.connector.config.json}");
      if (jsonPropertyValue == null) {
         defaultsMask |= 2;
      }

      ConfigurationJsonObjectBase fallback = (ConfigurationJsonObjectBase)super.getBeanForConstructorArgument(resolutionContext, beanContext, 0, null);
      Object instance = new ConfigurationJsonObjectSupplier(fallback, jsonPropertyValue);
      return this.inject(resolutionContext, beanContext, instance);
   }

   public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object instance) {
      ConfigurationJsonObjectSupplier supplier = (ConfigurationJsonObjectSupplier)instance;
      return super.inject(resolutionContext, beanContext, supplier);
   }

   public $ConfigurationJsonObjectSupplier$Definition() {
      this(ConfigurationJsonObjectSupplier.class, $CONSTRUCTOR);
   }

   protected $ConfigurationJsonObjectSupplier$Definition(Class type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(type, constructor, $ConfigurationJsonObjectSupplier$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
   }

   static {
      $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.command.ConfigurationJsonObjectSupplier", new Argument[]{Argument.ofTypeVariable(ConfigurationJsonObjectBase.class, "T")}, "java.util.function.Supplier", new Argument[]{Argument.ofTypeVariable(ConfigurationJsonObjectBase.class, "T")});
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ConfigurationJsonObjectSupplier.class, "<init>", new Argument[]{Argument.ofTypeVariable(ConfigurationJsonObjectBase.class, "micronautPropertiesFallback", "T", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null), Argument.of(String.class, "jsonPropertyValue", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.config.json}"), "jakarta.annotation.Nullable", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.config.json}"), "jakarta.annotation.Nullable", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")), true, false), null)}, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
   }
}
