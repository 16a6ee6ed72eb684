package io.calrovo.cdk.load.spec;

import io.calrovo.cdk.spec.IdentitySpecificationExtender;
import io.calrovo.protocol.models.v0.ConnectorSpecification;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesEnvironmentCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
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

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DestinationSpecificationExtender$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Replaces",Map.of("bean",$micronaut_load_class_value_0(),"value",$micronaut_load_class_value_0()),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("env",new String[]{"destination"}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.inject.Singleton",Map.of()),
            Map.of("jakarta.inject.Scope",Map.of()),
            Map.of("jakarta.inject.Scope",Map.of()),
            Map.of("io.micronaut.context.annotation.Replaces",Map.of("bean",$micronaut_load_class_value_0(),"value",$micronaut_load_class_value_0()),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("env",new String[]{"destination"}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.inject.Singleton",Map.of()),
            Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
            false,
            false
    );

    private static Throwable $FAILURE;

    private static MethodOrFieldReference $CONSTRUCTOR;

    private static Map $TYPE_ARGUMENTS;

    static {
        try {
            $CONSTRUCTOR = new MethodReference(DestinationSpecificationExtender.class, "<init>", new Argument[]{
                        Argument.of(DestinationSpecificationExtension.class,"spec",new DefaultAnnotationMetadata(
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                Map.of(),
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                false,
                                false
                        ),null)
                    },
                    new DefaultAnnotationMetadata(
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                Map.of(),
                                Map.of("jakarta.annotation.Nonnull",Map.of()),
                                Map.of(),
                                false,
                                false
                        ));
            $TYPE_ARGUMENTS = Map.of("io.calrovo.cdk.load.spec.DestinationSpecificationExtender",new Argument[0],"io.calrovo.cdk.spec.SpecificationExtender",new Argument[0],"kotlin.Function",new Argument[]{Argument.of(ConnectorSpecification.class,"R")},"kotlin.jvm.functions.Function1",new Argument[]{Argument.of(ConnectorSpecification.class,"P1"),Argument.of(ConnectorSpecification.class,"R")});
        } catch(Throwable e) {
            $FAILURE = e;
            $CONSTRUCTOR = null;
            $TYPE_ARGUMENTS = null;
        }
        $INFO = new PrecalculatedInfo(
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

    private static final PrecalculatedInfo $INFO;

    private static final Condition[] $PRE_CONDITIONS = new Condition[]{new MatchesEnvironmentCondition(new String[]{"destination"})};

    private static final Condition[] $POST_CONDITIONS = new Condition[]{};

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return (DestinationSpecificationExtender) inject(resolutionContext, context, new DestinationSpecificationExtender((DestinationSpecificationExtension) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)));
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return super.inject(resolutionContext, context, bean);
    }

    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(IdentitySpecificationExtender.class);
        } catch(Throwable e) {
            return new AnnotationClassValue("io.calrovo.cdk.spec.IdentitySpecificationExtender");
        }
    }

    public $DestinationSpecificationExtender$Definition() {
        this(DestinationSpecificationExtender.class, $CONSTRUCTOR);
    }

    protected $DestinationSpecificationExtender$Definition(Class beanType,
            MethodOrFieldReference reference) {
        super(
                beanType,
                reference,
                $ANNOTATION_METADATA,
                null,
                null,
                null,
                null,
                $TYPE_ARGUMENTS,
                $INFO,
                $PRE_CONDITIONS,
                $POST_CONDITIONS,
                $FAILURE
        );
    }

    @Override
    public BeanDefinition load() {
        return new $DestinationSpecificationExtender$Definition();
    }
}
