package io.calrovo.cdk.consumers;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;
import java.util.Optional;

@Generated
class $BufferingCatalogValidationFailureHandler$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

  private static final Map $TYPE_ARGUMENTS = Map.of("java.util.function.Consumer", new Argument[] {Argument.of(CatalogValidationFailure.class, "T")}, "io.calrovo.cdk.consumers.BufferingCatalogValidationFailureHandler", new Argument[0], "io.calrovo.cdk.consumers.CatalogValidationFailureHandler", new Argument[0]);

  /**
   * Returns the bean instance.
   *
   * @param resolutionContext The resolution context
   * @param context The context
   * @return The bean
   */
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    BufferingCatalogValidationFailureHandler bean = new io.calrovo.cdk.consumers.BufferingCatalogValidationFailureHandler();
    return this.inject(resolutionContext, context, bean);
  }

  static {
    CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(io.calrovo.cdk.consumers.BufferingCatalogValidationFailureHandler.class, "<init>", null,
        new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(),
            Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
  }

  /**
   * @param resolutionContext The resolution context
   * @param context The context
   * @param beanInstance The bean
   * @return The bean
   */
  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context,
                       Object beanInstance) {
    return super.inject(resolutionContext, context, beanInstance);
  }
  public $BufferingCatalogValidationFailureHandler$Definition() {
    this(BufferingCatalogValidationFailureHandler.class, CONSTRUCTOR);
  }
  protected $BufferingCatalogValidationFailureHandler$Definition(Class beanType,
                                                                 AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $BufferingCatalogValidationFailureHandler$Definition$Reference.$ANNOTATION_METADATA, null,
        null, null, null, $TYPE_ARGUMENTS,
        new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false,
            true, false, false, false, false, false));
  }
}
