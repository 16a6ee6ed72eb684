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
public final class $InputStateFactory$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.Factory",Map.of(
  )),
  Map.entry("jakarta.inject.Singleton",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.DefaultScope",Map.of(
    "value",$InputStateFactory$Definition$Reference.$micronaut_load_class_value_0()
  ))
),
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.DefaultScope",Map.of(
    "value",$InputStateFactory$Definition$Reference.$micronaut_load_class_value_0()
  ))
),
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.Factory",Map.of(
  )),
  Map.entry("jakarta.inject.Singleton",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.DefaultScope",List.of(
    "io.micronaut.context.annotation.Factory"
  ))
),false,false);

  public $InputStateFactory$Definition$Reference() {
    super("io.calrovo.cdk.command.InputStateFactory","io.calrovo.cdk.command.$InputStateFactory$Definition",$ANNOTATION_METADATA,false,false,false,false,true,false,false,false,false,false);
  }

  public BeanDefinition load() {
    return new $InputStateFactory$Definition();
  }

  public Class getBeanDefinitionType() {
    return $InputStateFactory$Definition.class;
  }

  public Class getBeanType() {
    return InputStateFactory.class;
  }

  static AnnotationClassValue $micronaut_load_class_value_0(){
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
