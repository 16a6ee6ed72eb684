package io.calrovo.cdk.ssh;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;

import java.util.Map;
import java.util.Optional;

/**
 * Definition class for {@link MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject}.
 */
@Generated
@SuppressWarnings({
  "CheckStyle", "PMD"
})
class $MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject$Definition extends AbstractInitializableBeanDefinition {
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  static {
    $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject.class, "<init>", null, new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false));
    $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
      new AbstractInitializableBeanDefinition.MethodReference(MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject.class, "setTunnelMethod", new Argument[] {
        Argument.of(java.lang.String.class, "<set-?>", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.tunnel-method"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of(
            io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
              "value", new AnnotationValue[] {
                new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                  "name", "calrovo.connector.config.tunnel-method.tunnel-method"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }),
            "jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null)
      }, new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
        io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
          "value", new AnnotationValue[] {
            new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
              "name", "calrovo.connector.config.tunnel-method.tunnel-method"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          }),
        "jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.tunnel-method"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false)),
      new AbstractInitializableBeanDefinition.MethodReference(MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject.class, "setTunnelHost", new Argument[] {
        Argument.of(java.lang.String.class, "<set-?>", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.tunnel-host"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of(
            io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
              "value", new AnnotationValue[] {
                new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                  "name", "calrovo.connector.config.tunnel-method.tunnel-host"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }),
            "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)
      }, new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
        io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
          "value", new AnnotationValue[] {
            new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
              "name", "calrovo.connector.config.tunnel-method.tunnel-host"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          }),
        "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.tunnel-host"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false)),
      new AbstractInitializableBeanDefinition.MethodReference(MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject.class, "setTunnelPort", new Argument[] {
        Argument.of(int.class, "<set-?>", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.tunnel-port"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of(
            io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
              "value", new AnnotationValue[] {
                new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                  "name", "calrovo.connector.config.tunnel-method.tunnel-port"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }),
            "jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null)
      }, new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
        io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
          "value", new AnnotationValue[] {
            new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
              "name", "calrovo.connector.config.tunnel-method.tunnel-port"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          }),
        "jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.tunnel-port"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false)),
      new AbstractInitializableBeanDefinition.MethodReference(MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject.class, "setTunnelUser", new Argument[] {
        Argument.of(java.lang.String.class, "<set-?>", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.tunnel-user"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of(
            io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
              "value", new AnnotationValue[] {
                new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                  "name", "calrovo.connector.config.tunnel-method.tunnel-user"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }),
            "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)
      }, new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
        io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
          "value", new AnnotationValue[] {
            new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
              "name", "calrovo.connector.config.tunnel-method.tunnel-user"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          }),
        "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.tunnel-user"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false)),
      new AbstractInitializableBeanDefinition.MethodReference(MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject.class, "setSshKey", new Argument[] {
        Argument.of(java.lang.String.class, "<set-?>", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.ssh-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of(
            io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
              "value", new AnnotationValue[] {
                new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                  "name", "calrovo.connector.config.tunnel-method.ssh-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }),
            "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)
      }, new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
        io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
          "value", new AnnotationValue[] {
            new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
              "name", "calrovo.connector.config.tunnel-method.ssh-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          }),
        "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.ssh-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false)),
      new AbstractInitializableBeanDefinition.MethodReference(MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject.class, "setTunnelUserPassword", new Argument[] {
        Argument.of(java.lang.String.class, "<set-?>", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.tunnel-user-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of(
            io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
              "value", new AnnotationValue[] {
                new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                  "name", "calrovo.connector.config.tunnel-method.tunnel-user-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }),
            "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)
      }, new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(
        io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
          "value", new AnnotationValue[] {
            new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
              "name", "calrovo.connector.config.tunnel-method.tunnel-user-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          }),
        "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of(
          io.micronaut.context.annotation.PropertySource.class.getName(), Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(io.micronaut.context.annotation.Property.class.getName(), Map.of(
                "name", "calrovo.connector.config.tunnel-method.tunnel-user-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
          "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false))
    };
  }

  @SuppressWarnings({
    "PMD.UnnecessaryCast", "deprecation"
  })
  public Object instantiate(BeanResolutionContext beanResolutionContext, BeanContext beanContext) {
    MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject bean = new MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject();
    return inject(beanResolutionContext, beanContext, bean);
  }

  @Override
  @SuppressWarnings({
    "deprecation", "Duplicates"
  })
  public Object inject(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object o) {
    if (containsProperties(beanResolutionContext, beanContext)) {
      MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject bean = (MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject) o;
      if (containsPropertyValue(beanResolutionContext, beanContext, "calrovo.connector.config.tunnel-method.tunnel-method")) {
        bean.setTunnelMethod((String) super.getPropertyValueForSetter(beanResolutionContext, beanContext, "setTunnelMethod", $INJECTION_METHODS[0].arguments[0], "calrovo.connector.config.tunnel-method.tunnel-method", null));
      }
      if (containsPropertyValue(beanResolutionContext, beanContext, "calrovo.connector.config.tunnel-method.tunnel-host")) {
        bean.setTunnelHost((String) super.getPropertyValueForSetter(beanResolutionContext, beanContext, "setTunnelHost", $INJECTION_METHODS[1].arguments[0], "calrovo.connector.config.tunnel-method.tunnel-host", null));
      }
      if (containsPropertyValue(beanResolutionContext, beanContext, "calrovo.connector.config.tunnel-method.tunnel-port")) {
        bean.setTunnelPort(((Number) super.getPropertyValueForSetter(beanResolutionContext, beanContext, "setTunnelPort", $INJECTION_METHODS[2].arguments[0], "calrovo.connector.config.tunnel-method.tunnel-port", null)).intValue());
      }
      if (containsPropertyValue(beanResolutionContext, beanContext, "calrovo.connector.config.tunnel-method.tunnel-user")) {
        bean.setTunnelUser((String) super.getPropertyValueForSetter(beanResolutionContext, beanContext, "setTunnelUser", $INJECTION_METHODS[3].arguments[0], "calrovo.connector.config.tunnel-method.tunnel-user", null));
      }
      if (containsPropertyValue(beanResolutionContext, beanContext, "calrovo.connector.config.tunnel-method.ssh-key")) {
        bean.setSshKey((String) super.getPropertyValueForSetter(beanResolutionContext, beanContext, "setSshKey", $INJECTION_METHODS[4].arguments[0], "calrovo.connector.config.tunnel-method.ssh-key", null));
      }
      if (containsPropertyValue(beanResolutionContext, beanContext, "calrovo.connector.config.tunnel-method.tunnel-user-password")) {
        bean.setTunnelUserPassword((String) super.getPropertyValueForSetter(beanResolutionContext, beanContext, "setTunnelUserPassword", $INJECTION_METHODS[5].arguments[0], "calrovo.connector.config.tunnel-method.tunnel-user-password", null));
      }
    }
    return super.inject(beanResolutionContext, beanContext, o);
  }

  public $MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject$Definition() {
    this(MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject.class, $CONSTRUCTOR);
  }

  /**
   * Creates the definition for the given bean type and constructor reference.
   *
   * @param beanType The bean type
   * @param constructor The constructor
   */
  @SuppressWarnings("Duplicates")
  protected $MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject$Definition(Class<MicronautPropertiesFriendlySshTunnelMethodConfigurationJsonObject> beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification$Definition.$ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, new io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo(
  Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false));
  }
}
