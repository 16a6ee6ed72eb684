package io.calrovo.integrations.sourceTesting.cleanup;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.ShutdownEvent;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.runtime.event.annotation.EventListener;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.calrovo.integrations.sourceTesting.cleanup.AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted$Definition extends AbstractInitializableBeanDefinitionAndReference<AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted> {
    /**
     * The annotation metadata of this bean.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static Throwable $FAILURE;

    /**
     * The constructor reference for this bean definition.
     */
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static Map $TYPE_ARGUMENTS;

    private static $AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted$Definition$Exec $EXEC;

    static {
        $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            new AnnotationMetadata[]{
                new DefaultAnnotationMetadata(
                    Map.of("jakarta.inject.Singleton", Map.of()) ,
                    Map.of("jakarta.inject.Scope", Map.of()) ,
                    Map.of("jakarta.inject.Scope", Map.of()) ,
                    Map.of("jakarta.inject.Singleton", Map.of()) ,
                    Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")) ,
                    false,
                    false),
                new DefaultAnnotationMetadata(
                    Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(),
                           "jakarta.annotation.Nonnull", Map.of(),
                           "jakarta.inject.Singleton", Map.of()) ,
                    Map.of("io.micronaut.aop.Adapter", Map.of("value",
                                                       loadApplicationEventListenerClassValue()),
                           "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
                           "io.micronaut.context.annotation.Executable", Map.of(),
                           "io.micronaut.core.annotation.Indexes", Map.of("value",
                                                       new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value",
                                                                                                         loadApplicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})) ,
                    Map.of("io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClassValue()),
                           "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
                           "io.micronaut.context.annotation.Executable", Map.of(),
                           "io.micronaut.core.annotation.Indexes", Map.of("value",
                                                       new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value",
                                                                                                         loadApplicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})) ,
                    Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(),
                           "jakarta.annotation.Nonnull", Map.of(),
                           "jakarta.inject.Singleton", Map.of()) ,
                    Map.of("io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"),
                           "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"),
                           "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"),
                           "io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")),
                    false,
                    false)
            }
        );
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted.class, "<init>", new Argument[]{Argument.of(BeanResolutionContext.class,"$beanResolutionContext"),Argument.of(BeanContext.class,"$beanContext"),Argument.of(Qualifier.class,"$qualifier", new DefaultAnnotationMetadata(
                        Map.of("jakarta.annotation.Nullable", Map.of()) ,
                        Map.of(),
                        Map.of(),
                        Map.of("jakarta.annotation.Nullable", Map.of()) ,
                        Map.of(),
                        false,
                        false), null),Argument.of(List.class,"$interceptors", new DefaultAnnotationMetadata(
                        Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value",
                                                                                                   new AnnotationValue[0])) ,
                        Map.of(),
                        Map.of(),
                        Map.of("io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value",
                                                                                                   new AnnotationValue[0])) ,
                        Map.of(),
                        false,
                        false), new Argument[]{Argument.of(BeanRegistration.class,"E", null, new Argument[]{Argument.of(Interceptor.class,"T")})}),Argument.of(InterceptorRegistry.class,"$interceptorRegistry")}, new DefaultAnnotationMetadata(
                        Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(),
                               "jakarta.annotation.Nonnull", Map.of(),
                               "jakarta.inject.Singleton", Map.of()) ,
                        Map.of("io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClassValue()),
                               "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
                               "io.micronaut.context.annotation.Executable", Map.of(),
                               "io.micronaut.core.annotation.Indexes", Map.of("value",
                                                           new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value",
                                                                                                             loadApplicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})) ,
                        Map.of("io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClassValue()),
                               "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
                               "io.micronaut.context.annotation.Executable", Map.of(),
                               "io.micronaut.core.annotation.Indexes", Map.of("value",
                                                           new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value",
                                                                                                             loadApplicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})) ,
                        Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(),
                               "jakarta.annotation.Nonnull", Map.of(),
                               "jakarta.inject.Singleton", Map.of()) ,
                        Map.of("io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"),
                               "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"),
                               "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"),
                               "io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")),
                        false,
                        false));
            $TYPE_ARGUMENTS = Map.of(ApplicationEventListener.class.getName(), new Argument[]{Argument.of(ShutdownEvent.class, "E")}
                );
            $EXEC = new $AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted$Definition$Exec();
        } catch (Throwable e) {
            $FAILURE = e;
            $TYPE_ARGUMENTS = null;
            $EXEC = null;
        }
        DefaultAnnotationMetadata.registerAnnotationType(loadEventListenerClassValue());
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
          false,
          false,
          true,
          false,
          false,
          false,
          false,
          false);
    }

    /**
     * @return The bean definition for this bean
     */
    public BeanDefinition<AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted> load() {
        return new $AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted$Definition();
    }

    public boolean isEnabled(BeanContext context) {
        return true;
    }

    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    /**
     * Instantiates the bean, resolving its constructor arguments from the context.
     *
     * @param $beanResolutionContext The resolution context
     * @param $beanContext The context
     */
    public AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted instantiate(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext) {
        MethodReference constructorDef = (MethodReference) $CONSTRUCTOR;
        return new AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted(
            $beanResolutionContext,
            $beanContext,
            (Qualifier) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 2, null)
            ,
            (List) super.getBeanRegistrationsForConstructorArgument($beanResolutionContext, $beanContext, 3, constructorDef.arguments[3].getTypeParameters()[0].getTypeParameters()[0], Qualifiers.byInterceptorBinding(constructorDef.arguments[3].getAnnotationMetadata()))
            ,
            (InterceptorRegistry) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 4, null)

        );
    }

    /**
     * Constructor carrying annotation metadata.
     */
    protected $AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted$Definition(Class beanType,
                                                    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
                                                    ) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, $EXEC, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    /**
     * Default constructor carrying annotation metadata.
     */
    public $AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted$Definition() {
        this(AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted.class, $CONSTRUCTOR
          );
    }

    private static final AnnotationClassValue loadApplicationEventListenerClassValue() {
        try {
            return new AnnotationClassValue<>(ApplicationEventListener.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
        }
    }

    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue<>(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue loadEventListenerClassValue() {
        try {
            return new AnnotationClassValue<>(EventListener.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.runtime.event.annotation.EventListener");
        }
    }
}
