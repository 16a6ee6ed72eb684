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
class $InputStateFactory$Definition extends AbstractInitializableBeanDefinition {

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(InputStateFactory.class, "<init>", null, new DefaultAnnotationMetadata(
  Map.ofEntries(
    Map.entry("jakarta.annotation.Nonnull",Map.of(
    ))
  ),
  Map.ofEntries(
    
  ),
  Map.ofEntries(
    
  ),
  Map.ofEntries(
    Map.entry("jakarta.annotation.Nonnull",Map.of(
    ))
  ),
  Map.ofEntries(
    
  ),false,false));

  public Object instantiate(
        BeanResolutionContext $beanResolutionContext,
        BeanContext $beanContext
      ){
    return (InputStateFactory)this.inject($beanResolutionContext,$beanContext,new InputStateFactory());
  }

  @Override
  public InputStateFactory inject(BeanResolutionContext $beanResolutionContext,
                                  BeanContext $beanContext,Object $instance){
    return (InputStateFactory)super.inject($beanResolutionContext,$beanContext,$instance);
  }

  /**
   * Default constructor.
   */
  public $InputStateFactory$Definition() {
    this(InputStateFactory.class, $CONSTRUCTOR);
  }

  /**
   * Constructor.
   * @param type The bean type
   * @param constructor The constructor
   */
  protected $InputStateFactory$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $InputStateFactory$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false));
  }
}
