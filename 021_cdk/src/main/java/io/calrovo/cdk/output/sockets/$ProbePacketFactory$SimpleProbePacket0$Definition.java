package io.calrovo.cdk.output.sockets;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Class file for bean definition
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ProbePacketFactory$SimpleProbePacket0$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
          new AnnotationMetadata[]{
          new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.Factory", Map.of(), 
                    "jakarta.inject.Singleton", Map.of()), 
                
                  Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $ANNOTATION_CLASS_VALUE_0())), 
                
                Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $ANNOTATION_CLASS_VALUE_0())), 
                
                Map.of("io.micronaut.context.annotation.Factory", Map.of(), 
                    "jakarta.inject.Singleton", Map.of()), 
                Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), 
                false, 
                false),
              
          new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue(
                        "io.micronaut.context.annotation.Requires", 
                        Map.of("property", "calrovo.connector.data-channel.format", 
                                "value", "JSONL"), 
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }), 
                    "jakarta.annotation.Nonnull", Map.of(), 
                    "jakarta.inject.Singleton", Map.of()), 
                
                  Map.of("jakarta.inject.Scope", Map.of()), 
                
                Map.of("jakarta.inject.Scope", Map.of()), 
                
                Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue(
                        "io.micronaut.context.annotation.Requires", 
                        Map.of("property", "calrovo.connector.data-channel.format", 
                                "value", "JSONL"), 
                        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }), 
                    "jakarta.annotation.Nonnull", Map.of(), 
                    "jakarta.inject.Singleton", Map.of()), 
                Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), 
                false, 
                false)
          });
    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    static {
        Throwable failure;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
        try {
            failure = null;
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                  ProbePacketFactory.class, 
                  "simpleProbePacket", 
                  null, 
                  new DefaultAnnotationMetadata(
                        Map.of("io.micronaut.context.annotation.Factory", Map.of(), 
                            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue(
                                    "io.micronaut.context.annotation.Requires", 
                                    Map.of("property", "calrovo.connector.data-channel.format", 
                                            "value", "JSONL"), 
                                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                              }), 
                            "jakarta.annotation.Nonnull", Map.of(), 
                            "jakarta.inject.Singleton", Map.of()), 
                        
                          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $ANNOTATION_CLASS_VALUE_0()), 
                            "jakarta.inject.Scope", Map.of()), 
                        
                        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $ANNOTATION_CLASS_VALUE_0()), 
                            "jakarta.inject.Scope", Map.of()), 
                        
                        Map.of("io.micronaut.context.annotation.Factory", Map.of(), 
                            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue(
                                    "io.micronaut.context.annotation.Requires", 
                                    Map.of("property", "calrovo.connector.data-channel.format", 
                                            "value", "JSONL"), 
                                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                              }), 
                            "jakarta.annotation.Nonnull", Map.of(), 
                            "jakarta.inject.Singleton", Map.of()), 
                        Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), 
                            "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), 
                        false, 
                        false)
                  );
        }
        catch (Throwable e) {
            failure = e;
            constructor = null;
        }
        $FAILURE = failure;
        $CONSTRUCTOR = constructor;
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
              Optional.of("jakarta.inject.Singleton"), 
              false, 
              false, 
              true, 
              false, 
              false, 
              true, 
              false, 
              false);
        $PRE_CONDITIONS = new Condition[]{new MatchesPropertyCondition("calrovo.connector.data-channel.format", "JSONL", null, MatchesPropertyCondition.Condition.EQUALS)};
        $POST_CONDITIONS = new Condition[0];
    }

    public BeanDefinition load() {
        return new $ProbePacketFactory$SimpleProbePacket0$Definition();
    }

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        Object _factory = ((DefaultBeanContext)context).getBean(resolutionContext, ProbePacketFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return ((ProbePacketFactory)_factory).simpleProbePacket();
    }

    protected $ProbePacketFactory$SimpleProbePacket0$Definition(Class beanType,
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
        super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public $ProbePacketFactory$SimpleProbePacket0$Definition() {
        this(byte[].class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue $ANNOTATION_CLASS_VALUE_0() {
        try {
            return new AnnotationClassValue(Singleton.class);
        }
        catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }
}
