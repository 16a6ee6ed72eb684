package io.calrovo.cdk.check;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Optional;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JdbcCheckQueries$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  @Override
  public Object instantiate(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext) {
    final JdbcCheckQueries $instance = new JdbcCheckQueries();
    return inject($beanResolutionContext,$beanContext, $instance);
  }

  @Override
  public Object inject(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext,
      Object bean) {
    if (containsProperties($beanResolutionContext, $beanContext)) {
      final JdbcCheckQueries $instance = (JdbcCheckQueries) bean;
      final String $property1 = "calrovo.connector.check.jdbc.queries";
      if (containsPropertiesValue($beanResolutionContext, $beanContext, $property1)) {
        final Object $currentPropertyValue1 = super.getPropertyValueForSetter($beanResolutionContext, $beanContext, "setQueries", $INJECTION_METHODS[0].arguments[0], $property1, null);
        $instance.setQueries((List) $currentPropertyValue1);
      }
    }
    return super.inject($beanResolutionContext, $beanContext, bean);
  }

  public $JdbcCheckQueries$Definition() {
    this(JdbcCheckQueries.class, $CONSTRUCTOR);
  }

  /**
   * @param $ctor The constructor
   * @param type The type
   */
  @SuppressWarnings({
    "rawtypes",
    "unchecked"
  })
  protected $JdbcCheckQueries$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference $ctor) {
    super(type, $ctor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  @Override
  public BeanDefinition load() {
    return new $JdbcCheckQueries$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext $beanContext) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext $beanContext, BeanResolutionContext $resolutionContext) {
    return true;
  }

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            new java.util.HashMap(3) {{
              put("io.micronaut.context.annotation.ConfigurationProperties", new java.util.HashMap(1) {{
                put("value", "calrovo.connector.check.jdbc");
              }});
              put("io.micronaut.context.annotation.ConfigurationReader", new java.util.HashMap(2) {{
                put("prefix", "calrovo.connector.check.jdbc");
                put("prefixCalculated", true);
              }});
              put("jakarta.inject.Singleton", java.util.Collections.EMPTY_MAP);
            }},
            new java.util.HashMap(3) {{
              put("io.micronaut.context.annotation.ConfigurationReader", new java.util.HashMap(1) {{
                put("prefix", "calrovo.connector.check.jdbc");
              }});
              put("jakarta.inject.Scope", java.util.Collections.EMPTY_MAP);
              put("jakarta.inject.Singleton", java.util.Collections.EMPTY_MAP);
            }},
            new java.util.HashMap(3) {{
              put("io.micronaut.context.annotation.ConfigurationReader", new java.util.HashMap(1) {{
                put("prefix", "calrovo.connector.check.jdbc");
              }});
              put("jakarta.inject.Scope", java.util.Collections.EMPTY_MAP);
              put("jakarta.inject.Singleton", java.util.Collections.EMPTY_MAP);
            }},
            new java.util.HashMap(3) {{
              put("io.micronaut.context.annotation.ConfigurationProperties", new java.util.HashMap(1) {{
                put("value", "calrovo.connector.check.jdbc");
              }});
              put("io.micronaut.context.annotation.ConfigurationReader", new java.util.HashMap(2) {{
                put("prefix", "calrovo.connector.check.jdbc");
                put("prefixCalculated", true);
              }});
              put("jakarta.inject.Singleton", java.util.Collections.EMPTY_MAP);
            }},
            new java.util.HashMap(3) {{
              put("io.micronaut.context.annotation.ConfigurationReader", new java.util.ArrayList(1) {{
                add("io.micronaut.context.annotation.ConfigurationProperties");
              }});
              put("jakarta.inject.Scope", new java.util.ArrayList(1) {{
                add("jakarta.inject.Singleton");
              }});
              put("jakarta.inject.Singleton", new java.util.ArrayList(1) {{
                add("io.micronaut.context.annotation.ConfigurationProperties");
              }});
            }},
            false,
            false
        );
    Throwable $t1 = null;
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
              JdbcCheckQueries.class,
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
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
          new AbstractInitializableBeanDefinition.MethodReference(
                  JdbcCheckQueries.class,
                  "setQueries",
                  new Argument[]{Argument.of(List.class,"<set-?>",
                                      new DefaultAnnotationMetadata(
                                          new java.util.HashMap(2) {{
                                            put("io.micronaut.context.annotation.PropertySource", new java.util.HashMap(1) {{
                                              put("value", new AnnotationValue[]{
                                                new AnnotationValue(
                                                    "io.micronaut.context.annotation.Property",
                                                    new java.util.HashMap(1) {{
                                                      put("name", "calrovo.connector.check.jdbc.queries");
                                                    }},
                                                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                )
                                              });
                                            }});
                                            put("jakarta.annotation.Nonnull", java.util.Collections.EMPTY_MAP);
                                          }},
                                          java.util.Collections.EMPTY_MAP,
                                          java.util.Collections.EMPTY_MAP,
                                          new java.util.HashMap(2) {{
                                            put("io.micronaut.context.annotation.PropertySource", new java.util.HashMap(1) {{
                                              put("value", new AnnotationValue[]{
                                                new AnnotationValue(
                                                    "io.micronaut.context.annotation.Property",
                                                    new java.util.HashMap(1) {{
                                                      put("name", "calrovo.connector.check.jdbc.queries");
                                                    }},
                                                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                )
                                              });
                                            }});
                                            put("jakarta.annotation.Nonnull", java.util.Collections.EMPTY_MAP);
                                          }},
                                          java.util.Collections.EMPTY_MAP,
                                          false,
                                          false
                                      ),
                                      new Argument[]{Argument.of(String.class, "E")}
                                  )},
                  new DefaultAnnotationMetadata(
                      new java.util.HashMap(2) {{
                        put("io.micronaut.context.annotation.PropertySource", new java.util.HashMap(1) {{
                          put("value", new AnnotationValue[]{
                            new AnnotationValue(
                                "io.micronaut.context.annotation.Property",
                                new java.util.HashMap(1) {{
                                  put("name", "calrovo.connector.check.jdbc.queries");
                                }},
                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                            )
                          });
                        }});
                        put("jakarta.annotation.Nonnull", java.util.Collections.EMPTY_MAP);
                      }},
                      java.util.Collections.EMPTY_MAP,
                      java.util.Collections.EMPTY_MAP,
                      new java.util.HashMap(2) {{
                        put("io.micronaut.context.annotation.PropertySource", new java.util.HashMap(1) {{
                          put("value", new AnnotationValue[]{
                            new AnnotationValue(
                                "io.micronaut.context.annotation.Property",
                                new java.util.HashMap(1) {{
                                  put("name", "calrovo.connector.check.jdbc.queries");
                                }},
                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                            )
                          });
                        }});
                        put("jakarta.annotation.Nonnull", java.util.Collections.EMPTY_MAP);
                      }},
                      java.util.Collections.EMPTY_MAP,
                      false,
                      false
                  )
              )
      };
    } catch (Throwable e) {
      $t1 = e;
      $CONSTRUCTOR = null;
      $INJECTION_METHODS = null;
    }
    $FAILURE = $t1;
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false,
        false,
        true,
        false,
        true,
        false,
        false,
        false
    );
  }
}
