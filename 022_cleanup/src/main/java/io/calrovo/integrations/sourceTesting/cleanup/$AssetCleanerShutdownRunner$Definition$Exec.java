package io.calrovo.integrations.sourceTesting.cleanup;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.ShutdownEvent;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Generated
class $AssetCleanerShutdownRunner$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private static final MethodReference $metadata$onShutdown() {
    return new MethodReference(AssetCleanerShutdownRunner.class,
        new AnnotationMetadataHierarchy(
            $AssetCleanerShutdownRunner$Definition.$ANNOTATION_METADATA,
            new DefaultAnnotationMetadata(
                Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.annotation.Nonnull",
                    Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.aop.Adapter",
                    Map.of("value", loadApplicationEventListenerClassValue()),
                    "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
                    "io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value",
                        new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed",
                            Map.of("value", loadApplicationEventListenerClassValue()),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of("io.micronaut.aop.Adapter",
                    Map.of("value", loadApplicationEventListenerClassValue()),
                    "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
                    "io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value",
                        new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed",
                            Map.of("value", loadApplicationEventListenerClassValue()),
                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.annotation.Nonnull", Map.of(),
                    "jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"),
                    "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"),
                    "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"),
                    "io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")),
                false, false)),
        "onShutdown", Argument.VOID,
        new Argument[] {
            Argument.of(ShutdownEvent.class, "event", new DefaultAnnotationMetadata(
                Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(),
                Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null)},
        false, false);
  }

  /**
   * Constructor.
   */
  public $AssetCleanerShutdownRunner$Definition$Exec() {
    super(new MethodReference[] {$metadata$onShutdown()});
  }

  protected Object dispatch(int methodIndex, Object invocationTarget, Object[] arguments) {
    switch (methodIndex) {
      case 0:
        ((AssetCleanerShutdownRunner) invocationTarget)
            .onShutdown((ShutdownEvent) arguments[0]);
        return null;
      default:
        throw unknownDispatchAtIndexException(methodIndex);
    }
  }

  protected Method getTargetMethodByIndex(int methodIndex) {
    switch (methodIndex) {
      case 0:
        return ReflectionUtils.getRequiredMethod(AssetCleanerShutdownRunner.class, "onShutdown",
            ShutdownEvent.class);
      default:
        throw unknownDispatchAtIndexException(methodIndex);
    }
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
}
