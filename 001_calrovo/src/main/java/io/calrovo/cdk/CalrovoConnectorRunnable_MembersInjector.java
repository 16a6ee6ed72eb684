package io.calrovo.cdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.calrovo.cdk.output.ExceptionHandler;
import io.calrovo.cdk.output.OutputConsumer;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalrovoConnectorRunnable_MembersInjector implements MembersInjector<CalrovoConnectorRunnable> {
  private final Provider<jakarta.inject.Provider<Operation>> operationProvider;

  private final Provider<OutputConsumer> outputConsumerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public CalrovoConnectorRunnable_MembersInjector(
      Provider<jakarta.inject.Provider<Operation>> operationProvider,
      Provider<OutputConsumer> outputConsumerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.operationProvider = operationProvider;
    this.outputConsumerProvider = outputConsumerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<CalrovoConnectorRunnable> create(
      Provider<jakarta.inject.Provider<Operation>> operationProvider,
      Provider<OutputConsumer> outputConsumerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new CalrovoConnectorRunnable_MembersInjector(operationProvider, outputConsumerProvider, exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(CalrovoConnectorRunnable instance) {
    injectOperationProvider(instance, operationProvider.get());
    injectOutputConsumer(instance, outputConsumerProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  @InjectedFieldSignature("io.calrovo.cdk.CalrovoConnectorRunnable.operationProvider")
  public static void injectOperationProvider(CalrovoConnectorRunnable instance,
      jakarta.inject.Provider<Operation> operationProvider) {
    instance.operationProvider = operationProvider;
  }

  @InjectedFieldSignature("io.calrovo.cdk.CalrovoConnectorRunnable.outputConsumer")
  public static void injectOutputConsumer(CalrovoConnectorRunnable instance,
      OutputConsumer outputConsumer) {
    instance.outputConsumer = outputConsumer;
  }

  @InjectedFieldSignature("io.calrovo.cdk.CalrovoConnectorRunnable.exceptionHandler")
  public static void injectExceptionHandler(CalrovoConnectorRunnable instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }
}
