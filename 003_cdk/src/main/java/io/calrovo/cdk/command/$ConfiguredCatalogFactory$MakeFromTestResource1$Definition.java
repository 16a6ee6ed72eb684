package io.calrovo.cdk.command;

import io.calrovo.protocol.models.v0.ConfiguredCalrovoCatalog;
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
class $ConfiguredCatalogFactory$MakeFromTestResource1$Definition extends AbstractInitializableBeanDefinition {

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ConfiguredCatalogFactory.class, "makeFromTestResource", new Argument[]{Argument.of(String.class,"resource",new DefaultAnnotationMetadata(
Map.ofEntries(
  Map.entry("io.micronaut.context.annotation.Value",Map.of(
    "value","${calrovo.connector.catalog.resource}"
  )),
  Map.entry("jakarta.annotation.Nonnull",Map.of(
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
    "value","${calrovo.connector.catalog.resource}"
  )),
  Map.entry("jakarta.annotation.Nonnull",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("jakarta.inject.Qualifier",List.of(
    "io.micronaut.context.annotation.Value"
  ))
),true,false),null)}, new DefaultAnnotationMetadata(
Map.ofEntries(
  Map.entry("com.fasterxml.jackson.annotation.JsonInclude",Map.of(
    "value","NON_NULL"
  )),
  Map.entry("com.fasterxml.jackson.annotation.JsonPropertyOrder",Map.of(
    "value",new String[]{
      "streams"
    }
  )),
  Map.entry("io.micronaut.context.annotation.Factory",Map.of(
  )),
  Map.entry("io.micronaut.context.annotation.Requirements",Map.of(
    "value",new AnnotationValue[]{
      new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of(
        "env",new String[]{
          "test"
        }
      ),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
      new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of(
        "notEnv",new String[]{
          "cli"
        }
      ),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
      new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of(
        "property","calrovo.connector.catalog.resource"
      ),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
    }
  )),
  Map.entry("jakarta.annotation.Nonnull",Map.of(
  )),
  Map.entry("jakarta.inject.Singleton",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("com.fasterxml.jackson.annotation.JacksonAnnotation",Map.of(
  )),
  Map.entry("io.micronaut.context.annotation.DefaultScope",Map.of(
    "value",$micronaut_load_class_value_0()
  )),
  Map.entry("jakarta.inject.Scope",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("com.fasterxml.jackson.annotation.JacksonAnnotation",Map.of(
  )),
  Map.entry("io.micronaut.context.annotation.DefaultScope",Map.of(
    "value",$micronaut_load_class_value_0()
  )),
  Map.entry("jakarta.inject.Scope",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("com.fasterxml.jackson.annotation.JsonInclude",Map.of(
    "value","NON_NULL"
  )),
  Map.entry("com.fasterxml.jackson.annotation.JsonPropertyOrder",Map.of(
    "value",new String[]{
      "streams"
    }
  )),
  Map.entry("io.micronaut.context.annotation.Factory",Map.of(
  )),
  Map.entry("io.micronaut.context.annotation.Requirements",Map.of(
    "value",new AnnotationValue[]{
      new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of(
        "env",new String[]{
          "test"
        }
      ),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
      new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of(
        "notEnv",new String[]{
          "cli"
        }
      ),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
      new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of(
        "property","calrovo.connector.catalog.resource"
      ),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
    }
  )),
  Map.entry("jakarta.annotation.Nonnull",Map.of(
  )),
  Map.entry("jakarta.inject.Singleton",Map.of(
  ))
),
Map.ofEntries(
  Map.entry("com.fasterxml.jackson.annotation.JacksonAnnotation",List.of(
    "com.fasterxml.jackson.annotation.JsonInclude",
    "com.fasterxml.jackson.annotation.JsonPropertyOrder"
  )),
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
    Object $factory = ((DefaultBeanContext)$beanContext).getBean($beanResolutionContext,ConfiguredCatalogFactory.class,null);
    $beanResolutionContext.markDependentAsFactory();
    return (ConfiguredCalrovoCatalog)this.inject($beanResolutionContext,$beanContext,((ConfiguredCatalogFactory)$factory).makeFromTestResource((java.lang.String)super.getPropertyPlaceholderValueForConstructorArgument($beanResolutionContext,$beanContext,0,"${calrovo.connector.catalog.resource}")));
  }

  @Override
  public ConfiguredCalrovoCatalog inject(BeanResolutionContext $beanResolutionContext,
                                         BeanContext $beanContext,Object $instance){
    return (ConfiguredCalrovoCatalog)super.inject($beanResolutionContext,$beanContext,$instance);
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
  public $ConfiguredCatalogFactory$MakeFromTestResource1$Definition() {
    this(ConfiguredCalrovoCatalog.class, $CONSTRUCTOR);
  }

  /**
   * Constructor.
   * @param type The bean type
   * @param constructor The constructor
   */
  protected $ConfiguredCatalogFactory$MakeFromTestResource1$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ConfiguredCatalogFactory$MakeFromTestResource1$Definition$Reference.$ANNOTATION_METADATA, null, null, null, null, null, new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false));
  }
}
