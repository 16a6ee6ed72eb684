package io.calrovo.cdk.output;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesNotEnvironmentCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $PrintStreamFactory$Stdout0$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static final Throwable $FAILURE_TO_LOAD;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INJECTION_METADATA;
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
        DefaultBeanContext defaultBeanContext = (DefaultBeanContext)beanContext;
        PrintStreamFactory factory = (PrintStreamFactory)defaultBeanContext.getBean(resolutionContext, PrintStreamFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return (PrintStream)this.inject(resolutionContext, beanContext, factory.stdout());
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        return super.inject(resolutionContext, beanContext, bean);
    }

    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    static {
        $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{
                new DefaultAnnotationMetadata(
                        Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
                        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())),
                        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())),
                        Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
                        Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
                        false,
                        false
                ),
                new DefaultAnnotationMetadata(
                        Map.of(
                                "io.micronaut.context.annotation.Requirements",
                                Map.of(
                                        "value",
                                        new AnnotationValue[]{
                                                new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[]{"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                        }
                                ),
                                "jakarta.annotation.Nonnull",
                                Map.of(),
                                "jakarta.inject.Singleton",
                                Map.of()
                        ),
                        Map.of("jakarta.inject.Scope", Map.of()),
                        Map.of("jakarta.inject.Scope", Map.of()),
                        Map.of(
                                "io.micronaut.context.annotation.Requirements",
                                Map.of(
                                        "value",
                                        new AnnotationValue[]{
                                                new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[]{"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                        }
                                ),
                                "jakarta.annotation.Nonnull",
                                Map.of(),
                                "jakarta.inject.Singleton",
                                Map.of()
                        ),
                        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                        false,
                        false
                )
        });

        // A failure to resolve the factory method is recorded instead of failing class initialization.
        Throwable failure;
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                    PrintStreamFactory.class,
                    "stdout",
                    null,
                    new DefaultAnnotationMetadata(
                            Map.of(
                                    "io.micronaut.context.annotation.Factory",
                                    Map.of(),
                                    "io.micronaut.context.annotation.Requirements",
                                    Map.of(
                                            "value",
                                            new AnnotationValue[]{
                                                    new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[]{"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                            }
                                    ),
                                    "jakarta.annotation.Nonnull",
                                    Map.of(),
                                    "jakarta.inject.Singleton",
                                    Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.DefaultScope",
                                    Map.of("value", $micronaut_load_class_value_0()),
                                    "jakarta.inject.Scope",
                                    Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.DefaultScope",
                                    Map.of("value", $micronaut_load_class_value_0()),
                                    "jakarta.inject.Scope",
                                    Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.Factory",
                                    Map.of(),
                                    "io.micronaut.context.annotation.Requirements",
                                    Map.of(
                                            "value",
                                            new AnnotationValue[]{
                                                    new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[]{"test"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                            }
                                    ),
                                    "jakarta.annotation.Nonnull",
                                    Map.of(),
                                    "jakarta.inject.Singleton",
                                    Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.DefaultScope",
                                    List.of("io.micronaut.context.annotation.Factory"),
                                    "jakarta.inject.Scope",
                                    List.of("jakarta.inject.Singleton")
                            ),
                            false,
                            false
                    )
            );
            failure = null;
        } catch (Throwable e) {
            failure = e;
            $CONSTRUCTOR = null;
        }

        $FAILURE_TO_LOAD = failure;
        $INJECTION_METADATA = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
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
        $PRE_CONDITIONS = new Condition[]{new MatchesNotEnvironmentCondition(new String[]{"test"})};
        $POST_CONDITIONS = new Condition[0];
    }

    public $PrintStreamFactory$Stdout0$Definition() {
        this(PrintStream.class, $CONSTRUCTOR);
    }

    protected $PrintStreamFactory$Stdout0$Definition(Class type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
                type,
                constructor,
                $ANNOTATION_METADATA,
                null,
                null,
                null,
                null,
                null,
                $INJECTION_METADATA,
                $PRE_CONDITIONS,
                $POST_CONDITIONS,
                $FAILURE_TO_LOAD
        );
    }

    public BeanDefinition load() {
        return new $PrintStreamFactory$Stdout0$Definition();
    }
}
