package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public final class $InputStateFactory$Make0$Definition$Reference extends AbstractInitializableBeanDefinitionReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
  new DefaultAnnotationMetadata(
    Map.ofEntries(
      Map.entry("io.micronaut.context.annotation.Factory",Map.of(
      )),
      Map.entry("jakarta.inject.Singleton",Map.of(
      ))
    ),
    Map.ofEntries(
      Map.entry("io.micronaut.context.annotation.DefaultScope",Map.of(
        "value",$InputStateFactory$Make0$Definition$Reference.$micronaut_load_class_value_0()
      ))
    ),
    Map.ofEntries(
      Map.entry("io.micronaut.context.annotation.DefaultScope",Map.of(
        "value",$InputStateFactory$Make0$Definition$Reference.$micronaut_load_class_value_0()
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
    ),false,false),
  new DefaultAnnotationMetadata(
    Map.ofEntries(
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
      Map.entry("jakarta.inject.Scope",Map.of(
      ))
    ),
    Map.ofEntries(
      Map.entry("jakarta.inject.Scope",Map.of(
      ))
    ),
    Map.ofEntries(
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
      Map.entry("jakarta.inject.Scope",List.of(
        "jakarta.inject.Singleton"
      ))
    ),false,false));

  public $InputStateFactory$Make0$Definition$Reference() {
    super("io.calrovo.cdk.command.InputState","io.calrovo.cdk.command.$InputStateFactory$Make0$Definition",$ANNOTATION_METADATA,false,false,true,false,true,false,false,false,false,false);
  }

  public BeanDefinition load() {
    return new $InputStateFactory$Make0$Definition();
  }

  public Class getBeanDefinitionType() {
    return $InputStateFactory$Make0$Definition.class;
  }

  public Class getBeanType() {
    return InputState.class;
  }

  static AnnotationClassValue $micronaut_load_class_value_0(){
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
