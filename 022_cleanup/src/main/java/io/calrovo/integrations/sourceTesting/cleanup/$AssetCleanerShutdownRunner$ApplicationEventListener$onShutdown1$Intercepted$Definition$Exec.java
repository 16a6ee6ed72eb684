package io.calrovo.integrations.sourceTesting.cleanup;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.ShutdownEvent;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Generated
class $AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted$Definition$Exec
    extends AbstractExecutableMethodsDefinition {
  private static final MethodReference $metadata$onApplicationEvent() {
    return new MethodReference(ApplicationEventListener.class,
        new AnnotationMetadataHierarchy(
            $AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted$Definition.$ANNOTATION_METADATA,
            new DefaultAnnotationMetadata(
                Map.of(
                    "io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes",
                        new AnnotationClassValue[] { loadShutdownEventClassValue() },
                        "adaptedBean",
                        new AnnotationClassValue[] { loadAssetCleanerShutdownRunnerClassValue() },
                        "adaptedMethod", "onShutdown"),
                    "jakarta.annotation.Nonnull", Map.of()),
                Map.of("io.micronaut.context.annotation.DefaultScope",
                    Map.of("value", loadSingletonClassValue()), "io.micronaut.context.annotation.Executable",
                    Map.of()),
                Map.of("io.micronaut.context.annotation.DefaultScope",
                    Map.of("value", loadSingletonClassValue()), "io.micronaut.context.annotation.Executable",
                    Map.of()),
                Map.of("io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes",
                    new AnnotationClassValue[] { loadShutdownEventClassValue() }, "adaptedBean",
                    new AnnotationClassValue[] { loadAssetCleanerShutdownRunnerClassValue() },
                    "adaptedMethod", "onShutdown"), "jakarta.annotation.Nonnull", Map.of()),
                Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"),
                    "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter")),
                false, false)),
        "onApplicationEvent", Argument.VOID,
        new Argument[] { Argument.ofTypeVariable(Object.class, "event", "E",
            new DefaultAnnotationMetadata(
                Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(),
                Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false),
            null) },
        true, false);
  }

  /**
   * Constructor.
   */
  public $AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted$Definition$Exec() {
    super(new MethodReference[] { $metadata$onApplicationEvent() });
  }

  protected Object dispatch(int methodIndex, Object invocationTarget, Object[] arguments) {
    switch (methodIndex) {
      case 0:
        ((ApplicationEventListener) invocationTarget).onApplicationEvent(arguments[0]);
        return null;
      default:
        throw unknownDispatchAtIndexException(methodIndex);
    }
  }

  protected Method getTargetMethodByIndex(int methodIndex) {
    switch (methodIndex) {
      case 0:
        return ReflectionUtils.getRequiredMethod(ApplicationEventListener.class, "onApplicationEvent",
            Object.class);
      default:
        throw unknownDispatchAtIndexException(methodIndex);
    }
  }

  private static final AnnotationClassValue loadShutdownEventClassValue() {
    try {
      return new AnnotationClassValue<>(ShutdownEvent.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.event.ShutdownEvent");
    }
  }

  private static final AnnotationClassValue loadAssetCleanerShutdownRunnerClassValue() {
    try {
      return new AnnotationClassValue<>(AssetCleanerShutdownRunner.class);
    } catch (Throwable e) {
      return new AnnotationClassValue(
          "io.calrovo.integrations.sourceTesting.cleanup.AssetCleanerShutdownRunner");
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
