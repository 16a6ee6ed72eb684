package io.calrovo.cdk;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public final class $CalrovoConnectorRunnable$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;

   public $CalrovoConnectorRunnable$Definition$Reference() {
      super("io.calrovo.cdk.CalrovoConnectorRunnable", "io.calrovo.cdk.$CalrovoConnectorRunnable$Definition", AnnotationMetadata.EMPTY_METADATA, false, false, false, false, false, false, false, false, false, false);
   }

   public BeanDefinition load() {
      return new $CalrovoConnectorRunnable$Definition();
   }

   public Class getBeanDefinitionType() {
      return $CalrovoConnectorRunnable$Definition.class;
   }

   public Class getBeanType() {
      return CalrovoConnectorRunnable.class;
   }

   static {
      $ANNOTATION_METADATA = AnnotationMetadata.EMPTY_METADATA;
   }
}
