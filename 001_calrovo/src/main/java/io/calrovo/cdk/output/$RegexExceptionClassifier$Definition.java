package io.calrovo.cdk.output;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.core.type.TypeVariableResolver;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $RegexExceptionClassifier$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static final Throwable $FAILURE_TO_LOAD;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INJECTION_METADATA;
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
        return (RegexExceptionClassifier)this.inject(
                resolutionContext, beanContext, new RegexExceptionClassifier(((Number)super.getPropertyPlaceholderValueForConstructorArgument(resolutionContext, beanContext, 0, "${calrovo.connector.exception-classifiers.regex.order:10}")).intValue(), (List)super.getBeansOfTypeForConstructorArgument(resolutionContext, beanContext, 1, (((TypeVariableResolver)((AbstractInitializableBeanDefinition.MethodReference)$CONSTRUCTOR).arguments[1])).getTypeParameters()[0], null))
        );
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        return super.inject(resolutionContext, beanContext, bean);
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
                Map.of(
                        "io.micronaut.context.annotation.Requirements",
                        Map.of(
                                "value",
                                new AnnotationValue[]{
                                        new AnnotationValue(
                                                "io.micronaut.context.annotation.Requires",
                                                Map.of("property", "calrovo.connector.exception-classifiers.regex.rules"),
                                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                        )
                                }
                        ),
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
                                        new AnnotationValue(
                                                "io.micronaut.context.annotation.Requires",
                                                Map.of("property", "calrovo.connector.exception-classifiers.regex.rules"),
                                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                        )
                                }
                        ),
                        "jakarta.inject.Singleton",
                        Map.of()
                ),
                Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                false,
                false
        );

        // A failure to resolve the constructor or type arguments is recorded instead of failing class initialization.
        Throwable failure;
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                    RegexExceptionClassifier.class,
                    "<init>",
                    new Argument[]{
                            Argument.of(
                                    Integer.TYPE,
                                    "orderValue",
                                    new DefaultAnnotationMetadata(
                                            Map.of(
                                                    "io.micronaut.context.annotation.Value",
                                                    Map.of("value", "${calrovo.connector.exception-classifiers.regex.order:10}"),
                                                    "jakarta.annotation.Nonnull",
                                                    Map.of()
                                            ),
                                            Map.of("jakarta.inject.Qualifier", Map.of()),
                                            Map.of("jakarta.inject.Qualifier", Map.of()),
                                            Map.of("io.micronaut.context.annotation.Value", Map.of("value", "${calrovo.connector.exception-classifiers.regex.order:10}"), "jakarta.annotation.Nonnull", Map.of()),
                                            Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Value")),
                                            true,
                                            false
                                    ),
                                    null
                            ),
                            Argument.of(
                                    List.class,
                                    "rules",
                                    new DefaultAnnotationMetadata(
                                            Map.of("jakarta.annotation.Nonnull", Map.of()),
                                            Map.of(),
                                            Map.of(),
                                            Map.of("jakarta.annotation.Nonnull", Map.of()),
                                            Map.of(),
                                            false,
                                            false
                                    ),
                                    new Argument[]{Argument.of(RegexExceptionClassifierRule.class, "E")}
                            )
                    },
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
            $TYPE_ARGUMENTS = Map.of(
                    "io.calrovo.cdk.output.ExceptionClassifier",
                    new Argument[0],
                    "io.calrovo.cdk.output.RegexExceptionClassifier",
                    new Argument[0],
                    "io.calrovo.cdk.output.RuleBasedExceptionClassifier",
                    new Argument[]{Argument.of(RegexExceptionClassifierRule.class, "T")},
                    "io.micronaut.core.order.Ordered",
                    new Argument[0]
            );
            failure = null;
        } catch (Throwable e) {
            failure = e;
            $CONSTRUCTOR = null;
            $TYPE_ARGUMENTS = null;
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
        $PRE_CONDITIONS = new Condition[]{
                new MatchesPropertyCondition("calrovo.connector.exception-classifiers.regex.rules", null, null, MatchesPropertyCondition.Condition.CONTAINS)
        };
        $POST_CONDITIONS = new Condition[0];
    }

    public $RegexExceptionClassifier$Definition() {
        this(RegexExceptionClassifier.class, $CONSTRUCTOR);
    }

    protected $RegexExceptionClassifier$Definition(Class type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INJECTION_METADATA, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE_TO_LOAD);
    }

    public BeanDefinition load() {
        return new $RegexExceptionClassifier$Definition();
    }
}
