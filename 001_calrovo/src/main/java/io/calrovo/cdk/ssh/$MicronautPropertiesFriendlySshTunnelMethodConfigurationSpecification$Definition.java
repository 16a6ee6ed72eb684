package io.calrovo.cdk.ssh;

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
import java.util.Map;
import java.util.Optional;

/**
 * Class definition for bean MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification.
 *
 * @see MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "calrovo.connector.config.tunnel_method"),
            "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.config.tunnel_method", "prefixCalculated", true)
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.config.tunnel_method"),
            "jakarta.inject.Scope", Map.of(),
            "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.config.tunnel_method"),
            "jakarta.inject.Scope", Map.of(),
            "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "calrovo.connector.config.tunnel_method"),
            "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "calrovo.connector.config.tunnel_method", "prefixCalculated", true)
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"),
            "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
            "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")
        ),
        false,
        false
    );
    
    private static Throwable $FAILURE;
    
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    
    private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;
    
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
    
    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                        MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification.class,
                        "<init>",
                        null,
                        new DefaultAnnotationMetadata(
                            Map.of("jakarta.annotation.Nonnull", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("jakarta.annotation.Nonnull", Map.of()),
                            Map.of(),
                            false,
                            false
                        )
                    );
            $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
                new AbstractInitializableBeanDefinition.MethodReference(
                        MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification.class,
                        "setTunnelMethod",
                        new Argument[]{Argument.of(
                        String.class,
                        "<set-?>",
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-method"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-method"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()),
                            Map.of(),
                            false,
                            false
                        ),
                        null
                    )},
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-method"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-method"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()),
                            Map.of(),
                            false,
                            false
                        )
                    ),
                new AbstractInitializableBeanDefinition.MethodReference(
                        MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification.class,
                        "setTunnelHost",
                        new Argument[]{Argument.of(
                        String.class,
                        "<set-?>",
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-host"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-host"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            false,
                            false
                        ),
                        null
                    )},
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-host"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-host"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            false,
                            false
                        )
                    ),
                new AbstractInitializableBeanDefinition.MethodReference(
                        MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification.class,
                        "setTunnelPort",
                        new Argument[]{Argument.of(
                        int.class,
                        "<set-?>",
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-port"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-port"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()),
                            Map.of(),
                            false,
                            false
                        ),
                        null
                    )},
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-port"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-port"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of()),
                            Map.of(),
                            false,
                            false
                        )
                    ),
                new AbstractInitializableBeanDefinition.MethodReference(
                        MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification.class,
                        "setTunnelUser",
                        new Argument[]{Argument.of(
                        String.class,
                        "<set-?>",
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-user"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-user"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            false,
                            false
                        ),
                        null
                    )},
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-user"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-user"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            false,
                            false
                        )
                    ),
                new AbstractInitializableBeanDefinition.MethodReference(
                        MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification.class,
                        "setSshKey",
                        new Argument[]{Argument.of(
                        String.class,
                        "<set-?>",
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.ssh-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.ssh-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            false,
                            false
                        ),
                        null
                    )},
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.ssh-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.ssh-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            false,
                            false
                        )
                    ),
                new AbstractInitializableBeanDefinition.MethodReference(
                        MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification.class,
                        "setTunnelUserPassword",
                        new Argument[]{Argument.of(
                        String.class,
                        "<set-?>",
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-user-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-user-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            false,
                            false
                        ),
                        null
                    )},
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-user-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "calrovo.connector.config.tunnel-method.tunnel-user-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            false,
                            false
                        )
                    )
                };
        } catch (Throwable e) {
            $FAILURE = e;
            $CONSTRUCTOR = null;
            $INJECTION_METHODS = null;
        }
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
    
    @Override
    @SuppressWarnings("unchecked")
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return inject(
            resolutionContext,
            context,
            new MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification());
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        if (this.containsProperties(resolutionContext, context)) {
            MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification casted = ( MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification ) (bean);
            if (this.containsPropertyValue(resolutionContext, context, "calrovo.connector.config.tunnel-method.tunnel-method")) {
                casted.setTunnelMethod((String) super.getPropertyValueForSetter(resolutionContext, context, "setTunnelMethod", $INJECTION_METHODS[0].arguments[0], "calrovo.connector.config.tunnel-method.tunnel-method", null));
            }
            if (this.containsPropertyValue(resolutionContext, context, "calrovo.connector.config.tunnel-method.tunnel-host")) {
                casted.setTunnelHost((String) super.getPropertyValueForSetter(resolutionContext, context, "setTunnelHost", $INJECTION_METHODS[1].arguments[0], "calrovo.connector.config.tunnel-method.tunnel-host", null));
            }
            if (this.containsPropertyValue(resolutionContext, context, "calrovo.connector.config.tunnel-method.tunnel-port")) {
                casted.setTunnelPort(((Number) super.getPropertyValueForSetter(resolutionContext, context, "setTunnelPort", $INJECTION_METHODS[2].arguments[0], "calrovo.connector.config.tunnel-method.tunnel-port", null)).intValue());
            }
            if (this.containsPropertyValue(resolutionContext, context, "calrovo.connector.config.tunnel-method.tunnel-user")) {
                casted.setTunnelUser((String) super.getPropertyValueForSetter(resolutionContext, context, "setTunnelUser", $INJECTION_METHODS[3].arguments[0], "calrovo.connector.config.tunnel-method.tunnel-user", null));
            }
            if (this.containsPropertyValue(resolutionContext, context, "calrovo.connector.config.tunnel-method.ssh-key")) {
                casted.setSshKey((String) super.getPropertyValueForSetter(resolutionContext, context, "setSshKey", $INJECTION_METHODS[4].arguments[0], "calrovo.connector.config.tunnel-method.ssh-key", null));
            }
            if (this.containsPropertyValue(resolutionContext, context, "calrovo.connector.config.tunnel-method.tunnel-user-password")) {
                casted.setTunnelUserPassword((String) super.getPropertyValueForSetter(resolutionContext, context, "setTunnelUserPassword", $INJECTION_METHODS[5].arguments[0], "calrovo.connector.config.tunnel-method.tunnel-user-password", null));
            }
        }
        return super.inject(resolutionContext, context, bean);
    }
    
    public $MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification$Definition() {
        this(MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification.class, $CONSTRUCTOR);
    }
    
    protected $MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
                beanType,
                constructor,
                $ANNOTATION_METADATA,
                $INJECTION_METHODS,
                null,
                null,
                null,
                null,
                $INFO,
            new Condition[0],
            new Condition[0],
                $FAILURE
        );
    }
    
    @Override
    public BeanDefinition load() {
        return new $MicronautPropertiesFriendlySshTunnelMethodConfigurationSpecification$Definition();
    }
    
    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
        
    }
    
    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
        
    }
}
