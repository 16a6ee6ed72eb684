/*
 * Fills the destinationProcessFactory field of an already-built IntegrationTest. The injector
 * keeps one Provider, and injectMembers asks it for a factory and passes that to the static
 * setter, which assigns the field. The setter can also be called on its own with any factory.
 */
package io.calrovo.cdk.load.test.util;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.calrovo.cdk.load.test.util.destination_process.DestinationProcessFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class IntegrationTest_MembersInjector implements MembersInjector<IntegrationTest> {
  private final Provider<DestinationProcessFactory> destinationProcessFactoryProvider;

  public IntegrationTest_MembersInjector(
      Provider<DestinationProcessFactory> destinationProcessFactoryProvider) {
    this.destinationProcessFactoryProvider = destinationProcessFactoryProvider;
  }

  public static MembersInjector<IntegrationTest> create(
      Provider<DestinationProcessFactory> destinationProcessFactoryProvider) {
    return new IntegrationTest_MembersInjector(destinationProcessFactoryProvider);
  }

  @Override
  public void injectMembers(IntegrationTest instance) {
    // get() runs on every injectMembers call, so each instance gets whatever the provider returns
    // at that moment.
    injectDestinationProcessFactory(instance, destinationProcessFactoryProvider.get());
  }

  @InjectedFieldSignature("io.calrovo.cdk.load.test.util.IntegrationTest.destinationProcessFactory")
  public static void injectDestinationProcessFactory(IntegrationTest instance,
      DestinationProcessFactory destinationProcessFactory) {
    // A direct assignment, so the field must be visible from this package.
    instance.destinationProcessFactory = destinationProcessFactory;
  }
}
