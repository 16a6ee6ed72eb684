package io.calrovo.cdk.load.dataflow.config;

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
import io.micronaut.inject.qualifiers.Qualifiers;

import jakarta.inject.Singleton;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Optional;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DispatcherBeanFactory$StateDispatcher5$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
    new AnnotationMetadata[]{new DefaultAnnotationMetadata(
      new LinkedHashMap(4) {
        {
          put("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP);
          put("jakarta.inject.Singleton", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(1) {
        {
          put("io.micronaut.context.annotation.DefaultScope", new LinkedHashMap(1) {
            {
              put("value", $DispatcherBeanFactory$StateDispatcher5$Definition.$ANNOTATION_CLASS_VALUE_0());
            }
          }
          );
        }
      }
      ,
      new LinkedHashMap(1) {
        {
          put("io.micronaut.context.annotation.DefaultScope", new LinkedHashMap(1) {
            {
              put("value", $DispatcherBeanFactory$StateDispatcher5$Definition.$ANNOTATION_CLASS_VALUE_0());
            }
          }
          );
        }
      }
      ,
      new LinkedHashMap(4) {
        {
          put("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP);
          put("jakarta.inject.Singleton", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(1) {
        {
          put("io.micronaut.context.annotation.DefaultScope", Arrays.asList("io.micronaut.context.annotation.Factory"));
        }
      }
      ,false,false)
    ,new DefaultAnnotationMetadata(
      new LinkedHashMap(4) {
        {
          put("jakarta.annotation.Nonnull", Collections.EMPTY_MAP);
          put("jakarta.inject.Named", new LinkedHashMap(1) {
            {
              put("value", "stateReconcilerScope");
            }
          }
          );
          put("jakarta.inject.Singleton", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(2) {
        {
          put("jakarta.inject.Qualifier", Collections.EMPTY_MAP);
          put("jakarta.inject.Scope", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(2) {
        {
          put("jakarta.inject.Qualifier", Collections.EMPTY_MAP);
          put("jakarta.inject.Scope", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(4) {
        {
          put("jakarta.annotation.Nonnull", Collections.EMPTY_MAP);
          put("jakarta.inject.Named", new LinkedHashMap(1) {
            {
              put("value", "stateReconcilerScope");
            }
          }
          );
          put("jakarta.inject.Singleton", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(2) {
        {
          put("jakarta.inject.Qualifier", Arrays.asList("jakarta.inject.Named"));
          put("jakarta.inject.Scope", Arrays.asList("jakarta.inject.Singleton"));
        }
      }
      ,false,false)
    });

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $PRECALCULATED_INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final DispatcherBeanFactory $factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, DispatcherBeanFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return $factoryBean.stateDispatcher((CoroutineDispatcher) super.getBeanForConstructorArgument(resolutionContext, context, 0, Qualifiers.byName("stateReconcilerDispatcher")));
  }

  protected $DispatcherBeanFactory$StateDispatcher5$Definition(Class beanType,
                                          AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType,constructor,$ANNOTATION_METADATA,null,null,null,null,null,$PRECALCULATED_INFO,new Condition[0],new Condition[0],$FAILURE);
  }

  public $DispatcherBeanFactory$StateDispatcher5$Definition() {
    this(CoroutineScope.class,$CONSTRUCTOR);
  }

  @Override
  public BeanDefinition load() {
    return new $DispatcherBeanFactory$StateDispatcher5$Definition();
  }

  static {
    Throwable error = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference local = null;
    try {
        local = new AbstractInitializableBeanDefinition.MethodReference(DispatcherBeanFactory.class,"stateDispatcher",new Argument[]{Argument.of(CoroutineDispatcher.class,"dispatcher",new DefaultAnnotationMetadata(
      new LinkedHashMap(4) {
        {
          put("jakarta.annotation.Nonnull", Collections.EMPTY_MAP);
          put("jakarta.inject.Named", new LinkedHashMap(1) {
            {
              put("value", "stateReconcilerDispatcher");
            }
          }
          );
        }
      }
      ,
      new LinkedHashMap(1) {
        {
          put("jakarta.inject.Qualifier", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(1) {
        {
          put("jakarta.inject.Qualifier", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(4) {
        {
          put("jakarta.annotation.Nonnull", Collections.EMPTY_MAP);
          put("jakarta.inject.Named", new LinkedHashMap(1) {
            {
              put("value", "stateReconcilerDispatcher");
            }
          }
          );
        }
      }
      ,
      new LinkedHashMap(1) {
        {
          put("jakarta.inject.Qualifier", Arrays.asList("jakarta.inject.Named"));
        }
      }
      ,false,false),null)},new DefaultAnnotationMetadata(
      new LinkedHashMap(5) {
        {
          put("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP);
          put("jakarta.annotation.Nonnull", Collections.EMPTY_MAP);
          put("jakarta.inject.Named", new LinkedHashMap(1) {
            {
              put("value", "stateReconcilerScope");
            }
          }
          );
          put("jakarta.inject.Singleton", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(3) {
        {
          put("io.micronaut.context.annotation.DefaultScope", new LinkedHashMap(1) {
            {
              put("value", $DispatcherBeanFactory$StateDispatcher5$Definition.$ANNOTATION_CLASS_VALUE_0());
            }
          }
          );
          put("jakarta.inject.Qualifier", Collections.EMPTY_MAP);
          put("jakarta.inject.Scope", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(3) {
        {
          put("io.micronaut.context.annotation.DefaultScope", new LinkedHashMap(1) {
            {
              put("value", $DispatcherBeanFactory$StateDispatcher5$Definition.$ANNOTATION_CLASS_VALUE_0());
            }
          }
          );
          put("jakarta.inject.Qualifier", Collections.EMPTY_MAP);
          put("jakarta.inject.Scope", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(5) {
        {
          put("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP);
          put("jakarta.annotation.Nonnull", Collections.EMPTY_MAP);
          put("jakarta.inject.Named", new LinkedHashMap(1) {
            {
              put("value", "stateReconcilerScope");
            }
          }
          );
          put("jakarta.inject.Singleton", Collections.EMPTY_MAP);
        }
      }
      ,
      new LinkedHashMap(3) {
        {
          put("io.micronaut.context.annotation.DefaultScope", Arrays.asList("io.micronaut.context.annotation.Factory"));
          put("jakarta.inject.Qualifier", Arrays.asList("jakarta.inject.Named"));
          put("jakarta.inject.Scope", Arrays.asList("jakarta.inject.Singleton"));
        }
      }
      ,false,false));
        } catch (Throwable e) {
          error = e;
        }
    $FAILURE = error;
    $CONSTRUCTOR = local;
  }

  private static final AnnotationClassValue $ANNOTATION_CLASS_VALUE_0() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
