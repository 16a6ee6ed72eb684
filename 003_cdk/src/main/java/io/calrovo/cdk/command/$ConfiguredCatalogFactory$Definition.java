package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;
import java.util.Optional;

@Generated
class $ConfiguredCatalogFactory$Definition extends AbstractInitializableBeanDefinition {
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
      Object instance = new ConfiguredCatalogFactory();
      return this.inject(resolutionContext, beanContext, instance);
   }

   public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object instance) {
      ConfiguredCatalogFactory factory = (ConfiguredCatalogFactory)instance;
      return super.inject(resolutionContext, beanContext, factory);
   }

   public $ConfiguredCatalogFactory$Definition() {
      this(ConfiguredCatalogFactory.class, $CONSTRUCTOR);
   }

   protected $ConfiguredCatalogFactory$Definition(Class type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(type, constructor, $ConfiguredCatalogFactory$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false));
   }

   static {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ConfiguredCatalogFactory.class, "<init>", null, new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
   }
}
