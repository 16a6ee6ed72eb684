package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.Optional;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JdbcSourceConfiguration$MicronautFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  @Override
  public Object instantiate(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext) {
    final JdbcSourceConfiguration.MicronautFactory $instance = new JdbcSourceConfiguration.MicronautFactory();
    return inject($beanResolutionContext,$beanContext, $instance);
  }

  @Override
  public Object inject(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext,
      Object bean) {
    return super.inject($beanResolutionContext, $beanContext, bean);
  }

  public $JdbcSourceConfiguration$MicronautFactory$Definition() {
    this(JdbcSourceConfiguration.MicronautFactory.class, $CONSTRUCTOR);
  }

  /**
   * @param $ctor The constructor
   * @param type The type
   */
  @SuppressWarnings({
    "rawtypes",
    "unchecked"
  })
  protected $JdbcSourceConfiguration$MicronautFactory$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference $ctor) {
    super(type, $ctor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  @Override
  public BeanDefinition load() {
    return new $JdbcSourceConfiguration$MicronautFactory$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext $beanContext) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext $beanContext, BeanResolutionContext $resolutionContext) {
    return true;
  }

  static AnnotationClassValue $micronaut_load_class_value_0() {
    try {
        return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            new java.util.HashMap(2) {{
              put("io.micronaut.context.annotation.Factory", java.util.Collections.EMPTY_MAP);
              put("jakarta.inject.Singleton", java.util.Collections.EMPTY_MAP);
            }},
            new java.util.HashMap(1) {{
              put("io.micronaut.context.annotation.DefaultScope", new java.util.HashMap(1) {{
                put("value", $micronaut_load_class_value_0());
              }});
            }},
            new java.util.HashMap(1) {{
              put("io.micronaut.context.annotation.DefaultScope", new java.util.HashMap(1) {{
                put("value", $micronaut_load_class_value_0());
              }});
            }},
            new java.util.HashMap(2) {{
              put("io.micronaut.context.annotation.Factory", java.util.Collections.EMPTY_MAP);
              put("jakarta.inject.Singleton", java.util.Collections.EMPTY_MAP);
            }},
            new java.util.HashMap(1) {{
              put("io.micronaut.context.annotation.DefaultScope", new java.util.ArrayList(1) {{
                add("io.micronaut.context.annotation.Factory");
              }});
            }},
            false,
            false
        );
    Throwable $t1 = null;
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
              JdbcSourceConfiguration.MicronautFactory.class,
              "<init>",
              null,
              new DefaultAnnotationMetadata(
                  new java.util.HashMap(1) {{
                    put("jakarta.annotation.Nonnull", java.util.Collections.EMPTY_MAP);
                  }},
                  java.util.Collections.EMPTY_MAP,
                  java.util.Collections.EMPTY_MAP,
                  new java.util.HashMap(1) {{
                    put("jakarta.annotation.Nonnull", java.util.Collections.EMPTY_MAP);
                  }},
                  java.util.Collections.EMPTY_MAP,
                  false,
                  false
              )
          );
    } catch (Throwable e) {
      $t1 = e;
      $CONSTRUCTOR = null;
    }
    $FAILURE = $t1;
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.empty(),
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false
    );
  }
}
