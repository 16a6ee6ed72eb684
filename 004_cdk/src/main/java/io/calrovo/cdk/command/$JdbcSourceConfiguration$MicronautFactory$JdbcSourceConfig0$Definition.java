package io.calrovo.cdk.command;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.Optional;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JdbcSourceConfiguration$MicronautFactory$JdbcSourceConfig0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  @Override
  public Object instantiate(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext) {
    Object $factoryInstance = ((DefaultBeanContext)$beanContext).getBean($beanResolutionContext, JdbcSourceConfiguration.MicronautFactory.class, null);
    $beanResolutionContext.markDependentAsFactory();
    final JdbcSourceConfiguration $instance = ((JdbcSourceConfiguration.MicronautFactory) $factoryInstance).jdbcSourceConfig((ConfigurationSpecificationSupplier) getBeanForConstructorArgument($beanResolutionContext, $beanContext, 0, null), (SourceConfigurationFactory) getBeanForConstructorArgument($beanResolutionContext, $beanContext, 1, null));
    return inject($beanResolutionContext,$beanContext, $instance);
  }

  @Override
  public Object inject(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext,
      Object bean) {
    return super.inject($beanResolutionContext, $beanContext, bean);
  }

  public $JdbcSourceConfiguration$MicronautFactory$JdbcSourceConfig0$Definition() {
    this(JdbcSourceConfiguration.class, $CONSTRUCTOR);
  }

  /**
   * @param $ctor The constructor
   * @param type The type
   */
  @SuppressWarnings({
    "rawtypes",
    "unchecked"
  })
  protected $JdbcSourceConfiguration$MicronautFactory$JdbcSourceConfig0$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference $ctor) {
    super(type, $ctor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  @Override
  public BeanDefinition load() {
    return new $JdbcSourceConfiguration$MicronautFactory$JdbcSourceConfig0$Definition();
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
    $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            new DefaultAnnotationMetadata(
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
            ),
            new DefaultAnnotationMetadata(
                new java.util.HashMap(2) {{
                  put("jakarta.annotation.Nonnull", java.util.Collections.EMPTY_MAP);
                  put("jakarta.inject.Singleton", java.util.Collections.EMPTY_MAP);
                }},
                new java.util.HashMap(1) {{
                  put("jakarta.inject.Scope", java.util.Collections.EMPTY_MAP);
                }},
                new java.util.HashMap(1) {{
                  put("jakarta.inject.Scope", java.util.Collections.EMPTY_MAP);
                }},
                new java.util.HashMap(2) {{
                  put("jakarta.annotation.Nonnull", java.util.Collections.EMPTY_MAP);
                  put("jakarta.inject.Singleton", java.util.Collections.EMPTY_MAP);
                }},
                new java.util.HashMap(1) {{
                  put("jakarta.inject.Scope", new java.util.ArrayList(1) {{
                    add("jakarta.inject.Singleton");
                  }});
                }},
                false,
                false
            )
        );
    Throwable $t1 = null;
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
              JdbcSourceConfiguration.MicronautFactory.class,
              "jdbcSourceConfig",
              new Argument[]{Argument.of(ConfigurationSpecificationSupplier.class,"pojoSupplier",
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
          ),
          new Argument[]{Argument.ofTypeVariable(ConfigurationSpecification.class,"T","I")}
      ),Argument.of(SourceConfigurationFactory.class,"factory",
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
          ),
          new Argument[]{Argument.ofTypeVariable(ConfigurationSpecification.class,"I"),Argument.ofTypeVariable(JdbcSourceConfiguration.class,"O")}
      )},
              new DefaultAnnotationMetadata(
                  new java.util.HashMap(3) {{
                    put("io.micronaut.context.annotation.Factory", java.util.Collections.EMPTY_MAP);
                    put("jakarta.annotation.Nonnull", java.util.Collections.EMPTY_MAP);
                    put("jakarta.inject.Singleton", java.util.Collections.EMPTY_MAP);
                  }},
                  new java.util.HashMap(2) {{
                    put("io.micronaut.context.annotation.DefaultScope", new java.util.HashMap(1) {{
                      put("value", $micronaut_load_class_value_0());
                    }});
                    put("jakarta.inject.Scope", java.util.Collections.EMPTY_MAP);
                  }},
                  new java.util.HashMap(2) {{
                    put("io.micronaut.context.annotation.DefaultScope", new java.util.HashMap(1) {{
                      put("value", $micronaut_load_class_value_0());
                    }});
                    put("jakarta.inject.Scope", java.util.Collections.EMPTY_MAP);
                  }},
                  new java.util.HashMap(3) {{
                    put("io.micronaut.context.annotation.Factory", java.util.Collections.EMPTY_MAP);
                    put("jakarta.annotation.Nonnull", java.util.Collections.EMPTY_MAP);
                    put("jakarta.inject.Singleton", java.util.Collections.EMPTY_MAP);
                  }},
                  new java.util.HashMap(2) {{
                    put("io.micronaut.context.annotation.DefaultScope", new java.util.ArrayList(1) {{
                      add("io.micronaut.context.annotation.Factory");
                    }});
                    put("jakarta.inject.Scope", new java.util.ArrayList(1) {{
                      add("jakarta.inject.Singleton");
                    }});
                  }},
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
        Optional.of("jakarta.inject.Singleton"),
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
