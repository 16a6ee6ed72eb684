package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated
class $InputStateFactory$Make0$Definition extends AbstractInitializableBeanDefinition {

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(InputStateFactory.class, "make", new Argument[]{Argument.of(String.class,"json",new DefaultAnnotationMetadata(
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.Value",Map.of(
    "value","${calrovo.connector.state.json}"
  )),
  Map.entry("jakarta.annotation.Nullable",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("jakarta.inject.Qualifier",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("jakarta.inject.Qualifier",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.Value",Map.of(
    "value","${calrovo.connector.state.json}"
  )),
  Map.entry("jakarta.annotation.Nullable",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("jakarta.inject.Qualifier",List.of(
    "io.micronaut.context.annotation.Value"
  ))
),true,false),null)}, new DefaultAnnotationMetadata(
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.Factory",Map.of(
  )),
  Map.entry("io.micronaut.context.annotation.Requirements",Map.of(
    "value",new AnnotationValue[]{
      new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of(
        "missingProperty","calrovo.connector.state.resource"
      ),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
    }
  )),
  Map.entry("jakarta.annotation.Nonnull",Map.of(
  )),
  Map.entry("jakarta.inject.Singleton",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.DefaultScope",Map.of(
    "value",$micronaut_load_class_value_0()
  )),
  Map.entry("jakarta.inject.Scope",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.DefaultScope",Map.of(
    "value",$micronaut_load_class_value_0()
  )),
  Map.entry("jakarta.inject.Scope",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.Factory",Map.of(
  )),
  Map.entry("io.micronaut.context.annotation.Requirements",Map.of(
    "value",new AnnotationValue[]{
      new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of(
        "missingProperty","calrovo.connector.state.resource"
      ),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
    }
  )),
  Map.entry("jakarta.annotation.Nonnull",Map.of(
  )),
  Map.entry("jakarta.inject.Singleton",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.DefaultScope",List.of(
    "io.micronaut.context.annotation.Factory"
  )),
  Map.entry("jakarta.inject.Scope",List.of(
    "jakarta.inject.Singleton"
  ))
),false,false));

  public Object instantiate(
        BeanResolutionContext $beanResolutionContext,
        BeanContext $beanContext
      ){
    Object $factory = ((DefaultBeanContext)$beanContext).getBean($beanResolutionContext,InputStateFactory.class,null);
    $beanResolutionContext.markDependentAsFactory();
    return (InputState)this.inject($beanResolutionContext,$beanContext,((InputStateFactory)$factory).make((java.lang.String)super.getPropertyPlaceholderValueForConstructorArgument($beanResolutionContext,$beanContext,0,"${calrovo.connector.state.json}")));
  }

  @Override
  public InputState inject(BeanResolutionContext $beanResolutionContext,
                           BeanContext $beanContext,Object $instance){
    return (InputState)super.inject($beanResolutionContext,$beanContext,$instance);
  }

  static AnnotationClassValue $micronaut_load_class_value_0(){
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  /**
   * Default constructor.
   */
  public $InputStateFactory$Make0$Definition() {
    this(InputState.class, $CONSTRUCTOR);
  }

  /**
   * Constructor.
   * @param type The bean type
   * @param constructor The constructor
   */
  protected $InputStateFactory$Make0$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $InputStateFactory$Make0$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
  }
}
